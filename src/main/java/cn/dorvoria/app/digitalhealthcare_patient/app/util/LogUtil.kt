/*
 * Logs at debug level, with fallbacks for a null tag or message, and shows a toast only when a
 * context is given.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.util

import android.content.Context
import android.util.Log
import android.widget.Toast

object LogUtil {
    fun makeLog(tag: String?, msg: String?) {
        Log.d(tag ?: "LogUtil", msg ?: "null")
    }

    fun makeToast(context: Context?, msg: String?) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
