// Stand-in for com.kunminx.player (a playlist music player), which no registry here serves: only the members
// this app (and its app.play.PlayerManager) calls, playing through android.media.MediaPlayer.
package com.kunminx.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;
import com.kunminx.player.bean.dto.PlayingMusic;

/**
 * Plays an album through one MediaPlayer (setDataSource(url), prepareAsync, start) and publishes:
 * pauseEvent (true = paused; keeps its last value), playingMusicEvent (the track and its progress, once a
 * second while playing), changeMusicEvent (a new track) and playModeEvent (the repeat mode; its value is
 * readable at any time, observers hear only changes). At the end of a track SINGLE_CYCLE plays it again,
 * LIST_CYCLE the next (wrapping), RANDOM another one; playNext/playPrevious move in every mode.
 */
public class PlayerController<B extends BaseAlbumItem<M, A>, M extends BaseMusicItem<A>, A extends BaseArtistItem> {
    private static final int TICK_MS = 1000;

    private final PlayingInfoManager<B, M, A> info = new PlayingInfoManager<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<Boolean> pauseEvent = new MutableLiveData<>();
    private final UnPeekLiveData<PlayingMusic<BaseArtistItem, BaseAlbumItem<?, ?>, BaseMusicItem<?>>> playingMusicEvent = new UnPeekLiveData<>();
    private final UnPeekLiveData<PlayingMusic<BaseArtistItem, BaseAlbumItem<?, ?>, BaseMusicItem<?>>> changeMusicEvent = new UnPeekLiveData<>();
    private final UnPeekLiveData<PlayingInfoManager.RepeatMode> playModeEvent = new UnPeekLiveData<>();

