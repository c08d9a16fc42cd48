/*
 * Home screen that pairs each TabLayout tab with a FragmentTab holding one fragment instance.
 * Selecting a tab swaps that fragment into the content container, and reselecting the current tab
 * asks its fragment to fetchData again. Tabs are built unselected, and the first tab is selected
 * only after the listener is attached, which shows the first page.
 */
package cn.belnefen.gfeduapp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

import cn.belnefen.home_pager.BaseFragment;
import cn.belnefen.home_pager.ITabClickListener;
import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.SelectionCourseCenterMainFragment;
import jc.cici.android.atom.ui.study.fragment.StudyHomeFragment;

/**
 * 首页：底部标签栏，每个标签显示一个首页 Fragment。
 */
public class MainActivity extends jc.cici.android.atom.base.BaseActivity {

    /**
     * The order must match titles below; index i of both lists forms one tab.
     */
    private final List<ITabClickListener> tabs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.main_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate sets no layout, so it is set here before findViewById.
        setContentView(getLayoutId());
        tabs.add(new FragmentTab(new SelectionCourseCenterMainFragment()));
        tabs.add(new FragmentTab(new StudyHomeFragment()));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.main_tab);
        String[] titles = {"选课中心", "学习"};
        for (int i = 0; i < tabs.size(); i++) {
            // false adds the tab unselected, so nothing fires before the listener exists.
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]).setTag(tabs.get(i)), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((ITabClickListener) tab.getTag()).onMenuItemClick();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((ITabClickListener) tab.getTag()).getFragment().fetchData();
            }
        });
        // Triggers onTabSelected for tab 0, which loads the course-center page on start.
        tabLayout.getTabAt(0).select();
    }

    /** 一个标签：点击后在内容区显示它的 Fragment */
    private class FragmentTab implements ITabClickListener {

        private final BaseFragment fragment;

        FragmentTab(BaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onMenuItemClick() {
            // The same fragment instance is reused on every selection. replace removes whatever
            // page was shown, and commit applies asynchronously.
            getSupportFragmentManager().beginTransaction()
                    .replace(getFragmentContentId(), fragment)
                    .commit();
        }

        @Override
        public BaseFragment getFragment() {
            return fragment;
        }
    }
}
