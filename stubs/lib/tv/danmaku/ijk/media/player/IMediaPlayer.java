// Stand-in for tv.danmaku.ijk.media.player.IMediaPlayer of ijkplayer (not served); only what this
// app's code and the Polyv stand-in use is here.
package tv.danmaku.ijk.media.player;

/**
 * The player behind a video view; times are in milliseconds.
 */
public interface IMediaPlayer {

    void start();

    void pause();

    void seekTo(long msec);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void setSpeed(float speed);

    void release();
}
