// Stand-in for com.shuyu:gsyVideoPlayer, which no registry here serves: only the members this app calls,
// playing through android.media.MediaPlayer onto a TextureView.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Turns the activity between portrait and landscape for a player; setEnable(false) stops it. */
public class OrientationUtils {
    private Activity activity;
    private GSYBaseVideoPlayer player;
    private boolean enable = true;
    private boolean land;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isLand() {
        return land;
    }

    /** Portrait to landscape or back, as the player's full-screen button does. */
    public void resolveByClick() {
        if (activity == null) return;
        land = !land;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait; returns the delay (ms) a caller waits before going on: 0 when already there. */
    public int backToProtVideo() {
        if (!land || activity == null) return 0;
        land = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() {
        enable = false;
        activity = null;
        player = null;
    }
}
