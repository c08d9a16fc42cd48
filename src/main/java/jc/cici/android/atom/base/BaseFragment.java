/*
 * Fragment base that stores its Context on attach and leaves the layout id and view setup to each
 * subclass.
 */
package jc.cici.android.atom.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 带布局与初始化约定的 Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    protected Context baseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null until onAttach runs, so code reading it earlier gets null.
        baseActivity = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);
}
