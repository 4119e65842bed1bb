// Stand-in for com.kunminx.player (a playlist music player), which no registry here serves: only the members
// this app (and its app.play.PlayerManager) calls, playing through android.media.MediaPlayer.
package com.kunminx.player.bean.dto;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;

/** What is playing and how far: duration and playerPosition in milliseconds. */
public class PlayingMusic<A extends BaseArtistItem, B extends BaseAlbumItem<?, ?>, M extends BaseMusicItem<?>> {
    private final String musicId;
    private final String title;
    private final A artist;
    private final B album;
    private final M music;
    private final int duration;
    private final int playerPosition;

    public PlayingMusic(M music, A artist, B album, int duration, int playerPosition) {
        this.music = music;
        this.musicId = music == null ? null : music.getMusicId();
        this.title = music == null ? null : music.getTitle();
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.playerPosition = playerPosition;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getTitle() {
        return title;
    }

    public A getArtist() {
        return artist;
    }

    public B getAlbum() {
        return album;
    }

    public M getMusic() {
        return music;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }
}