    private MediaPlayer player;
    private int preparedIndex = -1;   // the index the player holds, ready to start
    private boolean preparing;
    private boolean playing;          // playback wanted (preparing or sounding)

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            publishProgress();
            handler.postDelayed(this, TICK_MS);
        }
    };

    public PlayerController() {
        publish(playModeEvent, info.getRepeatMode());
    }

    /** Loads an album at its first track without playing; whatever played stops. */
    public void loadAlbum(B album) {
        stopPlayer();
        info.setMusicAlbum(album);
        publish(pauseEvent, true);
        publishChange();
    }

    /** Loads an album and plays the track at index. */
    public void loadAlbum(B album, int index) {
        stopPlayer();
        info.setMusicAlbum(album);
        playAudio(index);
    }

    /** Plays the current track: resumes it when paused, else starts it. */
    public void playAudio() {
        if (info.getCurrentPlayingMusic() == null) return;
        if (preparedIndex == info.getAlbumIndex() && !player.isPlaying()) {
            player.start();
            startPlaying();
        } else if (preparing) {
            playing = true;
            publish(pauseEvent, false);
        } else if (preparedIndex != info.getAlbumIndex()) {
            prepare(info.getAlbumIndex());
        }
    }

    /** Plays the track at index: a paused current track resumes, any other start plays from the start. */
    public void playAudio(int index) {
        if (index < 0 || index >= info.getMusics().size()) return;
        if (index == info.getAlbumIndex() && preparedIndex == index && !player.isPlaying()) {
            playAudio();
            return;
        }
        prepare(index);
    }

    public void resumeAudio() {
        playAudio();
    }

    public void pauseAudio() {
        playing = false;
        handler.removeCallbacks(tick);
        if (player != null && preparedIndex >= 0 && player.isPlaying()) player.pause();
        if (preparedIndex >= 0) publishProgress();
        publish(pauseEvent, true);
    }

    public void playNext() {
        if (info.getMusics().isEmpty()) return;
        prepare(info.countNextIndex());
    }

    public void playPrevious() {
        if (info.getMusics().isEmpty()) return;
        prepare(info.countPreviousIndex());
    }

    /** LIST_CYCLE -> SINGLE_CYCLE -> RANDOM -> LIST_CYCLE. */
    public PlayingInfoManager.RepeatMode changeMode() {
        PlayingInfoManager.RepeatMode mode = info.changeMode();
        publish(playModeEvent, mode);
        return mode;
    }

    public void setRepeatMode(PlayingInfoManager.RepeatMode mode) {
        info.setRepeatMode(mode);
        publish(playModeEvent, mode);
    }

    /** Stops, lets the player go and forgets the album; the repeat mode stays. */
    public void clear() {
        stopPlayer();
        if (player != null) {
            player.release();
            player = null;
        }
        info.clear();
        publish(pauseEvent, true);
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPaused() {
        return !playing;
    }

    public B getAlbum() {
        return info.getMusicAlbum();
    }

    public int getAlbumIndex() {
        return info.getAlbumIndex();
    }

    public M getCurrentPlayingMusic() {
        return info.getCurrentPlayingMusic();
    }

    public PlayingInfoManager.RepeatMode getRepeatMode() {
        return info.getRepeatMode();
    }

    public LiveData<Boolean> getPauseEvent() {
        return pauseEvent;
    }

    public LiveData<PlayingMusic<BaseArtistItem, BaseAlbumItem<?, ?>, BaseMusicItem<?>>> getPlayingMusicEvent() {
        return playingMusicEvent;
    }

    public LiveData<PlayingMusic<BaseArtistItem, BaseAlbumItem<?, ?>, BaseMusicItem<?>>> getChangeMusicEvent() {
        return changeMusicEvent;
    }

    public LiveData<PlayingInfoManager.RepeatMode> getPlayModeEvent() {
        return playModeEvent;
    }

    private void prepare(int index) {
        stopPlayer();
        info.setAlbumIndex(index);
        M music = info.getCurrentPlayingMusic();
        if (music == null) return;
        publishChange();
        if (player == null) player = newPlayer();
        try {
            player.setDataSource(music.getUrl());
            player.prepareAsync();
            preparing = true;
            playing = true;
            publish(pauseEvent, false);
        } catch (Exception e) {
            player.reset();
            publish(pauseEvent, true);
        }
    }

    private MediaPlayer newPlayer() {
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        mp.setOnPreparedListener(p -> {
            preparing = false;
            preparedIndex = info.getAlbumIndex();
            if (playing) {
                p.start();
                startPlaying();
            } else {
                publishProgress();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (!playing) return;
            if (info.getRepeatMode() == PlayingInfoManager.RepeatMode.SINGLE_CYCLE) {
                p.seekTo(0);
                p.start();
                publishProgress();
            } else {
                prepare(info.countNextIndex());
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            stopPlayer();
            publish(pauseEvent, true);
            return true;
        });
        return mp;
    }

    private void startPlaying() {
        playing = true;
        publish(pauseEvent, false);
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void stopPlayer() {
        handler.removeCallbacks(tick);
        playing = false;
        preparing = false;
        preparedIndex = -1;
        if (player != null) player.reset();
    }

    private void publishProgress() {
        M music = info.getCurrentPlayingMusic();
        if (music == null) return;
        boolean ready = player != null && preparedIndex >= 0;
        publish(playingMusicEvent, playingMusic(music, ready ? player.getDuration() : 0, ready ? player.getCurrentPosition() : 0));
    }

    private void publishChange() {
        M music = info.getCurrentPlayingMusic();
        if (music != null) publish(changeMusicEvent, playingMusic(music, 0, 0));
    }

    private PlayingMusic<BaseArtistItem, BaseAlbumItem<?, ?>, BaseMusicItem<?>> playingMusic(M music, int duration, int position) {
        return new PlayingMusic<>(music, music.getArtist(), info.getMusicAlbum(), Math.max(duration, 0), Math.max(position, 0));
    }

    private static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static <T> void publish(MutableLiveData<T> data, T value) {
        if (onMain()) data.setValue(value);
        else data.postValue(value);
    }

    private static <T> void publish(UnPeekLiveData<T> data, T value) {
        if (onMain()) data.setValue(value);
        else data.postValue(value);
    }
}
