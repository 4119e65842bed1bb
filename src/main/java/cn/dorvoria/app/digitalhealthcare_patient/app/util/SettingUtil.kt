package cn.dorvoria.app.digitalhealthcare_patient.app.util

import android.content.Context
import androidx.core.content.ContextCompat
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The theme colour and list animation the app starts with.
 */
object SettingUtil {
    var listMode = 0

    fun getColor(context: Context): Int = ContextCompat.getColor(context, R.color.white)
}
