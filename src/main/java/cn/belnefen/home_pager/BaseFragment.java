package cn.belnefen.home_pager;

import android.support.v4.app.Fragment;

/**
 * 首页标签页的 Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    /** 重新加载本页数据 */
    public abstract void fetchData();
}
