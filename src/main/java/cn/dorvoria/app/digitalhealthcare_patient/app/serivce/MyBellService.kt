/*
 * Runs a started service that wakes once a minute on a background Timer, reads the wake-up and
 * bedtime settings from the shared MMKV store, and posts a high-importance notification when the
 * current minute matches one of them. onCreate calls init, which reaches setRunTimeCheck. Each
 * timer run builds an "HH:mm" string and passes a type code (1 for wake-up, 2 for bedtime) to
 * sendNotify. sendNotify builds the notification and a tap intent that opens MainActivity. The
 * timer is kept in a field so that onDestroy can cancel it.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.serivce

import android.app.ActivityManager
import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.DEFAULT_LIGHTS
import androidx.core.app.NotificationCompat.DEFAULT_SOUND
import androidx.core.app.NotificationCompat.DEFAULT_VIBRATE
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts
import cn.dorvoria.app.digitalhealthcare_patient.app.util.AppUtils
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * One instance runs one Timer, started in onCreate; onStartCommand keeps the service started (it
 * does not hand the intent to onHandleIntent, whose return would stop the service and its timer),
 * and the null check in setRunTimeCheck keeps init from scheduling twice.
 */
class MyBellService : IntentService("myBell") {
    /**
     * Used both as the channel id registered on Android 8.0+ and as the builder's channel, so the
     * two must stay equal for the notification to show on those versions.
     */
    var channelId = "BellChannel"

    /**
     * Counter for PendingIntent request codes and notification ids. sendNotify increments it twice
     * per call, so the first notification uses request code 3 and id 4, and the next uses 5 and 6.
     * Each reminder therefore gets its own entry instead of replacing the last one.
     */
    var NOTIFICATION_FLAG =3 //通知栏显示的标识
    private var timer: Timer? = null // 定时器
    private var timeTask: TimerTask? = null // 任务
    /**
     * 60000 ms. With scheduleAtFixedRate, each run targets a time exactly one minute after the
     * previous one, so consecutive runs fall in consecutive minutes and no "HH:mm" value is
     * skipped or checked twice.
     */
    private val PERIOD_TIME = (1 * 60 * 1000).toLong() // 循环间隔时间  1分钟

    override fun onCreate() {
        LogUtil.makeLog("RuntimeService", "onCreate")
        super.onCreate()
        init()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.makeLog("RuntimeService", "onStartCommand")
        return START_STICKY
    }

    /**
     * If this is called, init returns at once because onCreate has already created the timer.
     */
    override fun onHandleIntent(intent: Intent?) {
        LogUtil.makeLog("RuntimeService", "onHandleIntent")
        init()
    }

    fun init() {
        LogUtil.makeLog("RuntimeService", "init")
        setRunTimeCheck()
    }


