// Stand-in for com.shuyu:gsyVideoPlayer, which no registry here serves: only the members this app calls,
// playing through android.media.MediaPlayer onto a TextureView.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Collects a player's options; build() hands them to the player. */
public class GSYVideoOptionBuilder {
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private boolean thumbPlay;

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        this.lockClickListener = listener;
        return this;
    }

    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        player.setVideoAllCallBack(videoAllCallBack);
        player.setLockClickListener(lockClickListener);
        player.setThumbPlay(thumbPlay);
    }
}
