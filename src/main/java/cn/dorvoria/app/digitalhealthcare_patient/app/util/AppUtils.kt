package cn.dorvoria.app.digitalhealthcare_patient.app.util

import android.content.Context
import cn.dorvoria.app.digitalhealthcare_patient.app.helper.PushHelper

object AppUtils {
    /** The check PushHelper already makes for its notification taps. */
    @JvmStatic
    fun isAppRunning(context: Context): Boolean = PushHelper.isAppRunning(context)
}
