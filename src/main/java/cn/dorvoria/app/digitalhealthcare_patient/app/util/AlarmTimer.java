/*
 * Schedules and cancels exact wake-up alarms that fire a broadcast with action
 * "android.intent.action.alarm". Each setter uses a fixed request code, 20000 or 10000, so a new
 * call replaces that setter's earlier alarm instead of adding one. cancelAlarmTimer clears both
 * codes, plus an alarm for a caller-given action at code 0.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.TimeUtils;

public class AlarmTimer {

    /**
     * 设置起床闹铃
     */
    public static void setWRepeatingAlarmTimer(Context context, long _startTime,long _cycTime,String _type, int ID) {
        LogUtil.INSTANCE.makeLog("设置起床闹铃", TimeUtils.millis2String(_startTime,"HH:mm"));
        Intent myIntent = new Intent();
        myIntent.setAction("android.intent.action.alarm");
        int _id = 20000;
        // Post-increment passes 20000 as the request code, and FLAG_UPDATE_CURRENT reuses the
        // matching PendingIntent.
        PendingIntent sender = PendingIntent.getBroadcast(context, _id++,
                myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // ELAPSED_REALTIME_WAKEUP reads _startTime as milliseconds since boot, wakes the device,
        // and the alarm fires even while the device is idle.
        manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, _startTime , sender);

    }

    /**
     * 设置单次起床闹铃
     */
    public static void setSRepeatingAlarmTimer(Context context, long _mm, String _type, int ID) {
        Intent myIntent = new Intent();
        myIntent.setAction("android.intent.action.alarm");
        int _id = 10000;
        // Request code 10000 keeps this alarm apart from the 20000 one.
        PendingIntent sender = PendingIntent.getBroadcast(context, _id++,
                myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, _mm, sender);
    }

    /**
     * 取消闹铃
     */
    public static void cancelAlarmTimer(Context context, String _type) {
        Intent myIntent = new Intent();
        myIntent.setAction(_type);
        // Cancelling matches on action and request code, so only an alarm registered with _type at
        // code 0 is removed here.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0,
                myIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm;
        alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(sender);
        Intent alarmIntent = new Intent();
        alarmIntent.setAction("android.intent.action.alarm");
        // The intents are rebuilt with the same action and codes, so both setters' alarms are
        // cancelled whatever _type is.
        alarm.cancel(PendingIntent.getBroadcast(context, 20000, alarmIntent, PendingIntent.FLAG_IMMUTABLE));
        alarm.cancel(PendingIntent.getBroadcast(context, 10000, alarmIntent, PendingIntent.FLAG_IMMUTABLE));
    }
}
