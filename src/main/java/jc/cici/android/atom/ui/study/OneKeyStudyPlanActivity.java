/*
 * Screen that builds a study plan for a class type in one step. It reads the class type and the
 * opened child class type from the intent, requests the child class type list, and passes the
 * parsed result to a main-thread Handler. That handler fills a horizontal list and a sentence
 * naming every stage, with the opened stage tagged with its start date. Tapping the start button
 * posts a plan request with an empty name and dates and dash-wrapped ids. On any reply that
 * parses, the screen shows a toast and finishes. Both requests sign with an MD5 of the user id,
 * the timestamp and a fixed key.
 */
package jc.cici.android.atom.ui.study;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bellazo.bean.Const;

import com.githang.statusbar.StatusBarCompat;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.OneKeyStudyPlanAdapter;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.ChildclasstypeBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建立学习计划：一键生成界面
 */

public class OneKeyStudyPlanActivity extends BaseActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.one_key_start)
    Button oneKeyStart;
    @BindView(R.id.list_learning)
    RecyclerView listLearning;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;

    /**
     * Both ids default to -1 when the intent lacks them. They are sent to the server wrapped in
     * dashes, so 12 becomes "-12-".
     */
    private int classTypeId;
    private int openChildClassTypeId;
    private String openChildClassTypeName = "";
    private String openChildClassTypeDate = "";
    /**
     * Starts empty and is only ever appended to, gaining each stage name followed by 、.
     */
    private String ChildClassTypeName = "";

    /**
     * Set by the list request's callback and read by the handler. Message 0 is sent only after
     * this field is assigned.
     */
    private ChildclasstypeBean childclasstype;

    private OneKeyStudyPlanAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onekey_studyplan;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, because binding needs the views to exist
        // already.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initview must run before initDataChild, because the request uses the classTypeId read
        // from the intent.
        initview();
        initDataChild();
    }

    private void initview() {
        StatusBarCompat.setStatusBarColor(this,
                getResources().getColor(R.color.white),
                true);
        classTypeId = getIntent().getIntExtra("classTypeId", -1);
        openChildClassTypeId = getIntent().getIntExtra("childclasstypeid", -1);
        // getStringExtra returns null when the extra is absent. The handler guards this value with
        // TextUtils.isEmpty before using it.
        openChildClassTypeName = getIntent().getStringExtra("childclasstypeName");
        openChildClassTypeDate = getIntent().getStringExtra("childClassTypeDate");

        titleTxt.setText("建立学习计划");
    }

    /**
     * 初始化子班型数据
     */
    private void initDataChild() {
        // The dialog opened here is closed in the success and fail callbacks.
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(this);
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("version", commParam.getVersion()));
        list.add(new OkHttpParam("userId", "" + commParam.getUserId()));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        // The signature is the MD5 of the user id, then the timestamp, then a fixed key, so a new
        // timestamp gives a new signature.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(
                commParam.getUserId() + commParam.getTimeStamp() + "OAUTH_KEY_PLACEHOLDER")));
        list.add(new OkHttpParam("ClassTypeId", "-" + classTypeId + "-"));

        OkHttpUtil.okHttpPostJson(
                Const.GET_CHILDCLASSTYPE_LIST,
                "OneKeyStudyPlanActivity",
                list,
                new OkHttpRequestCall() {
                    @Override
                    public void onRequestSuccess(String success) {
                        LogUtils.e("OkHttp", "获取子班型列表请求成功：" + success);
                        dismissLoadingDialog();
                        // A reply without "Code" is shown as a network error. A Code other than
                        // 100 shows the server's Message instead.
                        if (success.contains("Code")) {
                            childclasstype = JsonUtil.toJavaBean(
                                    success, ChildclasstypeBean.class);
                            if (childclasstype.getCode() == 100) {

                                // The bean is also put in the bundle, but the handler reads the
                                // childclasstype field, not the bundle.
                                Message msg = new Message();
                                msg.what = 0;
                                Bundle b = new Bundle();
                                b.putSerializable("childclasstype", childclasstype);
                                msg.setData(b);
                                handler.sendMessage(msg);
                            } else {
                                showToastDialog(OneKeyStudyPlanActivity.this, childclasstype.getMessage(), true);
                            }
                        } else {
                            showToastDialog(OneKeyStudyPlanActivity.this,
                                    getResources().getString(R.string.net_error), false, true);
                        }
                    }

                    @Override
                    public void onRequestFail(String response) {
                        LogUtils.e("OkHttp", "获取子班型列表请求失败：" + response);
                        dismissLoadingDialog();
                        showToastDialog(OneKeyStudyPlanActivity.this,
                                getResources().getString(R.string.net_error), false, true);
                    }
                });
    }

    /**
     * A Handler built without a Looper binds to the constructing thread. Since the activity is
     * created on the UI thread, the list and text updates run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:                    //获取子班型列表
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OneKeyStudyPlanActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    listLearning.setLayoutManager(linearLayoutManager);
                    adapter = new OneKeyStudyPlanAdapter(OneKeyStudyPlanActivity.this, childclasstype, openChildClassTypeId);
                    listLearning.setAdapter(adapter);
                    //拼接
                    for (int c = 0; c < childclasstype.getBody().getList().size(); c++) {
                        ChildClassTypeName = ChildClassTypeName + childclasstype.getBody().getList().get(c).getStageName() + "、";
                    }
                    if (!TextUtils.isEmpty(openChildClassTypeName)) {
                        ChildClassTypeName = ChildClassTypeName.replace(openChildClassTypeName, openChildClassTypeName + "(开班时间" + openChildClassTypeDate + ")");
                    }
                    // Drops the final 、, so "A、B、C、" becomes "A、B、C".
                    String ChildClassTypeName2 = ChildClassTypeName.isEmpty() ? "" : ChildClassTypeName.substring(0, ChildClassTypeName.length() - 1);
                    text.setText("同学你好,此班型共包含" + ChildClassTypeName2 + "课程。");
                    break;
            }
        }
    };

    /**
     * 模板一键提交
     */
    private void submit() {
        showLoadingDialog(this);
        List<OkHttpParam> list = new ArrayList<>();
        CommParam commParam = new CommParam(this);
        list.add(new OkHttpParam("appname", commParam.getAppname()));
        list.add(new OkHttpParam("userId", "" + commParam.getUserId()));
        list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
        list.add(new OkHttpParam("client", commParam.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(
                commParam.getUserId() + commParam.getTimeStamp() + "OAUTH_KEY_PLACEHOLDER")));
        // In one-key mode the plan name and both dates are sent as empty strings, and the server
        // is left to fill them.
        list.add(new OkHttpParam("planname", ""));     //计划名称
        list.add(new OkHttpParam("begintime", ""));    //开始时间
        list.add(new OkHttpParam("endtime", ""));      //结束时间
        // Empty multi-value fields keep the dash wrapping used for ids, so no value is just "--".
        list.add(new OkHttpParam("restMultiple", "--"));   //休息间隔
        list.add(new OkHttpParam("restDay", "--"));        //休息几天
        list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));   //班型id
        // Only the child class type that was opened is sent, not every stage in the list.
        list.add(new OkHttpParam("childclasstypeid", "-" + openChildClassTypeId + "-"));   //子班型id
        list.add(new OkHttpParam("isNotice", "-0-"));                                       //是否打断提醒
        list.add(new OkHttpParam("isRecreate", "-0-"));                                     //是否只生成所选内容
        OkHttpUtil.okHttpPostJson(
                Const.SUBMIT_STUDY_PLAN,
                "StudyPlanActivity",
                list,
                new OkHttpRequestCall() {
                    @Override
                    public void onRequestSuccess(String success) {
                        dismissLoadingDialog();
                        Log.i("OkHttp", "一键生成学习计划请求成功：" + success);
                        if (success.contains("Code")) {
                            try {
                                JSONObject jsonObject = new JSONObject(success);
                                String message = jsonObject.getString("Message");
                                // Success means either Code 100 or Message "success". On any
                                // parsed reply, successful or not, the activity finishes after the
                                // toast.
                                if (jsonObject.getInt("Code") == 100 ||
                                        message.equals("success")) {
                                    runOnUiThread(() -> Toast.makeText(OneKeyStudyPlanActivity.this, "生成学习计划成功", Toast.LENGTH_SHORT).show());
                                } else {
                                    runOnUiThread(() -> Toast.makeText(OneKeyStudyPlanActivity.this, message, Toast.LENGTH_SHORT).show());
                                }
                                finish();
                            } catch (JSONException e) {
                                dismissLoadingDialog();
                                e.printStackTrace();
                            }
                        } else {
                            dismissLoadingDialog();
                            showToastDialog(OneKeyStudyPlanActivity.this,
                                    getResources().getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onRequestFail(String response) {
                        Log.i("OkHttp", "提交学习计划请求失败：" + response);
                        dismissLoadingDialog();
                        showToastDialog(OneKeyStudyPlanActivity.this,
                                getResources().getString(R.string.net_error));
                    }
                });
    }

    /**
     * ButterKnife routes both ids here. Back closes the screen without sending any request.
     */
    @OnClick({R.id.back_layout, R.id.one_key_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.one_key_start:
                submit();
                break;
        }
    }
}
