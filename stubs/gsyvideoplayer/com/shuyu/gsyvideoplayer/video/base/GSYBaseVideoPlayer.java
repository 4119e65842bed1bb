// Stand-in for com.shuyu:gsyVideoPlayer, which no registry here serves: only the members this app calls,
// playing through android.media.MediaPlayer onto a TextureView.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * The playing core: a FrameLayout holding a TextureView that one MediaPlayer draws into, a state
 * (CURRENT_STATE_*) and the VideoAllCallBack told of each step. No full-screen window: getCurrentPlayer()
 * is this player.
 */
public class GSYBaseVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    /**
     * The state values match the library's, which also has a buffering state; this stub never
     * enters one, so playback that stalls still reads CURRENT_STATE_PLAYING.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected String mUrl;
    protected String mTitle = "";
    /**
     * mCacheWithPlay is only stored and the stream is never cached, where the library, given
     * cacheWithPlay true, plays through a local caching proxy.
     */
    protected boolean mCacheWithPlay;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected boolean mThumbPlay, mHideKey = true, mIsTouchWiget = true, mRotateViewAuto = true, mLockLand,
            mShowFullAnimation = true, mNeedLockFull, mAutoFullWithSize, mFullHideStatusBar = true;

    private final TextureView textureView;
    /**
     * Each player view owns its own MediaPlayer, so several can play at once; the library drives
     * playback through one shared GSYVideoManager, by default on IJKPlayer, so starting one video
     * ends the one before.
     */
    private MediaPlayer player;
    private Surface surface;
    private boolean pauseWhenPrepared;
    private int pausedPosition;
    private int videoWidth, videoHeight;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Sets what to play; the player goes back to its normal state. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releasePlayer();
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title == null ? "" : title;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Prepares the url set up and plays it once ready. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            return;
        }
        releasePlayer();
        pauseWhenPrepared = false;
        pausedPosition = 0;
        player = new MediaPlayer();
        player.setOnPreparedListener(this::onPlayerPrepared);
        player.setOnCompletionListener(mp -> {
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            playError();
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> {
            videoWidth = w;
            videoHeight = h;
            layoutTexture();
        });
        if (surface != null) player.setSurface(surface);
        setState(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        try {
            player.setDataSource(mUrl);
            player.prepareAsync();
        } catch (Exception e) {
            playError();
        }
    }

    private void onPlayerPrepared(MediaPlayer mp) {
        if (pauseWhenPrepared) {
            setState(CURRENT_STATE_PAUSE);
        } else {
            mp.start();
            setState(CURRENT_STATE_PLAYING);
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    private void playError() {
        releasePlayer();
        setState(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            pauseWhenPrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING && player != null) {
            player.pause();
            pausedPosition = player.getCurrentPosition();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Goes on after onVideoPause; with seek, from the position it was paused at. */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            pauseWhenPrepared = false;
        } else if (mCurrentState == CURRENT_STATE_PAUSE && player != null) {
            if (seek && pausedPosition > 0) player.seekTo(pausedPosition);
            player.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Ends playback and lets the MediaPlayer go; a playback not at its end is reported as onComplete. */
    public void release() {
        boolean active = mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE;
        releasePlayer();
        setState(CURRENT_STATE_NORMAL);
        if (active && mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mUrl, mTitle, this);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public int getCurrentPositionWhenPlaying() {
        return player != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)
                ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && mCurrentState != CURRENT_STATE_PREPAREING ? player.getDuration() : 0;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    protected void setState(int state) {
        mCurrentState = state;
        onStateChanged(state);
    }

    /** For the player's controls to follow the state. */
    protected void onStateChanged(int state) {
    }

    /** Back to the controls of the normal state. */
    public void initUIState() {
        onStateChanged(mCurrentState);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /**
     * This setter and each one after it down to setFullHideStatusBar only store their value, and
     * nothing in this stub reads any of them, so lock clicks, thumbnail play, gestures, auto
     * rotation and full-screen settings change nothing here, unlike in the library.
     */
    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setHideKey(boolean hideKey) {
        mHideKey = hideKey;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setFullHideStatusBar(boolean fullHideStatusBar) {
        mFullHideStatusBar = fullHideStatusBar;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) post(this::layoutTexture);
    }

    /** Sizes the TextureView after GSYVideoType's show type and the video's own size. */
    private void layoutTexture() {
        int w = getWidth(), h = getHeight();
        int type = GSYVideoType.getShowType();
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        int tw = LayoutParams.MATCH_PARENT, th = LayoutParams.MATCH_PARENT;
        if (w > 0 && h > 0 && type != GSYVideoType.SCREEN_MATCH_FULL) {
            float ratio = type == GSYVideoType.SCREEN_TYPE_16_9 ? 16f / 9 : type == GSYVideoType.SCREEN_TYPE_4_3 ? 4f / 3
                    : videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0;
            if (ratio > 0) {
                boolean wider = (float) w / h > ratio;
                boolean fill = type == GSYVideoType.SCREEN_TYPE_FULL;
                if (wider != fill) {
                    th = h;
                    tw = Math.round(h * ratio);
                } else {
                    tw = w;
                    th = Math.round(w / ratio);
                }
            }
        }
        if (lp.width != tw || lp.height != th) {
            lp.width = tw;
            lp.height = th;
            textureView.setLayoutParams(lp);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        surface = new Surface(st);
        if (player != null) player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        if (player != null) player.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }
}
