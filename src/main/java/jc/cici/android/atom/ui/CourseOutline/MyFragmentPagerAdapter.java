/*
 * Supplies the two pages of a ViewPager, a KnowledgeFragment and a LearningFragment, with titles
 * taken from mTitles in the same order. Each getItem call builds a new fragment.
 * FragmentPagerAdapter calls it only when that page's fragment is not already held by the
 * FragmentManager. Any position other than 0 or 1 also gets a KnowledgeFragment.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

import jc.cici.android.atom.bean.KnowledgeBean;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles = new String[]{"知识清单", "学习记录"};

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<KnowledgeBean.BodyBean.ListBean> dataList) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new KnowledgeFragment();
            case 1:
                return new LearningFragment();
        }
        return new KnowledgeFragment();
    }

    @Override
    public int getCount() {
        // The page count follows the title array, so adding a title needs a matching case in
        // getItem.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
