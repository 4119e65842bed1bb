/*
 * Sets up push delivery through Umeng and ACCS, and routes taps on push notifications into
 * MainActivity. preInit must run first. It configures the ACCS channel and pre-initialises Umeng.
 * In any process other than the main one it calls init at once; in the main process it leaves init
 * to its caller. init registers the device and caches the token it gets back. It also installs a
 * click handler whose getPushMessage builds the launch intent from the message extras and
 * isAppRunning.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.dorvoria.app.digitalhealthcare_patient.app.App;
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts;
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil;
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity;

import com.blankj.utilcode.util.BusUtils;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.List;
import java.util.Map;

public class PushHelper {
    private static final String TAG = PushHelper.class.getSimpleName();

    public static void preInit(){
        // configure the ACCS channel with the app key and secret
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey("YOUR_UMENG_APPKEY");
            builder.setAppSecret("YOUR_UMENG_MESSAGE_SECRET");
            builder.setTag("default");
            ACCSClient.init(App.instance, builder.build());
            // Uses the same "default" tag that was given to the builder above.
            TaobaoRegister.setAccsConfigTag(App.instance, "default");

        }catch (Exception e){
            e.printStackTrace();
        }

        UMConfigure.preInit(App.instance,
                "YOUR_UMENG_APPKEY", "Umeng");

        if(!isMainProcess(App.instance))init();
    }

    public static void init(){
        UMConfigure.init(App.instance, "YOUR_UMENG_APPKEY", "Umeng", 1, "YOUR_UMENG_MESSAGE_SECRET");

        PushAgent pushAgent = PushAgent.getInstance(App.instance);

        // register u-push to obtain the device token
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                // cache the device token; if logged in, notify listeners so it can be bound to the account
                Log.i(TAG, "u-push deviceToken --> " + deviceToken);
                // A null or empty token is ignored and leaves any earlier cached token in place.
                if(!TextUtils.isEmpty(deviceToken)){
                    CacheUtil.INSTANCE.setDeviceToken(deviceToken);
                    // When the user is logged out the token is only cached; the bus event is
                    // posted only for a logged-in user.
                    if(CacheUtil.INSTANCE.isLogin()){
                        BusUtils.post("deviceToken");
                    }
                }
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // register failure
                Log.e(TAG, "u-push register failure：--> " + "code:" + errCode + ",desc:" + errDesc);
            }
        });

        // Caps the number of push notifications kept on display at 10.
        pushAgent.setDisplayNotificationNumber(10);

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                // The default launch runs first. Then getPushMessage starts MainActivity with the
                // message data, using the application context instead of the one passed in.
                super.launchApp(context, msg);
                // process push message
                getPushMessage(App.instance.getApplicationContext(), msg);
            }
        };
        pushAgent.setNotificationClickHandler(notificationClickHandler);

        if(isMainProcess(App.instance)){
            registerDeviceChannel(App.instance);
        }
    }

    // enables ACCS logging
    private static void registerDeviceChannel(Context context){
        ALog.isPrintLog = true;
    }

    // determines whether this is the main process (and not e.g. the push service process)
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    // opens MainActivity with the data of the clicked push message
    private static void getPushMessage(Context context, UMessage msg){
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("action", "push");
        // Every intent opened from a push carries action "push" and the destination value "1",
        // whether or not the message has extras.
        intent.putExtra(GlobalConsts.INSTANCE.getNOTIFY_DESTINATION(), "1");

        Map<String, String> map = msg.extra;
        if(msg.extra != null){
            Log.e("推送action", map.toString());

            // treatmentId wins when both keys are present: extras {treatmentId=7, reportId=9} give
            // type "treatmentId" and id "7". A message with neither key gets no type or id.
            if(map.containsKey("treatmentId")){
                intent.putExtra("type", "treatmentId");
                intent.putExtra("id", map.get("treatmentId"));

            }else if(map.containsKey("reportId")){
                intent.putExtra("type", "reportId");
                intent.putExtra("id", map.get("reportId"));
            }
        }

        // NEW_TASK is required to start an activity from a non-activity context, such as the
        // application context used here.
        if(isAppRunning(context)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        }else{// app is not running: launch it and restore the old stack
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isAppRunning(Context context){
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks up to 100 tasks and returns true when any task's base activity belongs to this
        // package, so a task left in the background also counts as running.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
        if(taskList != null && taskList.size() <= 0) return false;
        for (ActivityManager.RunningTaskInfo info : taskList){
            if (info.baseActivity.getPackageName().equals(context.getPackageName())){
                return true;
            }
        }

        return false;
    }
}
