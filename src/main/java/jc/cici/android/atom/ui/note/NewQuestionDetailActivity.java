/*
 * Fetches a single question by id and shows its class, subject, text, date, asker, up to three
 * screenshots, an optional related-video row and the answer list. onCreate reads the "quesId" and
 * "StageInformationStatus" extras, binds views, sets up the title and answer list in initView,
 * then calls loadData. A Code 100 response is handed to showQues on the UI thread, which also
 * stores the screenshot URLs in imgList. Tapping a screenshot passes that list and the tapped
 * index to a full-screen viewer.
 */
package jc.cici.android.atom.ui.note;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.adapter.MyAnswerRecyclerAdapter;
import jc.cici.android.atom.base.AppManager;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.note.bean.QuesDetailBean;
import jc.cici.android.atom.utils.FileDownLoader;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CompleteImageView;

/**
 * 问题详情: 问题、截图和回答列表
 */
public class NewQuestionDetailActivity extends BaseActivity {

    /**
     * Injected by ButterKnife.bind in onCreate; all bound fields are null before that call.
     */
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.zhishi)
    TextView zhishi;
    @BindView(R.id.title_layout)
    Toolbar title_layout;
    @BindView(R.id.back_layout)
    RelativeLayout back_layout;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.share_layout)
    RelativeLayout share_layout;
    @BindView(R.id.noteMore_Btn)
    Button noteMore_Btn;
    @BindView(R.id.search_Btn)
    Button search_Btn;
    @BindView(R.id.register_txt)
    TextView register_txt;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.courseQues_txt)
    TextView courseQues_txt;
    @BindView(R.id.projectQues_txt)
    TextView projectQues_txt;
    @BindView(R.id.quesDetail_txt)
    TextView quesDetail_txt;
    @BindView(R.id.shotScreen1_img)
    ImageView shotScreen1_img;
    @BindView(R.id.shotScreen2_img)
    ImageView shotScreen2_img;
    @BindView(R.id.shotScreen3_img)
    ImageView shotScreen3_img;
    @BindView(R.id.quesDateTxt)
    TextView quesDateTxt;
    @BindView(R.id.recordName_txt)
    TextView recordName_txt;
    @BindView(R.id.relation_layout)
    RelativeLayout relation_layout;
    @BindView(R.id.relVideoQues_txt)
    TextView relVideoQues_txt;
    @BindView(R.id.answerList_layout)
    RelativeLayout answerList_layout;
    @BindView(R.id.answerRecycler)
    RecyclerView answerRecycler;
    @BindView(R.id.noAnswer_Txt)
    TextView noAnswer_Txt;

    private Unbinder unbinder;

    /**
     * Taken from the "quesId" extra, and 0 if that extra is absent. loadData sends it as the
     * QuesId filter.
     */
    private int quesId;
    /**
     * Null when the extra is missing; only the exact value "0" hides the related-video row in
     * showQues.
     */
    private String stageInformationStatus;

    // 问题截图地址
    private ArrayList<String> imgList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_question_detail;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        requestNoTitle();
        quesId = getIntent().getIntExtra("quesId", 0);
        stageInformationStatus = getIntent().getStringExtra("StageInformationStatus");
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        // loadData runs after initView so the answer list already has its layout manager when
        // showQues sets an adapter.
        loadData();
    }

    private void initView() {
        title_layout.setBackgroundResource(R.color.input_bg_color);
        back_layout.setVisibility(View.VISIBLE);
        title_txt.setText("问题详情");
        share_layout.setVisibility(View.GONE);
        answerRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the answer list does not scroll on its own inside the
        // ScrollView and instead moves with the rest of the page.
        answerRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * 加载问题详情与回答
     */
    private void loadData() {
        // Uses the same common parameters and oauth digest as the question list request: the MD5
        // of the user id, the timestamp and a fixed salt string.
        CommParam param = new CommParam(this);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        // The id is wrapped in dashes, so question 42 is sent as "-42-".
        list.add(new OkHttpParam("QuesId", "-" + quesId + "-"));
        // Both callbacks dismiss the loading dialog first, so it closes whether the request
        // succeeds, returns an error code or fails.
        showLoadingDialog(this);
        OkHttpUtil.okHttpPostJson(Const.GET_QUES_DETAIL, "NewQuestionDetailActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                if (success.contains("Code")) {
                    final QuesDetailBean bean = JsonUtil.toJavaBean(success, QuesDetailBean.class);
                    // Only Code 100 fills the page. Any other code shows the server message in a
                    // dialog, and a body without "Code" shows the network error text instead.
                    if (bean.getCode() == 100) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showQues(bean.getBody());
                            }
                        });
                    } else {
                        showToastDialog(NewQuestionDetailActivity.this, bean.getMessage(), true, true);
                    }
                } else {
                    showToastDialog(NewQuestionDetailActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(NewQuestionDetailActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    private void showQues(QuesDetailBean.BodyBean body) {
        // The class, subject, content and nickname pass through ToolUtils.strReplaceAll before
        // display, while the add time is shown as received.
        courseQues_txt.setText(ToolUtils.strReplaceAll(body.getClassName()));
        projectQues_txt.setText(ToolUtils.strReplaceAll(body.getQuesSubjectName()));
        quesDetail_txt.setText(ToolUtils.strReplaceAll(body.getQuesContent()));
        quesDateTxt.setText(body.getQuesAddTime());
        recordName_txt.setText("提问者: " + ToolUtils.strReplaceAll(body.getNickName()));
        // 最多三张截图
        imgList = body.getQuesImageUrl() != null ? body.getQuesImageUrl() : new ArrayList<String>();
        // imgList was just set, with a null URL list turned into an empty one. The three fixed
        // image views are matched to the first three URLs: with two URLs the first two are shown
        // and loaded and the third is hidden. With five URLs only three are shown, but the viewer
        // still receives all five.
        ImageView[] imgs = {shotScreen1_img, shotScreen2_img, shotScreen3_img};
        for (int i = 0; i < imgs.length; i++) {
            if (i < imgList.size()) {
                imgs[i].setVisibility(View.VISIBLE);
                GlideUtil.load(this, imgs[i], imgList.get(i), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
            } else {
                imgs[i].setVisibility(View.GONE);
            }
        }
        // The video row needs a status other than "0" and a non-empty video name; a missing extra
        // counts as other than "0", since it is null. Otherwise the row is hidden.
        if (!"0".equals(stageInformationStatus) && body.getVideoName() != null && body.getVideoName().length() > 0) {
            relation_layout.setVisibility(View.VISIBLE);
            relVideoQues_txt.setText("关联视频: " + body.getVideoName());
        } else {
            relation_layout.setVisibility(View.GONE);
        }
        // A null or empty answer list shows the no-answer text. Otherwise a new adapter with style
        // 3 is set over the answers on every load.
        if (body.getAnswerList() == null || body.getAnswerList().size() == 0) {
            answerRecycler.setVisibility(View.GONE);
            noAnswer_Txt.setVisibility(View.VISIBLE);
        } else {
            noAnswer_Txt.setVisibility(View.GONE);
            answerRecycler.setVisibility(View.VISIBLE);
            answerRecycler.setAdapter(new MyAnswerRecyclerAdapter(this, body.getAnswerList(), 3));
        }
    }

    private void showImage(int position) {
        // The viewer gets the full URL list and the tapped index; imgList is null until showQues
        // has run.
        CompleteImageView completeImageView = new CompleteImageView(this, new FileDownLoader());
        completeImageView.setUrls(imgList, position);
        completeImageView.create();
    }

    @OnClick({R.id.back_layout, R.id.register_txt, R.id.shotScreen1_img, R.id.shotScreen2_img, R.id.shotScreen3_img, R.id.relation_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            // Each screenshot view opens the viewer at its own index, 0 to 2, matching the order
            // in which showQues filled the views.
            case R.id.shotScreen1_img:
                showImage(0);
                break;
            case R.id.shotScreen2_img:
                showImage(1);
                break;
            case R.id.shotScreen3_img:
                showImage(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view references after the activity is destroyed.
        unbinder.unbind();
    }
}
