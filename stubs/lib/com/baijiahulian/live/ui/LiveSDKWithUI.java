// Stand-in for com.baijiahulian.live.ui.LiveSDKWithUI of the BaiJiaYun live SDK (not on the
// registry); only the members this app calls are here. There is no live room to join: enterRoom
// checks what it is given, reports a bad room or user to the listener at once, and otherwise
// enters the (empty) room, which it tells the user in a toast.
package com.baijiahulian.live.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baijiahulian.livecore.context.LPConstants;

public class LiveSDKWithUI {

    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    /**
     * Who enters the room: name, avatar url, number and role.
     */
    public static class LiveRoomUserModel {
        private final String userName;
        private final String userAvatar;
        private final String userNumber;
        private final LPConstants.LPUserType userType;

        public LiveRoomUserModel(String userName, String userAvatar, String userNumber, LPConstants.LPUserType userType) {
            this.userName = userName;
            this.userAvatar = userAvatar;
            this.userNumber = userNumber;
            this.userType = userType;
        }
    }

    /**
     * Enters room roomId with its sign; errors reach the listener before this returns.
     */
    public static void enterRoom(final Context context, final long roomId, String sign, final LiveRoomUserModel user,
                                 LiveSDKEnterRoomListener listener) {
        if (roomId <= 0) {
            listener.onError("invalid room id");
            return;
        }
        if (TextUtils.isEmpty(sign)) {
            listener.onError("invalid sign");
            return;
        }
        if (user == null || TextUtils.isEmpty(user.userName) || user.userType == null) {
            listener.onError("invalid user");
            return;
        }
        Log.i("LiveSDKWithUI", "enter room " + roomId + " as " + user.userType + " " + user.userName
                + " (" + user.userNumber + ", " + user.userAvatar + ")");
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(app, "已进入直播间 " + roomId, Toast.LENGTH_SHORT).show());
    }
}
