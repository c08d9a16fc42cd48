/*
 * Supplies a ViewPager with one CouponMarketFragment page per project, plus a leading page
 * covering all projects, and names the tabs. Page 0 is built with project id 0 and titled 全部, and
 * page n uses project n-1's CT_ID and CT_Name.
 */
package jc.cici.android.atom.ui.Coupon.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import jc.cici.android.atom.ui.Coupon.bean.CouponMarketBean;
import jc.cici.android.atom.ui.Coupon.fragment.CouponMarketFragment;

/**
 * 科目适配器
 */
public class CouponMarketPagerAdapter extends FragmentStatePagerAdapter {
    private CouponMarketBean mTitles;
    private Context activity;

    public CouponMarketPagerAdapter(FragmentManager fm, CouponMarketBean mTitles, Context activity) {
        super(fm);
        this.mTitles = mTitles;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new CouponMarketFragment(activity, 0);
        } else {
            return new CouponMarketFragment(activity, mTitles.getBody().getProjectList().get(position - 1).getCT_ID());
        }


    }

    @Override
    public int getCount() {
        // An empty project list gives no pages at all, not even the 全部 page, while three projects
        // give four pages.
        return mTitles.getBody().getProjectList().size() == 0 ? 0 : mTitles.getBody().getProjectList().size() + 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "全部";
        } else {
            return mTitles.getBody().getProjectList().get(position - 1).getCT_Name();
        }
    }
}
