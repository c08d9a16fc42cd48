/*
 * Pages a fixed list of fragments alongside a parallel list of titles; the page count comes from
 * the fragment list, so titles needs at least as many entries, and getTabView builds one custom
 * tab view per position from the same titles.
 */
package cn.bellazo.courseinfo.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import jc.cici.android.R;

/**
 * 详情页的分页：每页一个 Fragment 和一个标题，getTabView 给 TabLayout 提供标签
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * 自定义标签：标题文字，选中时变色
     */
    public View getTabView(int position) {
        // Inflated with no parent, so layout params are left to whatever container later receives
        // the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_detail_tab, null);
        TextView title = (TextView) view.findViewById(android.R.id.text1);
        title.setText(titles.get(position));
        return view;
    }
}
