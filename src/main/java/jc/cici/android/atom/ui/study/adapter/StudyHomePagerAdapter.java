/*
 * Supplies the fragments of a paged study home screen, all built from the same StudyHomeBean. Page
 * count and tab titles both come from the titles list, so it must hold one entry per page.
 * Position 1 gets LearnEbooksFragment and position 2 gets ExaminationPaperFragment. Every other
 * position gets LearningCoursesFragment, the only fragment given the Handler.
 */
package jc.cici.android.atom.ui.study.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import jc.cici.android.atom.ui.study.bean.StudyHomeBean;
import jc.cici.android.atom.ui.study.fragment.ExaminationPaperFragment;
import jc.cici.android.atom.ui.study.fragment.LearnEbooksFragment;
import jc.cici.android.atom.ui.study.fragment.LearningCoursesFragment;

public class StudyHomePagerAdapter  extends FragmentStatePagerAdapter {
    private Handler handler;

    public StudyHomePagerAdapter(FragmentManager fm, Context context, ArrayList<String> titles, StudyHomeBean bean, Handler handler) {
        super(fm);
        this.context = context;
        this.mTitles = titles;
        this.bean = bean;
        this.handler = handler;

    }

    private Context context;
    private ArrayList<String> mTitles;
    private StudyHomeBean bean;


    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call. FragmentStatePagerAdapter calls this only when it
        // does not already hold a fragment for the page.
        return position == 2 ? new ExaminationPaperFragment(context, bean) : position == 1 ? new LearnEbooksFragment(context, bean) : new LearningCoursesFragment(context, bean, handler);
    }

    @Override
    public int getCount() {
        // Both branches yield the title count, so there is exactly one page per title.
        return mTitles.size() == 0 ? 0 : mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be below the title count.
        return mTitles.get(position);
    }


}
