// Stand-in for the Umeng/ACCS push SDK, which no registry here serves and whose service is remote: only the
// members this app calls (app.helper.PushHelper).
package com.taobao.accs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Keeps each initialised channel config under its tag. */
public class ACCSClient {
    private static final Map<String, AccsClientConfig> configs = new HashMap<>();

    public static synchronized boolean init(Context context, AccsClientConfig config) throws AccsException {
        if (context == null) throw new AccsException("context null");
        if (config == null) throw new AccsException("config null");
        configs.put(config.getTag(), config);
        return true;
    }

    public static synchronized AccsClientConfig getConfig(String tag) {
        return configs.get(tag);
    }
}
