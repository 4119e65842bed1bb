package cn.dorvoria.app.digitalhealthcare_patient.app.util

import android.app.ActivityManager
import android.content.Context

object AppUtils {
    /** True while a task of this app has activities. */
    fun isAppRunning(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.appTasks.any { (it.taskInfo.numActivities) > 0 }
    }
}
