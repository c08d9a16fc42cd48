/*
 * Builds page 1 of a ScrollViewPage. The page is a vertical list of the classes in a package, and
 * each row shows an image, name, study count and price. A row can open the class detail screen
 * when tapped. The class list, the click flag and the pager come in through the constructor.
 * onCreateView gives the inflated view to the pager before initView fills it with rows. With no
 * classes, only the empty-state text is shown.
 */
package cn.bellazo.courseinfo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCourseClassActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.CoursePackageDetailBean.BodyBean.ClassListBean;
import jc.cici.android.atom.ui.selectionCourseCenter.util.ScrollViewPage;
import jc.cici.android.atom.utils.GlideUtil;

/*
 * 套餐包含：套餐里的班级列表，是详情页 ScrollViewPage 的第 1 页
 * */
public class SyllabusFragment extends BaseFragment {

    /**
     * Rows to show. Null or empty makes initView show the empty text instead of any rows.
     */
    private List<ClassListBean> classList;
    //点班级是否打开班级详情
    private boolean canOpenClass;
    /**
     * Pager that hosts this page. It may be null, in which case the view is not handed to it.
     */
    private ScrollViewPage viewPage;

    public SyllabusFragment() {
    }

    public SyllabusFragment(List<ClassListBean> classList, boolean canOpenClass, ScrollViewPage viewPage) {
        this.classList = classList;
        this.canOpenClass = canOpenClass;
        this.viewPage = viewPage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        if (viewPage != null) {
            // Hands the view to the pager as the object for position 1 before any rows are added
            // to it.
            viewPage.setObjectForPosition(view, 1);
        }
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_syllabus;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        LinearLayout llSyllabusList = (LinearLayout) view.findViewById(R.id.ll_syllabus_list);
        TextView tvSyllabusEmpty = (TextView) view.findViewById(R.id.tv_syllabus_empty);
        // Returning early leaves the list container untouched, so the empty text is the only
        // visible content.
        if (classList == null || classList.isEmpty()) {
            tvSyllabusEmpty.setVisibility(View.VISIBLE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(baseActivity);
        for (final ClassListBean bean : classList) {
            // Inflated with the list as parent so the row's layout params resolve against it. The
            // row is added by hand at the end of each pass.
            View item = inflater.inflate(R.layout.item_syllabus_class, llSyllabusList, false);
            ImageView imgSyllabusClass = (ImageView) item.findViewById(R.id.img_syllabus_class);
            TextView tvSyllabusClassName = (TextView) item.findViewById(R.id.tv_syllabus_class_name);
            TextView tvSyllabusClassNum = (TextView) item.findViewById(R.id.tv_syllabus_class_num);
            TextView tvSyllabusClassPrice = (TextView) item.findViewById(R.id.tv_syllabus_class_price);
            // Loads a rounded image with a corner value of 5, using the same drawable both while
            // loading and on error.
            GlideUtil.loadRoundImage(baseActivity, imgSyllabusClass, bean.getClass_MobileImage(), R.drawable.item_studyhome_img,
                    R.drawable.item_studyhome_img, 5);
            tvSyllabusClassName.setText(bean.getClass_Name());
            tvSyllabusClassNum.setText("学习人数：" + bean.getClass_StudyNum());
            tvSyllabusClassPrice.setText("¥" + bean.getClass_PriceSaleRegion());
            // When the flag is false, rows get no click listener and do nothing on tap.
            if (canOpenClass) {
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(baseActivity, DetailCourseClassActivity.class);
                        // bean is final, so each listener captures its own row's class. That
                        // class's PKID is passed as the "GoodId" extra.
                        it.putExtra("GoodId", bean.getClass_PKID());
                        startActivity(it);
                    }
                });
            }
            llSyllabusList.addView(item);
        }
    }
}
