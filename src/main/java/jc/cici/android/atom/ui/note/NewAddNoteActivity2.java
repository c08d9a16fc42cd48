/*
 * Lets the user post either a note or a question tied to a class video, with a video screenshot
 * attached when one is passed in. onCreate reads ids and the jumpFlag mode from the intent extras,
 * and initView sets titles and hints for that mode. The knowledge point is picked through
 * ChooseProjectActivity and stored by onActivityResult. Tapping publish checks the text and hands
 * it to submit, which builds a form, adds the screenshot file and posts to the note or question
 * endpoint; on code 100 the screen returns RESULT_OK and closes.
 */
package jc.cici.android.atom.ui.note;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.AppManager;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.note.chooseProject.ChooseProjectActivity;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 添加笔记 (jumpFlag 0) / 提问 (jumpFlag 1)，带视频截图
 */
public class NewAddNoteActivity2 extends BaseActivity {

    /**
     * Request code for the knowledge-point picker; onActivityResult accepts a result only when it
     * arrives under this code.
     */
    private static final int CHOOSE_PROJECT = 1;

    @BindView(R.id.title_layout)
    Toolbar title_layout;
    @BindView(R.id.back_layout)
    RelativeLayout back_layout;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.cancel_txt)
    TextView cancel_txt;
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
    @BindView(R.id.select_item_layout)
    RelativeLayout select_item_layout;
    @BindView(R.id.comingImg)
    ImageView comingImg;
    @BindView(R.id.subject_txt)
    TextView subject_txt;
    @BindView(R.id.addNote_edit)
    EditText addNote_edit;
    @BindView(R.id.addImg_layout)
    LinearLayout addImg_layout;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.relativeAnswer_layout)
    RelativeLayout relativeAnswer_layout;
    @BindView(R.id.relativeRecyclerView)
    RecyclerView relativeRecyclerView;
    @BindView(R.id.selTxt)
    TextView selTxt;

    /**
     * Bound in onCreate after setContentView and released in onDestroy.
     */
    private Unbinder unbinder;

    private int classId;
    private int videoId;
    private String videoName;
    private int videoOrTestFlag;
    // 0 添加笔记, 1 提问
    private int jumpFlag;
    /**
     * In note mode this holds the "stageId" extra, in question mode the "childClassTypeId" extra;
     * either way it is sent as StageId and handed to the picker.
     */
    private int stageId;
    /**
     * Filled only in note mode and sent as LevelId; afterType below is filled only in question
     * mode and sent as AfterType, so each stays 0 in the other mode.
     */
    private int levelId;
    private int afterType;
    // 视频截图
    private LocalMedia localMedia;
    // 所选知识点 (ChooseProjectActivity 返回)
    private String primary_key = "";
    /**
     * Both start empty, so a post made without choosing a knowledge point sends an empty SubjectId
     * and SubjectName.
     */
    private String subjectName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_note2;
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
        // getExtras returns null when the intent carries no extras, so this screen expects to be
        // started with a bundle.
        Bundle bundle = getIntent().getExtras();
        classId = bundle.getInt("classId", 0);
        videoId = bundle.getInt("videoId", 0);
        videoName = bundle.getString("VideoName", "");
        videoOrTestFlag = bundle.getInt("videoOrTestFlag", 0);
        jumpFlag = bundle.getInt("jumpFlag", 0);
        // The mode decides which extras are read: for example jumpFlag 1 reads childClassTypeId
        // into stageId and reads afterType, leaving levelId at 0.
        if (jumpFlag == 0) {
            stageId = bundle.getInt("stageId", 0);
            levelId = bundle.getInt("childClassType_LevelID", 0);
        } else {
            stageId = bundle.getInt("childClassTypeId", 0);
            afterType = bundle.getInt("afterType", 0);
        }
        // Read with getParcelableExtra; null means no screenshot, which hides the image area and
        // sends no file.
        localMedia = getIntent().getParcelableExtra("ScreenshotLocalMedia");
        // Views must be inflated before ButterKnife binds the annotated fields, and initView uses
        // those fields, so these three calls keep this order.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title_layout.setBackgroundResource(R.color.input_bg_color);
        back_layout.setVisibility(View.VISIBLE);
        share_layout.setVisibility(View.VISIBLE);
        noteMore_Btn.setVisibility(View.GONE);
        search_Btn.setVisibility(View.GONE);
        cancel_txt.setVisibility(View.GONE);
        register_txt.setVisibility(View.VISIBLE);
        register_txt.setText("发布");
        if (jumpFlag == 0) {
            title_txt.setText("添加笔记");
            addNote_edit.setHint("请输入笔记内容");
        } else {
            title_txt.setText("提问");
            addNote_edit.setHint("请输入您的问题");
        }
        selTxt.setText("知识点");
        subject_txt.setText("请选择");
        relativeAnswer_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        // 显示截图
        if (localMedia != null) {
            addImg_layout.setVisibility(View.VISIBLE);
            // Previews the screenshot by decoding the file chosen by imagePath.
            addImg.setImageBitmap(BitmapFactory.decodeFile(imagePath()));
        } else {
            addImg_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers the compressed copy when the media has one and falls back to the original path; both
     * the preview and the uploaded file come from here, so they point at the same file. Only
     * called when localMedia is non-null.
     */
    private String imagePath() {
        return localMedia.getCompressPath() != null ? localMedia.getCompressPath() : localMedia.getPath();
    }

    @OnClick({R.id.back_layout, R.id.register_txt, R.id.select_item_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.select_item_layout:
                Intent intent = new Intent(this, ChooseProjectActivity.class);
                intent.putExtra("stageId", stageId);
                // The picker receives the current stageId; its answer comes back through
                // onActivityResult under CHOOSE_PROJECT.
                startActivityForResult(intent, CHOOSE_PROJECT);
                break;
            case R.id.register_txt:
                String content = addNote_edit.getText().toString().trim();
                // The text is trimmed first, so input of only spaces counts as empty, shows the
                // mode's prompt and sends nothing.
                if (content.length() == 0) {
                    Toast.makeText(this, jumpFlag == 0 ? "请输入笔记内容" : "请输入您的问题", Toast.LENGTH_SHORT).show();
                    break;
                }
                submit(content);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 2 with data is taken; backing out of the picker leaves the earlier
        // choice and label unchanged.
        if (requestCode == CHOOSE_PROJECT && resultCode == 2 && data != null) {
            primary_key = data.getStringExtra("primary_key");
            subjectName = data.getStringExtra("subjectName");
            subject_txt.setText(subjectName);
        }
    }

    /**
     * 提交笔记或问题 (表单 + 截图文件)
     */
    private void submit(String content) {
        CommParam param = new CommParam(this);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        // The oauth value is the MD5 of the user id, param's timestamp and a fixed suffix joined
        // as one string.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("ClassId", classId + ""));
        list.add(new OkHttpParam("StageId", stageId + ""));
        list.add(new OkHttpParam("VideoId", videoId + ""));
        list.add(new OkHttpParam("VideoName", videoName));
        list.add(new OkHttpParam("SourceType", videoOrTestFlag + ""));
        list.add(new OkHttpParam("SubjectId", primary_key));
        list.add(new OkHttpParam("SubjectName", subjectName));
        list.add(new OkHttpParam("Content", content));
        String url;
        // The mode picks both the endpoint and the one extra field: note mode posts to ADD_NOTE
        // with LevelId, question mode to ADD_QUES with AfterType.
        if (jumpFlag == 0) {
            url = Const.ADD_NOTE;
            list.add(new OkHttpParam("LevelId", levelId + ""));
        } else {
            url = Const.ADD_QUES;
            list.add(new OkHttpParam("AfterType", afterType + ""));
        }
        File file = localMedia != null ? new File(imagePath()) : null;
        // Both callbacks dismiss the loading dialog first, so every outcome clears it.
        showLoadingDialog(this);
        OkHttpUtil.postFile(url, "NewAddNoteActivity2", list, file, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                // A body without the text "Code" is treated like a network failure; otherwise it
                // is parsed, and only code 100 counts as success, while any other code shows the
                // server's message.
                if (success.contains("Code")) {
                    final CommonBean bean = JsonUtil.toJavaBean(success, CommonBean.class);
                    if (bean.getCode() == 100) {
                        // Toast, setResult and finish run through runOnUiThread; RESULT_OK tells
                        // the caller that a post was made.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(NewAddNoteActivity2.this, "发布成功", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    } else {
                        showToastDialog(NewAddNoteActivity2.this, bean.getMessage(), false, true);
                    }
                } else {
                    showToastDialog(NewAddNoteActivity2.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(NewAddNoteActivity2.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }
}
