/*
 * Two int-coded enums for video playback: PlayMode (landScape 3, portrait 4) and PlayType (vid 1,
 * url 2). Each value crosses screens as its code, and a linear lookup turns the code back into a
 * constant, giving null for an unknown code.
 */
package cn.bellazo.VerticalScreen;

/**
 * 竖屏播放的播放模式和播放类型。没有哪一行把它当作界面打开，视频界面（LearningVideoActivity/2、
 * VerticalScreenNextLastActivity）只用这里的两个类型，按 getCode() 传递、按 code 取回。
 */
public class VerticalScreenActivity {

    /**
     * 播放模式
     */
    public enum PlayMode {
        /** 横屏 */
        landScape(3),
        /** 竖屏 */
        portrait(4);

        /**
         * The code is set per constant and is not the ordinal, so reordering the constants does
         * not change what gets passed between screens.
         */
        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /** 按 code 取模式，没有对应的返回 null */
        public static PlayMode getPlayMode(int code) {
            // Scans every constant; with two constants that is at most two comparisons. For
            // example, getPlayMode(4) returns portrait and getPlayMode(0) returns null.
            for (PlayMode mode : values()) {
                if (mode.code == code) {
                    return mode;
                }
            }
            // A switch on this null result would throw NullPointerException, so check for null
            // first.
            return null;
        }
    }

    /**
     * 播放类型
     */
    public enum PlayType {
        /** 按 vid 播放 */
        vid(1),
        /** 按地址播放 */
        url(2);

        private final int code;

        PlayType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /** 按 code 取类型，没有对应的返回 null */
        public static PlayType getPlayType(int code) {
            // For example, getPlayType(2) returns url; only 1 and 2 map to a constant.
            for (PlayType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }
}
