// Stand-in for KingJA's LoadSir (com.kingja.loadsir), which no registry here serves: only the members this app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Changes a callback's page (e.g. its text) through LoadService.setCallBack. */
public interface Transport {
    void order(Context context, View view);
}
