// Stand-in for the Umeng/ACCS push SDK, which no registry here serves and whose service is remote: only the
// members this app calls (app.helper.PushHelper).
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

/** Told when the user taps a push notification; by default the tap opens the app. */
public class UmengNotificationClickHandler {
    public void handleMessage(Context context, UMessage msg) {
        launchApp(context, msg);
    }

    /** Starts the app's launcher activity, as a tap on its icon does. */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }
}
