// Stand-in for com.kunminx.player (a playlist music player), which no registry here serves: only the members
// this app (and its app.play.PlayerManager) calls, playing through android.media.MediaPlayer.
package com.kunminx.player.bean;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;

public class DefaultAlbum extends BaseAlbumItem<DefaultAlbum.DefaultMusic, DefaultAlbum.DefaultArtist> {

    public static class DefaultMusic extends BaseMusicItem<DefaultArtist> {
    }

    public static class DefaultArtist extends BaseArtistItem {
    }
}
