/*
 * Holds one PlayerController for the whole process, handed out by getInstance, so every screen
 * drives and observes the same playlist. Each method passes straight through to the controller:
 * loading an album, play, pause, next and previous, repeat mode and clear. Screens follow playback
 * through the LiveData getters for pause, the playing track, a track change and the repeat mode.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.play;

import androidx.lifecycle.LiveData;

import com.kunminx.player.PlayerController;
import com.kunminx.player.PlayingInfoManager;
import com.kunminx.player.bean.DefaultAlbum;
import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;
import com.kunminx.player.bean.dto.PlayingMusic;

/**
 * The app's one music player (sleep music, relaxing music, guided sleep), over the playlist
 * controller. Java, so Kotlin callers may test playingMusic for null and then read it.
 */
public class PlayerManager {

    /**
     * Created when the class loads, so getInstance needs no lock and never returns null.
     */
    private static final PlayerManager INSTANCE = new PlayerManager();

    /**
     * Typed to the default album, track and artist beans, so loadAlbum takes only a DefaultAlbum
     * and getPlayingMusic returns its DefaultMusic.
     */
    private final PlayerController<DefaultAlbum, DefaultAlbum.DefaultMusic, DefaultAlbum.DefaultArtist> controller =
            new PlayerController<>();

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    /** Loads the album without playing it. */
    public void loadAlbum(DefaultAlbum album) {
        controller.loadAlbum(album);
    }

    /** Loads the album and plays the track at index. */
    public void loadAlbum(DefaultAlbum album, int index) {
        controller.loadAlbum(album, index);
    }

    public void playAudio() {
        controller.playAudio();
    }

    public void playAudio(int index) {
        controller.playAudio(index);
    }

    public void pauseAudio() {
        controller.pauseAudio();
    }

    public void playNext() {
        controller.playNext();
    }

    public void playPrevious() {
        controller.playPrevious();
    }

    public void changeMode() {
        controller.changeMode();
    }

    /**
     * Sets single-track repeat directly, whatever the current mode.
     */
    public void changeSINGLE_CYCLEMode() {
        controller.setRepeatMode(PlayingInfoManager.RepeatMode.SINGLE_CYCLE);
    }

    public void clear() {
        controller.clear();
    }

    public boolean isPlaying() {
        return controller.isPlaying();
    }

    public DefaultAlbum getAlbum() {
        return controller.getAlbum();
    }

    public DefaultAlbum.DefaultMusic getPlayingMusic() {
        return controller.getCurrentPlayingMusic();
    }

    public LiveData<Boolean> getPauseEvent() {
        return controller.getPauseEvent();
    }

    public LiveData<PlayingMusic<BaseArtistItem, BaseAlbumItem<?, ?>, BaseMusicItem<?>>> getPlayingMusicEvent() {
        return controller.getPlayingMusicEvent();
    }

    public LiveData<PlayingMusic<BaseArtistItem, BaseAlbumItem<?, ?>, BaseMusicItem<?>>> getChangeMusicEvent() {
        return controller.getChangeMusicEvent();
    }

    public LiveData<PlayingInfoManager.RepeatMode> getPlayModeEvent() {
        return controller.getPlayModeEvent();
    }
}
