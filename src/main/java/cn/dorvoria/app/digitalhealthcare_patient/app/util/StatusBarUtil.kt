package cn.dorvoria.app.digitalhealthcare_patient.app.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar colour and translucency for the screens.
 */
object StatusBarUtil {
    /** Colours the status bar; alpha 0..255 darkens it toward black. */
    @JvmStatic
    fun setColor(activity: Activity, color: Int, alpha: Int) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val a = 1 - alpha / 255f
        activity.window.statusBarColor = Color.argb(255, (Color.red(color) * a).toInt(),
            (Color.green(color) * a).toInt(), (Color.blue(color) * a).toInt())
    }

    /** Lays the content under a transparent status bar, for full-screen images. */
    @JvmStatic
    fun setTranslucentForImageView(activity: Activity?, alpha: Int, needOffsetView: View?) {
        activity ?: return
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.argb(alpha, 0, 0, 0)
        needOffsetView?.setPadding(0, 0, 0, 0)
    }

    @JvmStatic
    fun setTranslucentForImageViewInFragment(activity: Activity?, alpha: Int, needOffsetView: View?) {
        setTranslucentForImageView(activity, alpha, needOffsetView)
    }
}
