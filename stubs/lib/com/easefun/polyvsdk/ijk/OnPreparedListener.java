// Stand-in for com.easefun.polyvsdk.ijk.OnPreparedListener of the Polyv SDK (not on the registry);
// only the members this app calls are here.
package com.easefun.polyvsdk.ijk;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface OnPreparedListener {

    /**
     * The video is loaded and can be played.
     */
    void onPrepared(IMediaPlayer mp);
}
