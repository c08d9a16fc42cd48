/*
 * Shows a filter popup with a row of course-type options and a horizontal list of projects, and
 * passes the user's choices back to the host through the given Handler. The constructor runs
 * initView and then inData. Their views come from the layout that onCreateContentView supplies. A
 * course-type click saves the option's text under SAVE_CURRICULUM and sends message 4 with a
 * "ClassType_TypeArr" string. A project click saves the name under SAVE_PROJECT_NAME and sends
 * message 5 with an int "ProjectId". Highlighting is rebuilt from these saved names, so the saved
 * text and the shown labels must match exactly.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bellazo.bean.Const;

import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.CouponProductProjectBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.PreferencesUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import razerdp.basepopup.BasePopupWindow;

public class FilterTopPopupUtil extends BasePopupWindow {
    /**
     * Preference key for the text of the last chosen course-type option; initView compares it with
     * each option's label.
     */
    public static final String SAVE_CURRICULUM = "filterCurriculumName";
    /**
     * Preference key for the name of the last chosen project; the adapter compares it with each
     * entry's CT_Name to decide which chip is highlighted.
     */
    public static final String SAVE_PROJECT_NAME = "filterProjectName";
    private CouponProductProjectBean productProjectBean;
    private String filterCurriculumName;
    private String filterProjectName;
    private RecyclerView xRecyclerView;

    /**
     * Filled by inData's success callback and handed to the adapter as the same list object, so
     * clearing or refilling it changes what the adapter shows.
     */
    List<CouponProductProjectBean.BodyBean.ProjectListBean> dataList = new ArrayList<>();
    private Activity context;
    private Handler handler;
    /**
     * Controls whether the course-type row is visible; the project list is built either way.
     */
    private boolean isShowLessonType;


    /**
     * initView must run before inData, because inData's callback writes to xRecyclerView, which
     * initView looks up and gives a layout manager.
     */
    public FilterTopPopupUtil(Activity context, Handler handler, boolean isShowLessonType) {
        super(context);
        this.context = context;
        this.handler = handler;
        this.isShowLessonType = isShowLessonType;
        setBackPressEnable(false);
        setAlignBackground(true);
        initView();
        inData();
    }

    private void initView() {
        // The saved option text is compared with the label of each of the four options, and a
        // match gets the selected colour and background.
        filterCurriculumName = PreferencesUtils.getString(context, SAVE_CURRICULUM);
        LinearLayout llShowCurriculum = (LinearLayout) findViewById(R.id.ll_popup_from_up_curriculum_item);
        llShowCurriculum.setVisibility(isShowLessonType ? View.VISIBLE : View.GONE);
        TextView tvShowAll = (TextView) findViewById(R.id.text_popup_from_up_all_class);
        // The "all classes" label in this layout is always hidden here, whatever isShowLessonType
        // is.
        tvShowAll.setVisibility(View.GONE);
        final TextView text_popup_from_up_curriculum_type = (TextView) findViewById(R.id.text_popup_from_up_curriculum_type);
        final TextView text_popup_from_up_curriculum_type_face = (TextView) findViewById(R.id.text_popup_from_up_curriculum_type_face);
        final TextView text_popup_from_up_curriculum_type_online = (TextView) findViewById(R.id.text_popup_from_up_curriculum_type_online);
        final TextView text_popup_from_up_curriculum_type_live = (TextView) findViewById(R.id.text_popup_from_up_curriculum_type_live);
        if (text_popup_from_up_curriculum_type.getText().toString().equals(filterCurriculumName)) {
            changeColorResources(text_popup_from_up_curriculum_type);
        }
        if (text_popup_from_up_curriculum_type_face.getText().toString().equals(filterCurriculumName)) {
            changeColorResources(text_popup_from_up_curriculum_type_face);
            // When a non-"all" option matches the saved text, the "all" option's colour and
            // background are also cleared, so only one option appears selected.
            text_popup_from_up_curriculum_type.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
            text_popup_from_up_curriculum_type.setBackground(null);
        }
        if (text_popup_from_up_curriculum_type_online.getText().toString().equals(filterCurriculumName)) {
            changeColorResources(text_popup_from_up_curriculum_type_online);
            text_popup_from_up_curriculum_type.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
            text_popup_from_up_curriculum_type.setBackground(null);
        }
        if (text_popup_from_up_curriculum_type_live.getText().toString().equals(filterCurriculumName)) {
            changeColorResources(text_popup_from_up_curriculum_type_live);
            text_popup_from_up_curriculum_type.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
            text_popup_from_up_curriculum_type.setBackground(null);
        }

        /**
         * 全部课程
         */
        text_popup_from_up_curriculum_type.setOnClickListener(v -> {
            // The label text, not the code sent below, is what gets saved, so the highlight on the
            // next opening depends on the label staying the same.
            PreferencesUtils.putString(context, SAVE_CURRICULUM, text_popup_from_up_curriculum_type.getText().toString());
            Message message = new Message();
            Bundle bundle = new Bundle();
            // The "all" option sends a single space as its type value; the other three send "1",
            // "2" and "4" under the same key.
            bundle.putString("ClassType_TypeArr", " ");//这个值是固定字段
            message.setData(bundle);
            // All four course-type options use message code 4; the host tells them apart only by
            // the "ClassType_TypeArr" string.
            message.what = 4;
            handler.sendMessage(message);
            // Click listeners already run on the UI thread, and runOnUiThread then runs the block
            // at once. The message is queued before the restyle, so the Handler gets it after this
            // click returns.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The clicked option gets the selected look, and the other three are set back
                    // to my_tvcolor2 with no background; the other three listeners repeat this
                    // pattern.
                    text_popup_from_up_curriculum_type.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                    text_popup_from_up_curriculum_type.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_blue_ground));

                    text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));

                    text_popup_from_up_curriculum_type_live.setBackground(null);
                    text_popup_from_up_curriculum_type_online.setBackground(null);
                    text_popup_from_up_curriculum_type_face.setBackground(null);
                }
            });
        });
        /**
         * 面授课程
         */
        text_popup_from_up_curriculum_type_face.setOnClickListener(v -> {
            PreferencesUtils.putString(context, SAVE_CURRICULUM, text_popup_from_up_curriculum_type_face.getText().toString());
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("ClassType_TypeArr", "1");//这个值是固定字段
            message.setData(bundle);
            message.what = 4;
            handler.sendMessage(message);
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                    text_popup_from_up_curriculum_type_face.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_blue_ground));

                    text_popup_from_up_curriculum_type.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));

                    text_popup_from_up_curriculum_type.setBackground(null);
                    text_popup_from_up_curriculum_type_online.setBackground(null);
                    text_popup_from_up_curriculum_type_live.setBackground(null);
                }
            });

        });

        /**
         * 网络课程
         */
        text_popup_from_up_curriculum_type_online.setOnClickListener(v -> {
            // Saves this option's label, as the other listeners do, so initView highlights it when
            // the popup is built again.
            PreferencesUtils.putString(context, SAVE_CURRICULUM, text_popup_from_up_curriculum_type_online.getText().toString());
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("ClassType_TypeArr", "2");//这个值是固定字段
            message.setData(bundle);
            message.what = 4;
            handler.sendMessage(message);
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                    text_popup_from_up_curriculum_type_online.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_blue_ground));

                    text_popup_from_up_curriculum_type.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));

                    text_popup_from_up_curriculum_type.setBackground(null);
                    text_popup_from_up_curriculum_type_face.setBackground(null);
                    text_popup_from_up_curriculum_type_live.setBackground(null);


                }
            });


        });

        /**
         * 直播课程
         */
        text_popup_from_up_curriculum_type_live.setOnClickListener(v -> {
            PreferencesUtils.putString(context, SAVE_CURRICULUM, text_popup_from_up_curriculum_type_live.getText().toString());
            Message message = new Message();
            Bundle bundle = new Bundle();
            // This option sends "4", not "3"; the values are fixed strings and are passed on as
            // they are.
            bundle.putString("ClassType_TypeArr", "4");//这个值是固定字段
            message.setData(bundle);
            message.what = 4;
            handler.sendMessage(message);
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                    text_popup_from_up_curriculum_type_live.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_blue_ground));

                    text_popup_from_up_curriculum_type.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));

                    text_popup_from_up_curriculum_type.setBackground(null);
                    text_popup_from_up_curriculum_type_online.setBackground(null);
                    text_popup_from_up_curriculum_type_face.setBackground(null);

                }
            });

        });

        xRecyclerView = (RecyclerView) findViewById(R.id.xRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The project entries scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xRecyclerView.setLayoutManager(layoutManager);

    }

    private void inData() {
        // The saved project id is read here and again when the synthetic first entry is built, so
        // both use the same preference value.
        String id = PreferencesUtils.getString(getContext(), "JCNetSelectCourseProjectID");
        List<OkHttpParam> list = new ArrayList<>();
        // The id is wrapped in dashes before sending; for example, "12" becomes "-12-".
        String projectId = "-" + id + "-";
        list.add(new OkHttpParam("projectId", projectId));
        // The request's callbacks fill dataList and set up the adapter; until success arrives, the
        // RecyclerView has no adapter and shows nothing.
        OkHttpUtil.okHttpPostJson2(context, Const.GET_PRODUCT_PROJECT, "CouponProductCommodityFragment", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(final String success) {
                LogUtils.i("OkHttp", "筛选获取项目下科目请求成功：" + success);

                productProjectBean = JsonUtil.toJavaBean(success, CouponProductProjectBean.class);

                // The raw text must contain "Code" and the parsed code must be 100. Anything else,
                // including a body without that text, hides the project list.
                if (success.contains("Code") && productProjectBean.getCode() == 100) {
                    // Clearing first keeps entries from doubling if this callback runs for a list
                    // that is already filled.
                    dataList.clear();
                    // If the first entry's toString() does not contain "全部", a synthetic "全部项目"
                    // entry is put in front of the list. It carries the saved project id, so
                    // choosing it sends that id back. If the saved id does not parse as an int, or
                    // the project list is empty, no synthetic entry is added.
                    List<CouponProductProjectBean.BodyBean.ProjectListBean> projectList = productProjectBean.getBody().getProjectList();
                    if (!projectList.isEmpty() && !projectList.get(0).toString().contains("全部")) {
                        try {
                            dataList.add(new CouponProductProjectBean.BodyBean.ProjectListBean
                                    (Integer.parseInt(PreferencesUtils.getString(context, "JCNetSelectCourseProjectID")), "全部项目", "", 0, "", 0, ""));
                        } catch (NumberFormatException e) {
                            LogUtils.e("OkHttp", "筛选项目ID无效：" + e.getMessage());
                        }
                    }
                    dataList.addAll(productProjectBean.getBody().getProjectList());
                    // When no project name is saved yet, the first entry's name is stored. That is
                    // the synthetic "全部项目" entry when one was added, so the first chip shows as
                    // selected by default.
                    if (!dataList.isEmpty() && PreferencesUtils.getString(context, SAVE_PROJECT_NAME).equals("")) {
                        PreferencesUtils.putString(context, SAVE_PROJECT_NAME, dataList.get(0).getCT_Name());
                    }
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A new adapter is created on each successful load and wraps the
                            // shared dataList.
                            InnerPopupAdapter adapter = new InnerPopupAdapter(context, handler, dataList);
                            xRecyclerView.setAdapter(adapter);
                        }
                    });
                } else {
                    // In both the failure branch and the non-100 branch, the list is hidden, so an
                    // earlier adapter's entries are no longer shown.
                    xRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestFail(String response) {
                LogUtils.e("OkHttp", "筛选获取项目下科目请求失败：" + response);
                xRecyclerView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Applies the "selected" look. The "unselected" look, my_tvcolor2 text with a null background,
     * is written out inline wherever an option is deselected.
     */
    private void changeColorResources(TextView view) {
        view.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
        view.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_blue_ground));

    }


    /**
     * Both animation hooks return null, so the popup supplies no Animation object for showing or
     * dismissing.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    @Override
    public View onCreateContentView() {
        // Every findViewById call in initView looks inside this inflated layout.
        return createPopupById(R.layout.popup_select_from_top);
    }

    /**
     * As an inner class it shares the popup's filterProjectName field and its changeColorResources
     * method.
     */
    class InnerPopupAdapter extends RecyclerView.Adapter<InnerPopupAdapter.MyViewHolder> {
        private Context context;
        private Handler handler;
        private List<CouponProductProjectBean.BodyBean.ProjectListBean> projectListBeanList;

        public InnerPopupAdapter(@NonNull Context context, @NonNull Handler handler, @NonNull List<CouponProductProjectBean.BodyBean.ProjectListBean> listBeans) {
            this.context = context;
            this.handler = handler;
            this.projectListBeanList = listBeans;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popup_from_top_view3, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Appending "" turns a null CT_Name into the text "null" here, but the equals call on
            // the next lines still calls a method on CT_Name itself.
            holder.text_popup_from_up_curriculum_type_view.setText(projectListBeanList.get(position).getCT_Name() + "");
            // The saved name is read again on every bind, so after a click the next redraw
            // highlights the new choice. Entries that share a name are all highlighted.
            filterProjectName = PreferencesUtils.getString(context, SAVE_PROJECT_NAME);
            if (projectListBeanList.get(position).getCT_Name().equals(filterProjectName)) {
                changeColorResources(holder.text_popup_from_up_curriculum_type_view);
            } else {
                holder.text_popup_from_up_curriculum_type_view.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                holder.text_popup_from_up_curriculum_type_view.setBackground(null);
            }
            holder.text_popup_from_up_curriculum_type_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order matters: the name is saved first so that notifyDataSetChanged
                    // rebinds every chip against the new value. Then message 5 carries the entry's
                    // CT_ID.
                    PreferencesUtils.putString(context, SAVE_PROJECT_NAME, projectListBeanList.get(position).getCT_Name());
                    notifyDataSetChanged();
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    // For the synthetic "全部项目" entry, CT_ID is the saved project id that was
                    // parsed in inData.
                    bundle.putInt("ProjectId", projectListBeanList.get(position).getCT_ID());
                    message.setData(bundle);
                    message.what = 5;
                    handler.sendMessage(message);

                }
            });

        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so RecyclerView never reuses a holder that was
            // built for another position.
            return position;
        }


        @Override
        public int getItemCount() {
            // A null list counts as empty, so nothing is bound.
            return projectListBeanList == null ? 0 : projectListBeanList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView text_popup_from_up_curriculum_type_view;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Each item layout holds one TextView, which shows the project name and takes the
                // clicks.
                text_popup_from_up_curriculum_type_view = (TextView) itemView.findViewById(R.id.text_popup_from_up_curriculum_type_view);
            }
        }
    }
}
