/*
 * Screen that lists project categories loaded by one POST request and returns the project the user
 * picks to the screen that started it. initView sets up the list and calls initData, which posts
 * the signed request. On success the list is stored and an UpdateUI message is sent, and the
 * handler then builds a ChangeProjectAdapter that receives the same handler. When a ReceiveData
 * message carrying a Bundle reaches the handler, the activity sets that Bundle as its result under
 * code 888 and finishes.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.questionBankV2.bean.GetProjectKindBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 更多项目页
 */
public class ChangeProjectActivity extends BaseActivity {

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
     * Replaced as a whole on a successful response, not appended to; the handler reads it at the
     * moment it builds the adapter.
     */
    private List<GetProjectKindBean.BodyBean.ListBean> projectList = new ArrayList<>();//项目list
    /**
     * Public so that code holding the handler can send a message with this what value and a Bundle
     * in obj to return a choice.
     */
    public static final int ReceiveData = 123456;//子项目 回调

    /**
     * Sent only from initData's success path to trigger building the adapter.
     */
    private static final int UpdateUI = 654321;//刷新列表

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
        // The content view has to be set before ButterKnife.bind, because bind looks up every
        // required view in it and would throw if the layout were missing.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        titleTxt.setText("更多项目");
        //设置不能下拉更多
        xrvChangProjectList.setLoadingMoreEnabled(false);
        // Both are disabled because the whole list arrives in a single request, with no paging or
        // refresh.
        xrvChangProjectList.setPullRefreshEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChangeProjectActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvChangProjectList.setLayoutManager(linearLayoutManager);
        initData();
    }

    /**
     * 请求项目列表
     */
    private void initData() {
        // The loading dialog is dismissed in both the success and the failure callback, so it does
        // not stay open whatever the outcome.
        showLoadingDialog(this);
        List<OkHttpParam> params = new ArrayList<>();
        CommParam commParam = new CommParam(ChangeProjectActivity.this);
        params.add(new OkHttpParam("appname", commParam.getAppname()));
        params.add(new OkHttpParam("version", commParam.getVersion()));
        // The user id is sent wrapped in dashes; for example, an id of 42 is sent as "-42-".
        params.add(new OkHttpParam("userId", "-" + commParam.getUserId() + "-"));
        params.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        params.add(new OkHttpParam("client", commParam.getClient()));
        // The oauth value is the MD5 of userId, timeStamp and a fixed salt joined with no
        // separator; getTimeStamp is called again here rather than reusing the value sent in the
        // timeStamp parameter.
        params.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));

        OkHttpUtil.okHttpPostJson(Const.GET_PROJECT_KIND, "ChangeProjectActivity", params, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String json) {
                LogUtils.i("OkHttp", "题库V2-获取题库科目类别成功：" + json);

                dismissLoadingDialog();
                // A response body that does not contain the text "Code" is treated as non-JSON and
                // reported as a network error.
                if (json.contains("Code")) { //判断是否为JSON数据

                    GetProjectKindBean bean = JsonUtil.toJavaBean(json, GetProjectKindBean.class);
                    String message = bean.getMessage();

                    // Either condition is enough: code 100 with any message counts as success, and
                    // so does "success" with any other code.
                    if (bean.getCode() == 100 || message.equals("success")) {
                        projectList = bean.getBody().getList();
                        Message msg = new Message();
                        msg.what = UpdateUI;
                        // The list is not set on the view here; building the adapter is left to
                        // the handler.
                        handler.sendMessage(msg);

                    } else {
                        showToastDialog(ChangeProjectActivity.this, message, false, true);
                    }
                } else {
                    showToastDialog(ChangeProjectActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String json) {
                LogUtils.i("OkHttp", "题库V2-获取题库科目类别失败：" + json);
                dismissLoadingDialog();
                showToastDialog(ChangeProjectActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * Created in a field initializer with no Looper argument, so handleMessage runs on the looper
     * of the thread that created the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UpdateUI:
                    // A new adapter is built on each UpdateUI, and the handler is passed into it
                    // so that deeper list items can send ReceiveData back to this activity.
                    ChangeProjectAdapter changeProjectAdapter = new ChangeProjectAdapter(ChangeProjectActivity.this, projectList, handler);
                    xrvChangProjectList.setAdapter(changeProjectAdapter);
                    break;
                case ReceiveData:
                    //接收到子项目传来的数据
                    Bundle data = (Bundle) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtras(data);
                    // The caller receives the Bundle's extras only if it handles result code 888.
                    setResult(888, intent);
                    finish();
                    break;
            }
        }
    };

    @OnClick({R.id.back_layout})
    public void onViewClicked(View view) {
        // back_layout is the only id bound to this method, so every call closes the screen.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }

}
