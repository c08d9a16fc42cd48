/*
 * Calls lazyLoad each time a page whose view already exists becomes visible. A visibility hint
 * that arrives before the view is created triggers nothing.
 */
package cn.belnefen.gfeduapp;

import android.support.v4.app.Fragment;

/**
 * 分页 Fragment 基类：已创建的页面再次显示给用户时调用 {@link #lazyLoad()} 重新加载。
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
