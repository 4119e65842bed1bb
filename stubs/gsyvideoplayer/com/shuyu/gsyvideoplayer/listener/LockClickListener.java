// Stand-in for com.shuyu:gsyVideoPlayer, which no registry here serves: only the members this app calls,
// playing through android.media.MediaPlayer onto a TextureView.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
