// Stand-in for the Umeng/ACCS push SDK, which no registry here serves and whose service is remote: only the
// members this app calls (app.helper.PushHelper).
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

/** A push message: title, text and the sender's key/value extras. */
public class UMessage {
    public String msg_id;
    public String title;
    public String text;
    public Map<String, String> extra;

    public UMessage() {
    }

    public UMessage(String title, String text, Map<String, String> extra) {
        this.title = title;
        this.text = text;
        this.extra = extra == null ? null : new HashMap<>(extra);
    }
}
