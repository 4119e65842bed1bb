// Stand-in for the Umeng/ACCS push SDK, which no registry here serves and whose service is remote: only the
// members this app calls (app.helper.PushHelper).
package com.taobao.agoo;

import android.content.Context;

import com.taobao.accs.ACCSClient;

/** Binds the push registration to one initialised ACCS channel. */
public class TaobaoRegister {
    private static String accsConfigTag = "default";

    public static void setAccsConfigTag(Context context, String configTag) {
        if (ACCSClient.getConfig(configTag) == null)
            throw new IllegalStateException("no ACCS config initialised under tag " + configTag);
        accsConfigTag = configTag;
    }
}
