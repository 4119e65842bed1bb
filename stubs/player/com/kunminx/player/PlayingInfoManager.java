// Stand-in for com.kunminx.player (a playlist music player), which no registry here serves: only the members
// this app (and its app.play.PlayerManager) calls, playing through android.media.MediaPlayer.
package com.kunminx.player;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/** The loaded album, the index playing in it, and the repeat mode that picks the next index. */
public class PlayingInfoManager<B extends BaseAlbumItem<M, A>, M extends BaseMusicItem<A>, A extends BaseArtistItem> {

    public enum RepeatMode {
        SINGLE_CYCLE, LIST_CYCLE, RANDOM
    }

    private final Random random = new Random();
    private B album;
    private int albumIndex;
    private RepeatMode repeatMode = RepeatMode.LIST_CYCLE;

    public void setMusicAlbum(B album) {
        this.album = album;
        albumIndex = 0;
    }

    public B getMusicAlbum() {
        return album;
    }

    public List<M> getMusics() {
        return album == null || album.getMusics() == null ? Collections.<M>emptyList() : album.getMusics();
    }

    public int getAlbumIndex() {
        return albumIndex;
    }

    public void setAlbumIndex(int albumIndex) {
        this.albumIndex = albumIndex;
    }

    public M getCurrentPlayingMusic() {
        List<M> musics = getMusics();
        return albumIndex >= 0 && albumIndex < musics.size() ? musics.get(albumIndex) : null;
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** LIST_CYCLE -> SINGLE_CYCLE -> RANDOM -> LIST_CYCLE. */
    public RepeatMode changeMode() {
        switch (repeatMode) {
            case LIST_CYCLE: repeatMode = RepeatMode.SINGLE_CYCLE; break;
            case SINGLE_CYCLE: repeatMode = RepeatMode.RANDOM; break;
            default: repeatMode = RepeatMode.LIST_CYCLE;
        }
        return repeatMode;
    }

    /** The index after the current one: another random one in RANDOM, else the next, wrapping. */
    public int countNextIndex() {
        int size = getMusics().size();
        if (size == 0) return 0;
        if (repeatMode == RepeatMode.RANDOM) return randomOther(size);
        return (albumIndex + 1) % size;
    }

    /** The index before the current one: another random one in RANDOM, else the previous, wrapping. */
    public int countPreviousIndex() {
        int size = getMusics().size();
        if (size == 0) return 0;
        if (repeatMode == RepeatMode.RANDOM) return randomOther(size);
        return (albumIndex - 1 + size) % size;
    }

    private int randomOther(int size) {
        if (size == 1) return 0;
        int i = random.nextInt(size - 1);
        return i >= albumIndex ? i + 1 : i;
    }

    public void clear() {
        album = null;
        albumIndex = 0;
    }
}
