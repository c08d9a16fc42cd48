/*
 * Shows a class's course outline: it reads the class ID from its arguments, downloads the outline
 * on a background task, and then either fills an expandable list or shows an empty-state image.
 * onCreateView drives everything in order. It binds the views, registers the root view with the
 * shared pager, strips the list's default decorations and starts ClassOutLineTask. The task's
 * onPostExecute wraps the single downloaded bean in a one-element list for ExpandableListAdapter.
 * Taps on third-level rows come back through onClickPosition, which reads that same wrapped bean
 * to decide whether to play a free trial video or show a toast.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bellazo.bean.ClassOutLineBean;
import cn.bellazo.bean.Const;
import cn.bellazo.courseinfo.adapter.ExpandableListAdapter;
import cn.bellazo.courseinfo.polyvplayer.C_IjkVideoActicity;
import cn.bellazo.utils.HttpUtils;
import cn.bellazo.view.ScrollViewExpandableListView;

import com.google.gson.Gson;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseFragment;
import jc.cici.android.atom.ui.selectionCourseCenter.util.ScrollViewPage;
import jc.cici.android.atom.utils.ToolUtils;

/*
 * 课程大纲
 * */
public class CourseClassDetailsOutlineFragment extends BaseFragment implements ExpandableListView.OnGroupExpandListener, ExpandableListAdapter.OnChildTreeViewClickListener {
    @BindView(R.id.sel_course_class_detail_outline_list)
    ScrollViewExpandableListView selCourseClassDetailOutlineList;
    @BindView(R.id.img_course_class_detail_outline_empty)
    ImageView imgCourseClassDetailOutlineEmpty;
    private View mView;
    private int classID;
    /**
     * Static, so it is shared by every instance of this fragment; each newInstance call replaces
     * it, and onCreateView hands its view to whichever page was set last.
     */
    private static ScrollViewPage viewPage;
    private ClassOutLineBean classOutLineBean = new ClassOutLineBean();
    private ExpandableListAdapter adapter;
    private ArrayList<ClassOutLineBean> classOutLineList;
    private HttpUtils httpUtils = new HttpUtils();
    Unbinder unbinder;

    /**
     * The class ID travels in the arguments Bundle under "ClassID" and is read back in
     * onCreateView, while the page goes straight into the static field above.
     */
    public static final CourseClassDetailsOutlineFragment newInstance(int classID, ScrollViewPage page) {
        viewPage = page;
        CourseClassDetailsOutlineFragment fragment = new CourseClassDetailsOutlineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ClassID", classID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_course_class_detail_outline, container, false);
        unbinder = ButterKnife.bind(this, mView);
        classID = getArguments().getInt("ClassID");
        if (viewPage != null) {
            // Registers this fragment's root view with the pager at slot 1; the call is skipped
            // when newInstance was given a null page.
            viewPage.setObjectForPosition(mView, 1);
        }
        // Must follow ButterKnife.bind, because initView touches the bound list. initData then
        // starts the download once the views exist.
        initView(mView, null);
        initData();
        return mView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Unused by this fragment, which inflates its layout itself in onCreateView rather than
        // through the base class.
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //去掉分割线和默认带的箭头
        selCourseClassDetailOutlineList.setDivider(null);
        selCourseClassDetailOutlineList.setGroupIndicator(null);
    }

    private void initData() {
        ClassOutLineTask classOutLineTask = new ClassOutLineTask();
        classOutLineTask.execute(classID);
    }

    @Override
    public void onGroupExpand(int groupPosition) {
    }

