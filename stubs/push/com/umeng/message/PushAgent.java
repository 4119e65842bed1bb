// Stand-in for the Umeng/ACCS push SDK, which no registry here serves and whose service is remote: only the
// members this app calls (app.helper.PushHelper).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import java.util.UUID;

/**
 * The push client. register() hands out this install's device token (made once, then kept) on the main
 * thread; a notification tap reaches the registered click handler only when the host delivers one
 * through deliverClick.
 */
public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int displayNotificationNumber;
    private UmengNotificationClickHandler clickHandler;
    private String registrationId;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PushAgent(app != null ? app : context);
        }
        return instance;
    }

    public void register(final IUmengRegisterCallback callback) {
        if (!UMConfigure.isInit()) {
            main.post(() -> callback.onFailure("-1", "UMConfigure.init has not been called"));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            prefs.edit().putString("device_token", token).commit();
        }
        final String deviceToken = token;
        registrationId = deviceToken;
        main.post(() -> callback.onSuccess(deviceToken));
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }

    /** The host's way to play a tap on a push notification; false when no handler is registered. */
    public static boolean deliverClick(Context context, UMessage msg) {
        UmengNotificationClickHandler handler = getInstance(context).clickHandler;
        if (handler == null) return false;
        handler.handleMessage(context, msg);
        return true;
    }
}
