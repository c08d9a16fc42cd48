/*
 * Supplies one BasicDataFragment per tab. Tab i pairs title i with child class type id i, and
 * every tab shares the same classTypeId. The number of tabs comes from mTitles, so
 * childClassTypeIdlist must be at least as long as mTitles.
 */
package jc.cici.android.atom.ui.datadownload;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * @Description: 用于横向滑动视图显示的适配器
 */
public class DataragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> mTitles;
    private ArrayList<Integer> childClassTypeIdlist;
    private int classTypeId;
    public DataragmentPagerAdapter(FragmentManager fm, ArrayList<String> mTitles, int classTypeId, ArrayList<Integer> childClassTypeIdlist) {
        super(fm);
        this.childClassTypeIdlist = childClassTypeIdlist;
        this.classTypeId = classTypeId;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment for the position. FragmentPagerAdapter asks for one only when it
        // has no fragment saved for that position.
        return new BasicDataFragment(classTypeId, childClassTypeIdlist.get(position));
    }

    @Override
    public int getCount() {
        // Both branches return the title count, so an empty list gives zero tabs.
        return mTitles.size() == 0 ? 0 : mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }


}