    //listView的点击事件
    @Override
    public void onClickPosition(int parentPosition, int groupPosition, int childPosition) {
        // classOutLineList holds only the one bean added in onPostExecute, so index 0 is always
        // it. The three positions walk outline group, then level-two group, then leaf item. Each
        // lookup below repeats that path for a different field.
        String levelShowName = classOutLineList.get(0).getBody().getOutLineList().get(parentPosition).getLevelTwo().get(groupPosition).getList().get(childPosition).getLevel_ShowName();//名字
        String vidName = classOutLineList.get(0).getBody().getOutLineList().get(parentPosition).getLevelTwo().get(groupPosition).getList().get(childPosition).getCCVID();//VID
        int keyType = classOutLineList.get(0).getBody().getOutLineList().get(parentPosition).getLevelTwo().get(groupPosition).getList().get(childPosition).getKeyType();
        int keyID = classOutLineList.get(0).getBody().getOutLineList().get(parentPosition).getLevelTwo().get(groupPosition).getList().get(childPosition).getKeyID();
        int isFree = classOutLineList.get(0).getBody().getOutLineList().get(parentPosition).getLevelTwo().get(groupPosition).getList().get(childPosition).getIsFree();
        // Only a keyType of 1 whose item has a non-empty VID and isFree equal to 1 opens the
        // landscape VID player. Every other combination ends in one of three toasts.
        if (1 == keyType) {
            // A null vidName passes the first test, since "".equals(null) is false, and is then
            // caught by the second, so both null and empty reach the "cannot play" toast.
            if (!"".equals(vidName) && vidName != null) {
                if (1 == isFree) {
                    //是试看
                    C_IjkVideoActicity.intentTo(getContext(), C_IjkVideoActicity.PlayMode.landScape, C_IjkVideoActicity.PlayType.vid, vidName,
                            true, levelShowName);
                } else {
                    //不是试看
                    Toast.makeText(getContext(), "该节课程无试听视频", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "视频暂时无法播放", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "暂无试听内容", Toast.LENGTH_SHORT).show();
        }
    }

    private void initBottom_Include2() {
        // Logs the bean's toString text, serialized by Gson as a JSON string value.
        LogUtils.i("OkHttp", "班级详情课程大纲：" + new Gson().toJson(classOutLineBean.toString()));
        //传入课程大纲集合
        adapter = new ExpandableListAdapter(getActivity(), classOutLineList);
        selCourseClassDetailOutlineList.setAdapter(adapter);
        //默认展开第一组
        selCourseClassDetailOutlineList.expandGroup(0);
        //给每一级孩子添加点击监听
        adapter.setOnChildTreeViewClickListener(CourseClassDetailsOutlineFragment.this);
    }

    //获取课程大纲
    class ClassOutLineTask extends AsyncTask<Integer, Void, Void> {

        @Override
        protected Void doInBackground(Integer... params) {
            int classId = params[0];
            try {
                // On any exception the field keeps its previous value, which at first is the empty
                // ClassOutLineBean created at field initialization. onPostExecute then reads that
                // object.
                classOutLineBean = httpUtils.getClassOutLineBean(
                        Const.URL + "api/class/getclassoutline/v501",
                        ToolUtils.getUserID(getContext()), classId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Once onDestroyView has unbound the views, the ViewBinding has set this field to
            // null, so a result that arrives after the view is gone is dropped here.
            if (selCourseClassDetailOutlineList == null) {
                return;
            }

            // Only a code of 100 changes the UI. Any other code leaves both the list and the empty
            // image as the layout left them.
            if (100 == classOutLineBean.getCode()) {
                //判断集合
                if (classOutLineBean.getBody().getOutLineCount() > 0) {
                    selCourseClassDetailOutlineList.setVisibility(View.VISIBLE);
                    imgCourseClassDetailOutlineEmpty.setVisibility(View.GONE);
                    // Building a new list on each success gives onClickPosition and the adapter
                    // the same one-element list.
                    classOutLineList = new ArrayList<>();
                    classOutLineList.add(classOutLineBean);
                    initBottom_Include2();
                } else {
                    selCourseClassDetailOutlineList.setVisibility(View.GONE);
                    imgCourseClassDetailOutlineEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
