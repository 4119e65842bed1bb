// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

const val TAG = "JetpackMvvm"

/** Logs this string at error level. */
fun String.loge(tag: String = TAG) {
    Log.e(tag, this)
}

/** Logs this string at debug level. */
fun String.logd(tag: String = TAG) {
    Log.d(tag, this)
}

/** Logs [msg] at error level under [tag]. */
@JvmName("logeMessage")
fun loge(msg: String?, tag: String = TAG) {
    Log.e(tag, msg.toString())
}
