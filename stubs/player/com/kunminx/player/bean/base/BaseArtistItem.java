// Stand-in for com.kunminx.player (a playlist music player), which no registry here serves: only the members
// this app (and its app.play.PlayerManager) calls, playing through android.media.MediaPlayer.
package com.kunminx.player.bean.base;

import java.io.Serializable;

public class BaseArtistItem implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
