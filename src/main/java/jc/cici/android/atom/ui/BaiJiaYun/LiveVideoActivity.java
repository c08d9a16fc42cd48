/*
 * Opens a live class room. On creation it shows a translucent full-screen placeholder with a
 * loading dialog, reads scheduleId from the intent extras and, if the network is up, posts a
 * signed request for the room's entry data. The success callback parses the JSON into
 * LiveVideoBean, maps the returned role to an SDK user type, builds the user model and calls
 * openLiveRoom, which passes roomId, sign and that model to LiveSDKWithUI.enterRoom. With no
 * network, a failed request, an error reply or an exception while parsing, it shows a toast dialog
 * instead of entering the room.
 */
package jc.cici.android.atom.ui.BaiJiaYun;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.bellazo.bean.Const;

import com.baijiahulian.live.ui.LiveSDKWithUI;
import com.baijiahulian.livecore.context.LPConstants;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.BaiJiaYun.bean.LiveVideoBean;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.ui.tiku.HttpUtils;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

public class LiveVideoActivity extends BaseActivity {

    /**
     * Stays 0 when the intent carries no extras, and is then still sent as "-0-".
     */
    private int scheduleId;
    private LiveVideoActivity activity;
    private LiveVideoBean liveVideoBean;
    private Long roomId;
    private String sign;
    private String userName;
    private String userAvatar;
    private String userNumber;
    private LPConstants.LPUserType userType;
    private LiveSDKWithUI.LiveRoomUserModel model;
    /**
     * Set only by the enterRoom error listener and read right after enterRoom returns, to decide
     * whether this activity finishes.
     */
    private boolean isError = false;

    /**
     * Returns 0 because the content view is a RelativeLayout built in onCreate, not an XML layout.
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
        // It must also come before setContentView below, or the framework throws when the feature
        // is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);   //去掉标题栏，必须放在super.onCreate之前
        super.onCreate(savedInstanceState);
        // This empty translucent layout is the only content; it sits behind the loading dialog
        // until the room opens or an error toast appears.
        RelativeLayout downloadLayout = new RelativeLayout(this.getApplicationContext());
        downloadLayout.setBackgroundColor(Color.parseColor("#70000000"));
        this.setContentView(downloadLayout);
        showLoadingDialog(this);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activity = LiveVideoActivity.this;

        //获取传递的scheduleId
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            scheduleId = bundle.getInt("scheduleId");
        }
        Log.d("BaiJiaYun-Live","scheduleId -- "+scheduleId);

        //进行网络请求
        if (HttpUtils.isNetworkConnected(this)) {
            initDate();
        } else {
            jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
            showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
        }

    }

    /**
     * Sends the common signed parameters plus scheduleId to GET_LIVE_REQUEST under the tag
     * "LiveVideoActivity"; all results are handled in the callback, never returned here.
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
        // The oauth value is an MD5 digest built from the user id, the same timestamp sent above
        // and a fixed string, so it matches only with that timestamp.
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(comm.getUserId() + comm.getTimeStamp() + "YOUR_OAUTH_SALT")));

        //添加请求参数
        list.add(new OkHttpParam("scheduleId", "-" + scheduleId + "-"));//课表日程id

        // scheduleId goes out wrapped in dashes, for example 42 becomes "-42-".
        OkHttpUtil.okHttpPostJson(Const.GET_LIVE_REQUEST, "LiveVideoActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String s) {
                LogUtils.i("OkHttp", "获取在线直播间请求成功");
                jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                try {
                    // A reply with no "Code" text is not parsed and is reported as a network
                    // error.
                    if (s.contains("Code")) {
                        liveVideoBean = JsonUtil.toJavaBean(s, LiveVideoBean.class);
                        String message = liveVideoBean.getMessage();
                        // The error toast appears only when the code is not 100 and the message is
                        // not "成功"; code 100 with any message, or any code with "成功", goes on to
                        // open the room.
                        if (liveVideoBean.getCode() != 100 && !message.equals("成功")) {
                            showToastDialog(activity, message, false, true);
                        } else {
                            // A room_id that is not a number makes parseLong throw
                            // NumberFormatException, which the catch below turns into the network
                            // error toast.
                            roomId = Long.parseLong(liveVideoBean.getBody().getRoom_id());
                            sign = liveVideoBean.getBody().getSign();

                            userName = liveVideoBean.getBody().getUser_name();
                            userAvatar = liveVideoBean.getBody().getUser_avatar();
                            userNumber = liveVideoBean.getBody().getUser_number();
                            // A null role makes the string switch throw NullPointerException, also
                            // caught below.
                            userType = parseLPUserType(liveVideoBean.getBody().getUser_role());
                            model = new LiveSDKWithUI.LiveRoomUserModel(userName, userAvatar, userNumber, userType);
                            openLiveRoom();
                        }
                    }else {
                        showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String s) {
                LogUtils.i("OkHttp", "获取在线直播间请求失败：" + s);
                jc.cici.android.atom.base.BaseActivity.dismissLoadingDialog();
                showToastDialog(activity, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    /**
     * Maps "0" to Student, "1" to Teacher, "2" to Assistant and "3" to Visitor; any other text,
     * such as "5", falls back to Student.
     */
    LPConstants.LPUserType parseLPUserType(String type) {
        LPConstants.LPUserType userType;
        switch (type) {
            case "0":
                userType = LPConstants.LPUserType.Student;
                break;
            case "1":
                userType = LPConstants.LPUserType.Teacher;
                break;
            case "2":
                userType = LPConstants.LPUserType.Assistant;
                break;
            case "3":
                userType = LPConstants.LPUserType.Visitor;
                break;
            default:
                userType = LPConstants.LPUserType.Student;
                break;
        }
        return userType;
    }

    /**
     * 打开在线直播间
     */
    private void openLiveRoom() {
        // Needs roomId, sign and model filled in by the success callback, so it is only called
        // from there.
        LiveSDKWithUI.enterRoom(activity, roomId, sign, model,new LiveSDKWithUI.LiveSDKEnterRoomListener() {
            @Override
            public void onError(String s) {
                isError = true;
                showToastDialog(activity, s, false, true);
            }
        });

        // Finishes unless onError has already set isError by the time enterRoom returns, so the
        // error toast can stay on this activity.
        if (!isError) activity.finish();
    }

}
