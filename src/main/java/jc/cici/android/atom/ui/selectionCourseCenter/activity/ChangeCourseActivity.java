/*
 * Shows a list of course fields fetched from the server and hands any selection back to the
 * calling screen as an activity result. onCreate binds the views and calls initView, which sets up
 * the list and then calls initData to post the request. A successful reply replaces projectList
 * and sends an UpdateUI message to the handler, which builds a ChangeCourseAdapter over that list.
 * Each row of that adapter nests a four-column grid whose child adapter gets the same handler. A
 * ReceiveData message carrying a Bundle on that handler returns the Bundle with result code 501
 * and closes the screen.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.ChangeCourseBean;
import jc.cici.android.atom.ui.tiku.questionBankV2.adapter.ChangeProjectChildAdapter;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

public class ChangeCourseActivity extends BaseActivity {

    /**
     * Public so code outside this class can tag messages for this handler; its value only has to
     * differ from UpdateUI so the switch can tell the two apart.
     */
    public static final int ReceiveData = 12312;
    private static final int UpdateUI = 15235;

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.calender_Btn)
    ImageView calenderBtn;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.qr_txt)
    TextView qrTxt;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.search_Btn)
    Button searchBtn;
    @BindView(R.id.moreBtn)
    Button moreBtn;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.noteMore_Btn)
    Button noteMoreBtn;
    @BindView(R.id.title_content_layout)
    RelativeLayout titleContentLayout;
    @BindView(R.id.bar)
    Toolbar bar;
    @BindView(R.id.xrv_choose_project_list)
    XRecyclerView xrvChangProjectList;

    /**
     * Empty until a successful response arrives, then replaced by the response's list rather than
     * appended to.
     */
    private List<ChangeCourseBean.BodyBean.FieldListBean> projectList = new ArrayList<>();

    /**
     * Created when the activity is constructed, so it handles messages on that thread's looper;
     * both cases below touch the activity's views or finish it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ReceiveData:
                    // The ReceiveData case requires msg.obj to be a Bundle; any other object makes
                    // this cast throw.
                    Bundle bundle = (Bundle) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(501, intent);
                    finish();
                    break;
                case UpdateUI:
                    // A fresh adapter is built over whatever list projectList refers to at this
                    // moment, so the list only reaches the screen through an UpdateUI message.
                    ChangeCourseAdapter adapter = new ChangeCourseAdapter(ChangeCourseActivity.this,projectList,handler);
                    xrvChangProjectList.setAdapter(adapter);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_project;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, since binding looks the views up
        // in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);// 设置状态栏的颜色
        titleTxt.setText("更多项目");
        // Paging and pull-to-refresh are both off because the list is loaded once, in initData.
        xrvChangProjectList.setLoadingMoreEnabled(false);
        xrvChangProjectList.setPullRefreshEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvChangProjectList.setLayoutManager(layoutManager);
        initData();
    }

    private void initData() {
        // The dialog is dismissed again on each branch of both callbacks below.
        showLoadingDialog(this);
        List<OkHttpParam> list = OkHttpUtil.getParamList(this);
        OkHttpUtil.okHttpPostJson(Const.GET_PROJECT_LIST, "ChangeCourseActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                LogUtils.i("OkHttp", "商城V2-获取题库科目类别成功：" + success);
                // A reply that lacks the text "Code" is treated the same as a network failure.
                if (success.contains("Code")) {
                    //显示主页内容
                    dismissLoadingDialog();
                    ChangeCourseBean bean = JsonUtil.toJavaBean(success, ChangeCourseBean.class);
                    String message = bean.getMessage();
                    // Either check is enough: a reply with code 200 but message "success" is still
                    // accepted.
                    if (bean.getCode() == 100 || message.equals("success")) {
                        projectList = bean.getBody().getFieldList();
                        // The adapter swap goes through the handler instead of touching the list
                        // view here.
                        Message msg = new Message();
                        msg.what = UpdateUI;
                        handler.sendMessage(msg);
                    } else {
                        //失败提示信息
                        showToastDialog(ChangeCourseActivity.this, message, false, true);
                    }
                } else {
                    dismissLoadingDialog();
                    showToastDialog(ChangeCourseActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                // The loading dialog shown by initData is dismissed on this path too.
                LogUtils.i("OkHttp", "商城V2-获取题库科目类别失败：" + response);
                dismissLoadingDialog();
                showToastDialog(ChangeCourseActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * Each row is one field: an icon chosen from the field's text, its name, and a nested grid of
     * that field's projects.
     */
    class ChangeCourseAdapter extends RecyclerView.Adapter<ChangeCourseAdapter.ProjectViewHolder> {

        private Context context;
        private List<ChangeCourseBean.BodyBean.FieldListBean> dataList;
        private Handler handler;

        public ChangeCourseAdapter(Context context, List<ChangeCourseBean.BodyBean.FieldListBean> data, Handler handler) {
            this.context = context;
            this.dataList = data;
            this.handler = handler;
        }

        @Override
        public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProjectViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_change_project_parent, parent, false));
        }

        @Override
        public void onBindViewHolder(final ProjectViewHolder holder, int position) {
            holder.imgProjectICon.setImageResource(StringToICon(dataList.get(position).getField()));
            holder.tvProjectName.setText(dataList.get(position).getField() + "");

            holder.xrvProjectKind.setLoadingMoreEnabled(false);
            holder.xrvProjectKind.setPullRefreshEnabled(false);
            // A new layout manager and child adapter are built on every bind, because holders are
            // reused and each row must show its own field's project list.
            GridLayoutManager layout = new GridLayoutManager(context, 4);
            layout.setOrientation(GridLayoutManager.VERTICAL);
            holder.xrvProjectKind.setLayoutManager(layout);
            // The context must be an Activity for this cast; here it is always
            // ChangeCourseActivity.this. The activity's handler is passed down so the child
            // adapter can post to it.
            ChangeProjectChildAdapter adapter = new ChangeProjectChildAdapter((Activity) context, dataList.get(position).getProjectList(), handler);
            holder.xrvProjectKind.setAdapter(adapter);

        }

        /**
         * Keywords are checked in order and the first match wins. A field matching none of them
         * gets the same icon as the first branch, and a null field throws.
         */
        private int StringToICon(String field) {
            int iconId;
            if (field.contains("金融")) {
                iconId = R.drawable.ic_project_kind_jinrong;
            } else if (field.contains("会计")) {
                iconId = R.drawable.ic_project_kind_kuaiji;
            } else if (field.contains("理财")) {
                iconId = R.drawable.ic_project_kind_licai;
            } else if (field.contains("考研")) {
                iconId = R.drawable.ic_project_kind_kaoyan;
            } else if (field.contains("从业")) {
                iconId = R.drawable.ic_project_kind_congye;
            } else {
                iconId = R.drawable.ic_project_kind_jinrong;
            }
            return iconId;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dataList == null ? 0 : dataList.size();
        }

        class ProjectViewHolder extends RecyclerView.ViewHolder {
            ImageView imgProjectICon;
            TextView tvProjectName;
            XRecyclerView xrvProjectKind;

            public ProjectViewHolder(View itemView) {
                super(itemView);
                imgProjectICon = (ImageView) itemView.findViewById(R.id.img_chang_project_list_parent_name);
                tvProjectName = (TextView) itemView.findViewById(R.id.tv_chang_project_list_parent_name);
                xrvProjectKind = (XRecyclerView) itemView.findViewById(R.id.xrv_chang_project_list_project_kind);
            }
        }
    }

    /**
     * Back closes the screen without calling setResult, so the caller receives RESULT_CANCELED and
     * no Bundle.
     */
    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }
}
