/*
 * Feeds a ViewPager with one MyCouponFragment per tab title, using that title as both the page
 * label and the fragment's constructor argument. FragmentStatePagerAdapter may destroy pages and
 * ask for them again later, so getItem builds a new fragment on every call.
 */
package jc.cici.android.atom.ui.Coupon.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import jc.cici.android.atom.ui.Coupon.bean.MyCouponBean;
import jc.cici.android.atom.ui.Coupon.fragment.MyCouponFragment;

public class MyCouponPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> mTitles;
    private Context context;

    private ArrayList<MyCouponBean> myCouponBeanlist;

    public MyCouponPagerAdapter(Context context, FragmentManager fm, ArrayList<String> mTitles, ArrayList<MyCouponBean> myCouponBeanlist) {
        super(fm);
        this.context = context;
        this.mTitles = mTitles;
        this.myCouponBeanlist = myCouponBeanlist;
    }

    @Override
    public Fragment getItem(int i) {
        // The context and title at index i are handed straight to the new fragment.
        return new MyCouponFragment(context,mTitles.get(i));
    }

    @Override
    public int getCount() {
        // Both branches give the title count, so zero titles mean zero pages.
        return mTitles.size() == 0 ? 0 : mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