    /**
     * 每分钟检查当前时间，到达设定的起床或上床时间时发送提醒通知
     */
    private fun setRunTimeCheck() {
        // The try covers only creating and scheduling the task; run executes later on the Timer's
        // own thread, so its exceptions are not caught here.
        try {
            // Returning when a timer already exists keeps repeated init calls from starting a
            // second Timer thread and doubling every notification.
            if (timer != null) {
                return
            }
            timer = Timer()
            timeTask = object : TimerTask() {
                override fun run() {
                    val am =
                        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // The result only gates the check: any non-null list, even an empty one, lets
                    // it proceed.
                    val taskInfo = am.getRunningTasks(1)
                    if (taskInfo != null) {
                        // The minute this check was scheduled for: at a fixed rate each minute gets its
                        // check once, even when the timer runs late (drift, or a phone asleep catches up).
                        val nowCalenda = Calendar.getInstance().apply { timeInMillis = scheduledExecutionTime() }
                        //当前分钟
                        var min = ""
                        // Hours and minutes are zero-padded to two digits so nowTime has the form
                        // "HH:mm", e.g. 7:05 becomes "07:05". The stored times are compared as
                        // exact strings, so they must use the same form.
                        if (nowCalenda[Calendar.MINUTE] < 10) {
                            min = "0" + nowCalenda[Calendar.MINUTE]
                        } else {
                            min = nowCalenda[Calendar.MINUTE].toString() + ""
                        }
                        var hour = ""
                        if (nowCalenda[Calendar.HOUR_OF_DAY] < 10) {
                            hour = "0" + nowCalenda[Calendar.HOUR_OF_DAY]
                        } else {
                            hour = nowCalenda[Calendar.HOUR_OF_DAY].toString() + ""
                        }

                        var nowTime = hour + ":" + min

                        // The settings are read fresh on every run, so a change takes effect at
                        // the next minute without restarting the service. A missing time decodes
                        // as null and never equals nowTime.
                        var weakTime = MMKV.mmkvWithID(CacheUtil.TAG).decodeString(GlobalConsts.WEAKUP_TIME)
                        var sleepTime = MMKV.mmkvWithID(CacheUtil.TAG).decodeString(GlobalConsts.SLEEP_TIME)


                        var weakTimeEnable = MMKV.mmkvWithID(CacheUtil.TAG).decodeBool(GlobalConsts.WEAKUP_TIME_ENABLE)
                        var sleepTimeEnable = MMKV.mmkvWithID(CacheUtil.TAG).decodeBool(GlobalConsts.SLEEP_TIME_ENABLE)

                        LogUtil.makeLog("闹钟service","当前_$nowTime"+"_起床$weakTime$weakTimeEnable"+"_上床$sleepTime$sleepTimeEnable" )

                        // The wake-up check comes first: if both times are enabled and equal, only
                        // the type 1 notification is sent for that minute.
                        if (weakTimeEnable && nowTime == weakTime) {
                            sendNotify(1)
                        } else if (sleepTimeEnable && nowTime == sleepTime) {
                            sendNotify(2)
                        }


                    }
                }
            }
            if (timer != null) {
                // The first check runs 1 s after scheduling, and later checks follow every
                // PERIOD_TIME.
                timer!!.scheduleAtFixedRate(timeTask, 1000, PERIOD_TIME)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发通知
     */
    private fun sendNotify(typeNotify: Int) {
       // 获取系统的通知管理
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 判断系统版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 如果当前的版本大于我们的 安卓8.0  , 8.0以后必须渠道
            // 创建一个渠道
            val notificationChannel = NotificationChannel(channelId, "bell_channel", NotificationManager.IMPORTANCE_HIGH)
            // 把渠道添加到通知管理里面去
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.bell_white)
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        // Only types 1 and 2 set the title, text, ticker, defaults and large icon; any other value
        // would produce a notification with just the small icon.
        if (typeNotify == 1){
            builder.setDefaults(DEFAULT_VIBRATE or DEFAULT_LIGHTS or DEFAULT_SOUND)
                .setLargeIcon(bitmap)
                .setTicker("闹钟提醒")         //status bar显示的文字
                .setContentTitle("起床提醒")     //通知具体标题
                .setContentText("好的睡眠和规律的作息息相关，按时起床，从我做起！")   //通知具体内容
        }else if (typeNotify == 2){
            builder.setDefaults(DEFAULT_VIBRATE or DEFAULT_LIGHTS or DEFAULT_SOUND)
                .setLargeIcon(bitmap)
                .setTicker("闹钟提醒")         //status bar显示的文字
                .setContentTitle("上床提醒")     //通知具体标题
                .setContentText("睡觉啦！优秀的睡眠始于睡前不刷手机。")   //通知具体内容
        }

        builder.setAutoCancel(true)           //设置点击通知栏后通知是否清除
        builder.setVisibility(VISIBILITY_PUBLIC)

        val messageIntent =
            Intent(this, MainActivity::class.java)
        messageIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // When AppUtils.isAppRunning is true, the intent carries only NEW_TASK. Otherwise
        // RESET_TASK_IF_NEEDED is added to the launcher-category intent.
        if (AppUtils.isAppRunning(this)) {
            messageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            messageIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
        // FLAG_UPDATE_CURRENT only matters when a request code repeats, and the incrementing
        // counter gives each call a new one.
        val  messagePendingIntent =
            PendingIntent.getActivity(
                this,
                NOTIFICATION_FLAG++,
                messageIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        builder.setContentIntent(messagePendingIntent) //设置点击跳转
        val messageNotification: Notification = builder.build()


        notificationManager.notify(
            NOTIFICATION_FLAG++,
            messageNotification
        )  //发送通知
    }


    /**
     * Cancelling stops the Timer thread, so no check runs after the service is destroyed. The
     * field still holds the cancelled timer, so the null check in setRunTimeCheck would block any
     * new schedule on this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.makeLog("RuntimeService", "onDestroy")
        if (timer != null) {
            timer!!.cancel()
        }
    }
}
