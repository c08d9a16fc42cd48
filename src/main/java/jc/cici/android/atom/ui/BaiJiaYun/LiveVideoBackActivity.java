/*
 * Opens a recorded replay of a class. It reads scheduleId and classid from the intent extras,
 * posts a signed request to GET_VOD_REQUEST and parses the reply into LiveVideoBackBean. The size
 * of the returned list picks the path: several entries show a chooser dialog that cannot be
 * cancelled, one entry plays at once, and an empty list shows an error toast. playVideoBack passes
 * the chosen roomId and roomToken, a fixed session and the Product deploy type to
 * PBRoomUI.enterPBRoom, then closes this activity unless entry failed. mDialog keeps the chooser's
 * dialog so onDestroy can dismiss it.
 */
package jc.cici.android.atom.ui.BaiJiaYun;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.bellazo.bean.Const;

import com.baijia.playbackui.PBRoomUI;
import com.baijiahulian.livecore.context.LPConstants;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.BaiJiaYun.bean.LiveVideoBackBean;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.ui.tiku.HttpUtils;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

public class LiveVideoBackActivity extends BaseActivity {

    /**
     * Both ids stay 0 when the intent has no extras.
     */
    private int scheduleId;
    private BaseActivity activity;
    private int classId;
    private LiveVideoBackBean liveVideoBackBean;
    private List<LiveVideoBackBean.BodyBean.ListBean> vodList;
    private String roomId;
    private String roomToken;
    /**
     * Fixed values sent on every enterPBRoom call.
     */
    private LPConstants.LPDeployType deployType = LPConstants.LPDeployType.Product;
    private String session = "-1";
    /**
     * Set only by the enterPBRoom failure listener and read right after that call returns.
     */
    private boolean isError = false;

    /**
     * Returns 0 because the content view is built in code in onCreate.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout downloadLayout = new RelativeLayout(this.getApplicationContext());
        downloadLayout.setBackgroundColor(Color.parseColor("#70000000"));
        this.setContentView(downloadLayout);
        showLoadingDialog(this);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activity = LiveVideoBackActivity.this;

        //获取传递的scheduleId和classId
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            scheduleId = bundle.getInt("scheduleId");
            // Uses the lowercase key "classid", unlike "scheduleId", so callers must put the extra
            // under that exact key.
            classId = bundle.getInt("classid");
        }
        Log.d("BaiJiaYun-Vod","scheduleId -- "+scheduleId);
        Log.d("BaiJiaYun-Vod","classId -- "+classId);

        //进行网络请求
        if (HttpUtils.isNetworkConnected(this)) {
            initDate();
        } else {
            jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
            showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
        }

    }

    /**
     * Sends the common signed parameters plus classid and scheduleId; results are handled only in
     * the callback.
     */
    private void initDate() {
        List<OkHttpParam> list = new ArrayList<>();
        //公共请求参数
        CommParam comm = new CommParam(this);
        list.add(new OkHttpParam("version", comm.getVersion()));
        list.add(new OkHttpParam("appname", comm.getAppname()));
        list.add(new OkHttpParam("userId", comm.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", comm.getTimeStamp()));
        list.add(new OkHttpParam("client", comm.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(comm.getUserId() + comm.getTimeStamp() + "YOUR_OAUTH_SALT")));

        //添加请求参数
        list.add(new OkHttpParam("classid", "-" + classId + "-"));//班级id
        // Both ids are wrapped in dashes, for example classId 7 becomes "-7-" and scheduleId 42
        // becomes "-42-".
        list.add(new OkHttpParam("scheduleId", "-" + scheduleId + "-"));//课表日程id

        OkHttpUtil.okHttpPostJson(Const.GET_VOD_REQUEST, "LiveVideoBackActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String s) {
                LogUtils.i("OkHttp", "获取回放直播间请求成功");
                jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                if (s.contains("Code")) {
                    liveVideoBackBean = JsonUtil.toJavaBean(s, LiveVideoBackBean.class);
                    String message = liveVideoBackBean.getMessage();
                    // Same rule as the live screen: error only when the code is not 100 and the
                    // message is not "成功".
                    if (liveVideoBackBean.getCode() != 100 && !message.equals("成功")) {
                        showToastDialog(activity, message, false, true);
                    } else {
                        vodList = liveVideoBackBean.getBody().getList();
                        // Three entries, for example, open a chooser labelled "回放 1" to "回放 3";
                        // one entry skips the chooser; zero entries show the error toast.
                        if (vodList.size() > 1 && vodList.size() != 0) {
                            // The dialog is posted to the UI thread so it is created and shown
                            // there whatever thread delivers this callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialogList(vodList);
                                }
                            });
                        } else if (vodList.size() == 1 && vodList.size() != 0){
                            // Reads the same list as vodList, so index 0 is the only entry.
                            roomId = liveVideoBackBean.getBody().getList().get(0).getRoom_id();
                            roomToken = liveVideoBackBean.getBody().getList().get(0).getToken();
                            playVideoBack();
                        } else {
                            showToastDialog(activity, "直播回放资源出错！", false, true);
                        }
                        
                    }

                }else {
                    showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String s) {
                LogUtils.i("OkHttp", "获取回放直播间请求失败：" + s);
                jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
            }
        });
    }


    //弹出录播选择列表
    private void dialogList(final List<LiveVideoBackBean.BodyBean.ListBean> mList) {
        // Labels are 1-based while the click index is 0-based, so label "回放 2" has which = 1 and
        // plays mList.get(1).
        List<String> mNameList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            mNameList.add("回放 " + (i + 1));
        }
        String[] itemNames = mNameList.toArray(new String[mNameList.size()]);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setItems(itemNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Keeps the clicked dialog so onDestroy can dismiss it.
                        mDialog = dialog;
                        roomId = mList.get(which).getRoom_id();
                        roomToken = mList.get(which).getToken();
                        playVideoBack();
                    }
                })
                .setPositiveButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
        // Back press and outside touches do nothing, so the only ways out are picking a replay or
        // "返回", which finishes the activity.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 播放录播视频
     */
    private void playVideoBack() {
        // Uses whatever roomId and roomToken were set last, from the single entry or from the
        // chooser click.
        PBRoomUI.enterPBRoom(activity, roomId, roomToken, session, deployType, new PBRoomUI.OnEnterPBRoomFailedListener() {
            @Override
            public void onEnterPBRoomFailed(String msg) {
                isError = true;
                String showMsg = msg;
                // Only the exact text "invalid room id" is replaced by the local message; any
                // other failure text is shown as given.
                if (msg.equals("invalid room id")) {
                    showMsg = "直播回放资源出错！";
                }
                showToastDialog(activity, showMsg, false, true);
            }
        });
        // Finishes unless the failure listener has set isError before enterPBRoom returns, leaving
        // the error toast visible.
        if (!isError) finish();
    }

    private DialogInterface mDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDialog stays null unless a replay was picked in the chooser.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
