/*
 * Shows one note by id and lets the user like it; for the user's own note it also offers a
 * public/private switch and deletion. onCreate reads noteId, key and StageInformationStatus, sets
 * up the view, then loadData fetches the note and showNote fills the views and keeps it in the
 * note field. Each action goes through post with commonParams, which on success either closes the
 * screen after a delete or calls loadData again so the views show the server's new state.
 */
package jc.cici.android.atom.ui.note;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.AppManager;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.note.bean.NoteDetailBean;
import jc.cici.android.atom.utils.FileDownLoader;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;
import jc.cici.android.atom.view.CompleteImageView;
import jc.cici.android.atom.view.WiperSwitch;

/**
 * 笔记详情: 点赞; 自己的笔记 (key 1) 可设为公开/私有和删除
 */
public class NewNoteDetailActivity extends BaseActivity {

    @BindView(R.id.zhishi)
    TextView zhishi;
    @BindView(R.id.icon)
    ImageView icon;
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
    @BindView(R.id.course_txt)
    TextView course_txt;
    @BindView(R.id.project_txt)
    TextView project_txt;
    @BindView(R.id.zanCount_txt)
    TextView zanCount_txt;
    @BindView(R.id.zanBtn)
    Button zanBtn;
    @BindView(R.id.noteDetail_txt)
    TextView noteDetail_txt;
    @BindView(R.id.shotScreenDetail_img)
    ImageView shotScreenDetail_img;
    @BindView(R.id.dateDetailTxt)
    TextView dateDetailTxt;
    @BindView(R.id.record_txt)
    TextView record_txt;
    @BindView(R.id.relation_layout)
    RelativeLayout relation_layout;
    @BindView(R.id.relativeVideo_txt)
    TextView relativeVideo_txt;
    @BindView(R.id.switch_txt)
    TextView switch_txt;
    @BindView(R.id.wiperSwitch)
    WiperSwitch wiperSwitch;

    private Unbinder unbinder;

    /**
     * Sent as NoteId in every request through commonParams; 0 when the extra is missing.
     */
    private int noteId;
    // 1 我的笔记, 2 他人的笔记
    private int key;
    /**
     * Read only in showNote, where "0" hides the related-video row.
     */
    private String stageInformationStatus;

