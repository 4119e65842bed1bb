package cn.dorvoria.app.digitalhealthcare_patient

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Plays the phone's part under Robolectric: starts the launcher activity the manifest names,
 * lets the main looper and the network settle, reads the screen, and taps, types and goes back.
 * Used by the start (StartApp) and the tests.
 */
class Phone {
    companion object {
        /** The activities started in this test; AppTest ends them after it, as the process would end. */
        val started = mutableListOf<ActivityController<out Activity>>()
    }

    val context: android.app.Application = RuntimeEnvironment.getApplication()
    lateinit var controller: ActivityController<out Activity>
    val activity: FragmentActivity get() = controller.get() as FragmentActivity

    fun start(intent: Intent? = null): Phone {
        // The media the server serves plays as a minute of sound (Robolectric's player needs to be told).
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(cls, launch).setup()
        started.add(controller)
        settle()
        return this
    }

    /** Runs what is due on the main looper, letting background requests answer, for up to ms of clock. */
    fun settle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        repeat(200) {
            looper.idle()
            Thread.sleep(15)
            looper.idle()
            if (left > 0) {
                val step = minOf(left, 100L)
                looper.idleFor(step, TimeUnit.MILLISECONDS)
                frame()
                left -= step
            } else if (!looper.isIdle || busy()) {
                // keep going while work is queued
            } else if (it > 10) return
        }
    }

    // A frame drawn as the screen would be, so views that move by scrolling (a drawer sliding open) go on.
    private val frameCanvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    private fun frame() = activity.window.decorView.draw(frameCanvas)

    private fun busy(): Boolean = Thread.getAllStackTraces().keys.any {
        it.isAlive && it.name.startsWith("OkHttp") && it.state == Thread.State.RUNNABLE
    }

    /** The navigation destination's label, or the activity's class name off the graph. */
    fun destination(): String = try {
        Navigation.findNavController(activity, R.id.host_fragment).currentDestination?.label?.toString() ?: "?"
    } catch (e: Exception) {
        activity.javaClass.simpleName
    }

    fun dialogs(): List<View> {
        val out = mutableListOf<View>()
        for (f in allFragments(activity.supportFragmentManager.fragments)) {
            if (f is DialogFragment && f.dialog?.isShowing == true) f.dialog?.window?.decorView?.let { out.add(it) }
        }
        val d: Dialog? = ShadowDialog.getLatestDialog()
        if (d != null && d.isShowing) d.window?.decorView?.let { if (it !in out) out.add(it) }
        return out
    }

    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    fun roots(): List<View> = dialogs().reversed() + listOf(activity.window.decorView)

    /** The texts a person sees: shown text views of the top dialog (if any) then the screen. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().replace("\n", " "))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return out
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun screen(): String = buildString {
        append("screen: ").append(destination()).append('\n')
        append("texts: ").append(texts().joinToString(" | ")).append('\n')
        toast()?.let { append("toast: ").append(it).append('\n') }
    }

    fun <T : View> find(idName: String): T {
        val id = context.resources.getIdentifier(idName, "id", context.packageName)
        require(id != 0) { "no id $idName" }
        for (root in roots()) {
            val v = findShown<T>(root, id)
            if (v != null) return v
        }
        throw IllegalStateException("no view $idName on ${destination()}")
    }

    private fun <T : View> findShown(v: View, id: Int): T? {
        if (!v.isShown) return null
        @Suppress("UNCHECKED_CAST")
        if (v.id == id) return v as T
        if (v is ViewGroup) for (i in 0 until v.childCount) findShown<T>(v.getChildAt(i), id)?.let { return it }
        return null
    }

    /** Taps the view of that id, or else the shown text of that name (its nearest clickable parent: rows without an id). */
    fun tap(idName: String) {
        val id = context.resources.getIdentifier(idName, "id", context.packageName)
        (if (id != 0) find<View>(idName) else withText(idName)).performClick(); settle()
        // An activity that finished and started another (a restart) hands over to it, as Android would.
        if (activity.isFinishing) shadowOf(activity).nextStartedActivity?.let { start(it) }
    }

    private fun withText(text: String): View {
        fun walk(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = roots().firstNotNullOfOrNull { walk(it) } ?: throw IllegalStateException("no view $text on ${destination()}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    fun type(idName: String, text: String) { find<EditText>(idName).setText(text); settle() }

    fun back() { activity.onBackPressedDispatcher.onBackPressed(); settle() }

    fun waitFor(ms: Long) = settle(ms)

    /** Calls a method of the page's JS bridge as the H5 page would. */
    fun js(method: String, arg: String?) {
        val web = roots().firstNotNullOf { findWeb(it) }
        val names = shadowOf(web).let { s -> listOf("MSDTx_P").mapNotNull { s.getJavascriptInterface(it) } }
        val bridge = names.first()
        val m = bridge.javaClass.methods.first { it.name == method }
        if (m.parameterCount == 0) m.invoke(bridge) else m.invoke(bridge, arg)
        settle()
    }

    private fun findWeb(v: View): WebView? {
        if (v is WebView && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findWeb(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Draws the screen (and a dialog over it) into a PNG. */
    fun shot(file: File) {
        val decor = activity.window.decorView
        val w = decor.width.takeIf { it > 0 } ?: 1080
        val h = decor.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialogs().forEach { d ->
            canvas.save()
            canvas.translate(((w - d.width) / 2).toFloat(), ((h - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
