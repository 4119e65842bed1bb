// Stand-in for com.shuyu:gsyVideoPlayer, which no registry here serves: only the members this app calls,
// playing through android.media.MediaPlayer onto a TextureView.
package com.shuyu.gsyvideoplayer.utils;

/** How the video frame fills the player: kept for every player laid out afterwards. */
public class GSYVideoType {
    /** Fit inside, keeping the video's aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    /** Fill, keeping the aspect ratio, cropping what overflows. */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Fill, stretching the frame to the player's size. */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