    /**
     * Null until the first load succeeds; the like and image clicks check it, so taps before then
     * do nothing.
     */
    private NoteDetailBean.BodyBean note;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_note_detail;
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
        noteId = getIntent().getIntExtra("noteId", 0);
        // Defaults to 2, so a caller that omits key gets the read-only view without the switch or
        // delete.
        key = getIntent().getIntExtra("key", 2);
        stageInformationStatus = getIntent().getStringExtra("StageInformationStatus");
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initView() {
        title_layout.setBackgroundResource(R.color.input_bg_color);
        back_layout.setVisibility(View.VISIBLE);
        title_txt.setText("笔记详情");
        noteMore_Btn.setVisibility(View.GONE);
        search_Btn.setVisibility(View.GONE);
        // Only key 1 shows the delete text and the switch; for other notes register_txt keeps
        // whatever visibility the layout gives it.
        if (key == 1) {
            share_layout.setVisibility(View.VISIBLE);
            register_txt.setVisibility(View.VISIBLE);
            register_txt.setText("删除");
            switch_txt.setVisibility(View.VISIBLE);
            wiperSwitch.setVisibility(View.VISIBLE);
        } else {
            share_layout.setVisibility(View.GONE);
            switch_txt.setVisibility(View.GONE);
            wiperSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh list on each call, so callers can add fields such as IsPublic without
     * affecting other requests. NoteId is wrapped in hyphens, so noteId 57 is sent as "-57-", and
     * oauth is the MD5 of the user id, timestamp and a fixed suffix.
     */
    private List<OkHttpParam> commonParams() {
        CommParam param = new CommParam(this);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("NoteId", "-" + noteId + "-"));
        return list;
    }

    /**
     * 加载笔记详情
     */
    private void loadData() {
        showLoadingDialog(this);
        OkHttpUtil.okHttpPostJson(Const.GET_NOTE_DETAIL, "NewNoteDetailActivity", commonParams(), new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                // A body without "Code" is treated as a network error; only code 100 fills the
                // views.
                if (success.contains("Code")) {
                    final NoteDetailBean bean = JsonUtil.toJavaBean(success, NoteDetailBean.class);
                    if (bean.getCode() == 100) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 界面已销毁时控件已解绑, 不再刷新
                                if (course_txt != null) {
                                    showNote(bean.getBody());
                                }
                            }
                        });
                    } else {
                        showToastDialog(NewNoteDetailActivity.this, bean.getMessage(), true, true);
                    }
                } else {
                    showToastDialog(NewNoteDetailActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(NewNoteDetailActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    private void showNote(NoteDetailBean.BodyBean body) {
        // Stored so the click handlers can read the current like state and image list.
        note = body;
        course_txt.setText(ToolUtils.strReplaceAll(note.getClassName()));
        project_txt.setText(ToolUtils.strReplaceAll(note.getSubjectName()));
        noteDetail_txt.setText(ToolUtils.strReplaceAll(note.getNTBContent()));
        dateDetailTxt.setText(note.getNTBAddTime());
        record_txt.setText("记录者: " + ToolUtils.strReplaceAll(note.getNickName()));
        // The count is wrapped in parentheses, so 5 likes shows "(5)".
        zanCount_txt.setText("(" + note.getPraiseCount() + ")");
        // IsPraise 1 marks the note as already liked and picks the highlighted icon; any other
        // value uses the plain icon.
        if (1 == note.getIsPraise()) {
            zanBtn.setBackgroundResource(R.drawable.icon_zan_clickable);
        } else {
            zanBtn.setBackgroundResource(R.drawable.icon_zan);
        }
        // Only the first image URL is previewed; the full list goes to the viewer when the preview
        // is tapped.
        if (note.getNTBImageUrl() != null && note.getNTBImageUrl().size() > 0) {
            shotScreenDetail_img.setVisibility(View.VISIBLE);
            GlideUtil.load(this, shotScreenDetail_img, note.getNTBImageUrl().get(0), R.drawable.item_studyhome_img, R.drawable.item_studyhome_img);
        } else {
            shotScreenDetail_img.setVisibility(View.GONE);
        }
        // For example, status "1" with video name "Lesson 3" shows "关联视频: Lesson 3"; status "0"
        // hides the row whatever the name, while a missing status (null) counts as not "0".
        if (!"0".equals(stageInformationStatus) && note.getVideoName() != null && note.getVideoName().length() > 0) {
            relation_layout.setVisibility(View.VISIBLE);
            relativeVideo_txt.setText("关联视频: " + note.getVideoName());
        } else {
            relation_layout.setVisibility(View.GONE);
        }
        if (key == 1) {
            // 先去掉监听, 设置状态时不提交
            wiperSwitch.setOnCheckedChangeListener(null);
            // Each successful post calls loadData and comes back here, so a listener still
            // attached would turn every reload into another SET_NOTE_PUBLIC request.
            wiperSwitch.setChecked(1 == note.getIsPublic());
            switch_txt.setText(1 == note.getIsPublic() ? "公开笔记" : "私有笔记");
            wiperSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    List<OkHttpParam> list = commonParams();
                    // Checked sends "-1-" (public), unchecked sends "-0-" (private), added to the
                    // common fields; close is false, so the note is reloaded afterwards.
                    list.add(new OkHttpParam("IsPublic", isChecked ? "-1-" : "-0-"));
                    post(Const.SET_NOTE_PUBLIC, list, isChecked ? "已设为公开" : "已设为私有", false);
                }
            });
        }
    }

    /**
     * 点赞 / 公开 / 删除的提交; 成功后重新加载详情, 删除后关闭
     */
    private void post(String url, List<OkHttpParam> list, final String tip, final boolean close) {
        showLoadingDialog(this);
        OkHttpUtil.okHttpPostJson(url, "NewNoteDetailActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                // Same check as loadData: no "Code" means a network error, code 100 means success,
                // and other codes show the server message.
                if (success.contains("Code")) {
                    CommonBean bean = JsonUtil.toJavaBean(success, CommonBean.class);
                    if (bean.getCode() == 100) {
                        showToast(NewNoteDetailActivity.this, tip);
                        // Only delete passes close as true and finishes on the UI thread; likes
                        // and the switch pass false and reload the note, which refreshes the
                        // count, icon and switch.
                        if (close) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });
                        } else {
                            loadData();
                        }
                    } else {
                        showToastDialog(NewNoteDetailActivity.this, bean.getMessage(), false, true);
                    }
                } else {
                    showToastDialog(NewNoteDetailActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(NewNoteDetailActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    @OnClick({R.id.back_layout, R.id.register_txt, R.id.zanBtn, R.id.shotScreenDetail_img})
    void Onclick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.zanBtn:
                if (note == null) {
                    break;
                }
                // An already-liked note is refused on the device with a toast and no request;
                // otherwise NOTE_PRAISE is posted and the reload updates the count and icon.
                if (1 == note.getIsPraise()) {
                    Toast.makeText(this, "您已经赞过了", Toast.LENGTH_SHORT).show();
                } else {
                    post(Const.NOTE_PRAISE, commonParams(), "点赞成功", false);
                }
                break;
            case R.id.register_txt:
                // Deletion waits for confirmation; cancelling dismisses the dialog without a
                // request.
                new AlertDialog.Builder(this)
                        .setMessage("确定删除这条笔记吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                post(Const.DEL_NOTE, commonParams(), "删除成功", true);
                            }
                        })
                        .show();
                break;
            case R.id.shotScreenDetail_img:
                if (note != null && note.getNTBImageUrl() != null && note.getNTBImageUrl().size() > 0) {
                    // Opens the full-size viewer at index 0 of the note's image URLs, with a
                    // FileDownLoader passed in.
                    CompleteImageView completeImageView = new CompleteImageView(this, new FileDownLoader());
                    completeImageView.setUrls(note.getNTBImageUrl(), 0);
                    completeImageView.create();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound views are null, which is why the load callback checks course_txt
        // before showing the note.
        unbinder.unbind();
    }
}
