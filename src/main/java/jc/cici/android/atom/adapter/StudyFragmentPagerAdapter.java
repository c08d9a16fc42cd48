/*
 * Supplies a fixed set of four study-plan pages to a view pager. The page count and each tab title
 * come from one array. getItem builds a new fragment for a position, and the pager adapter decides
 * when that is called.
 */
package jc.cici.android.atom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import jc.cici.android.atom.ui.study.StudyPlanEndFragment;
import jc.cici.android.atom.ui.study.StudyPlanMultipleFragment;
import jc.cici.android.atom.ui.study.StudyPlanRestFragment;
import jc.cici.android.atom.ui.study.StudyPlanStartFragment;

public class StudyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Every title is the same dot, used as a page marker; the length of 4 fixes the page count.
     */
    private String[] mTitles = new String[]{"●", "●", "●", "●"};

    public StudyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Position 0 gives the start page, 1 the end page, 2 the multiple page and 3 the rest
        // page; any other position also gives the start page.
        Fragment fragment = position == 1 ? new StudyPlanEndFragment() : (position == 2 ? new StudyPlanMultipleFragment() : (position == 3 ? new StudyPlanRestFragment() : new StudyPlanStartFragment()));

        return fragment;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
