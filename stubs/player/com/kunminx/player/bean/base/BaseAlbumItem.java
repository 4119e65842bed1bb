// Stand-in for com.kunminx.player (a playlist music player), which no registry here serves: only the members
// this app (and its app.play.PlayerManager) calls, playing through android.media.MediaPlayer.
package com.kunminx.player.bean.base;

import java.io.Serializable;
import java.util.List;

/** A playlist: the tracks in playing order. */
public class BaseAlbumItem<M extends BaseMusicItem<A>, A extends BaseArtistItem> implements Serializable {
    private String albumId;
    private String title;
    private List<M> musics;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<M> getMusics() {
        return musics;
    }

    public void setMusics(List<M> musics) {
        this.musics = musics;
    }
}
