// Stand-in for com.baijia.playbackui.PBRoomUI of the BaiJiaYun playback SDK (not on the registry);
// only the members this app calls are here. There is no recording to play: enterPBRoom checks what
// it is given, reports a bad room or token to the listener at once, and otherwise opens the
// (empty) playback room, which it tells the user in a toast.
package com.baijia.playbackui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baijiahulian.livecore.context.LPConstants;

public class PBRoomUI {

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    /**
     * Opens the playback of room roomId with its token; session "-1" means the whole recording.
     */
    public static void enterPBRoom(Context context, final String roomId, String token, String session,
                                   LPConstants.LPDeployType deployType, OnEnterPBRoomFailedListener listener) {
        if (TextUtils.isEmpty(roomId) || !TextUtils.isDigitsOnly(roomId)) {
            listener.onEnterPBRoomFailed("invalid room id");
            return;
        }
        if (TextUtils.isEmpty(token)) {
            listener.onEnterPBRoomFailed("invalid token");
            return;
        }
        Log.i("PBRoomUI", "enter playback " + roomId + " session " + session + " on " + deployType);
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(app, "已进入直播回放 " + roomId, Toast.LENGTH_SHORT).show());
    }
}
