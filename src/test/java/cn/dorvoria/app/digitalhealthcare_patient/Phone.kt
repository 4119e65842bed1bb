package cn.dorvoria.app.digitalhealthcare_patient

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import cn.bingoogolapple.qrcode.core.QRCodeView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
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
        // A started app is a fresh process: the click guard (noRepeatClick) saw nothing yet (navigateAction's is per activity).
        Class.forName("cn.dorvoria.app.digitalhealthcare_patient.data.bindadapter.CustomBindAdapter")
            .getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(cls, launch).setup()
        startServices()
        started.add(controller)
        settle()
        return this
    }

    val services = mutableListOf<Service>()

    /** Android's part: creates and starts each service the app asked for (startService). */
    fun startServices() {
        while (true) {
            val intent = shadowOf(context).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Service>
            services.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1).get())
        }
    }

    /** A tap on a push notification: the push service hands it to the app, which opens its activity here. */
    fun push(extra: Map<String, String>) {
        PushAgent.deliverClick(context, UMessage("push", "push", extra))
        while (true) controller.newIntent(shadowOf(context).nextStartedActivity ?: break)
        settle()
    }

    /** The notifications posted, by title. */
    fun notifications(): List<String> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString(Notification.EXTRA_TITLE) ?: "" }

    /** Intents the app handed to another app (a link, a dial, a permission request), in order. */
    val outside = mutableListOf<Intent>()
    private var outsideShown = 0

    /** Runs what is due on the main looper for up to ms of clock, then hands over what was started. */
    fun settle(ms: Long = 0) {
        idle(ms)
        // Android's part: an activity of the app replaces one that finished (a restart); another app's intent is noted.
        val next = generateSequence { shadowOf(context).nextStartedActivity }.toList()
        outside += next.filter { it.component?.packageName != context.packageName }
        if (activity.isFinishing) next.firstOrNull { it.component?.packageName == context.packageName }?.let { start(it) }
    }

    /** Runs what is due on the main looper, letting background requests answer, for up to ms of clock. */
    private fun idle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        repeat(200) {
            looper.idle()
            Thread.sleep(15)
            looper.idle()
            if (left > 0) {
                val step = minOf(left, 100L)
                looper.idleFor(step, TimeUnit.MILLISECONDS)
                activity.window.decorView.draw(frame)
                left -= step
            } else if (!looper.isIdle || busy()) {
                // keep going while work is queued
            } else if (it > 10) return
        }
    }

    /** Drawing a frame as the clock moves on also moves what slides on (a drawer opening). */
    private val frame by lazy { Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) }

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
            // A pull-to-refresh header shows only while the list is pulled.
            if (v is RefreshHeader && (v.parent as? RefreshLayout)?.state == RefreshState.None) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().replace("\n", " "))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return out
    }

    /** The latest toast's text, also of a toast drawn from a view (blankj's ToastUtils). */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun screen(): String = buildString {
        append("screen: ").append(destination()).append('\n')
        append("texts: ").append(texts().joinToString(" | ")).append('\n')
        toast()?.let { append("toast: ").append(it).append('\n') }
        outside.drop(outsideShown).forEach { append("intent: ").append(it.action).append(' ').append(it.dataString ?: "").append('\n') }
        outsideShown = outside.size
        notifications().takeIf { it.isNotEmpty() }?.let { append("notifications: ").append(it.joinToString(" | ")).append('\n') }
    }

    /** The shown view with that id name or, for a name no id has, the one showing it (findText). */
    fun <T : View> find(idName: String): T {
        val id = context.resources.getIdentifier(idName, "id", context.packageName)
        for (root in roots()) {
            val v = findShown<T>(root) { id != 0 && it.id == id }
            if (v != null) return v
        }
        return findText(idName) ?: throw IllegalStateException("no view $idName on ${destination()}")
    }

    private fun <T : View> findShown(v: View, match: (View) -> Boolean): T? {
        if (!v.isShown) return null
        @Suppress("UNCHECKED_CAST")
        if (match(v)) return v as T
        if (v is ViewGroup) for (i in 0 until v.childCount) findShown<T>(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** A view with no id: the shown one whose text (or a link in it) or tag is that word. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findText(word: String): T? {
        fun walk(v: View): View? {
            if (!v.isShown) return null
            if (v.tag == word || (v is TextView && (v.text.toString() == word || spanOf(v, word) != null))) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return roots().firstNotNullOfOrNull { walk(it) } as T?
    }

    private fun spanOf(v: TextView, word: String): ClickableSpan? {
        val text = v.text as? Spanned ?: return null
        val at = text.indexOf(word).takeIf { it >= 0 } ?: return null
        return text.getSpans(at, at + word.length, ClickableSpan::class.java).firstOrNull()
    }

    /** Taps the view (by id name, or by its text: a link in a text, or what is clickable in the row the text sits in). */
    fun tap(idName: String) {
        val v = find<View>(idName)
        // A switch drawn by hand (Checkable, no click handling) toggles as a finger tap does.
        if (v is Checkable && v !is CompoundButton) { v.toggle(); settle(); return }
        val span = (v as? TextView)?.let { spanOf(it, idName) }
        fun clickable(c: View): View? = if (!c.isShown) null else if (c.isClickable) c else
            (c as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        if (span != null) span.onClick(v) else generateSequence(v) { it.parent as? View }.firstNotNullOf { clickable(it) }.performClick()
        settle()
    }

    /** Hands a decoded code to the shown QR scanner, as its camera would. */
    fun scan(text: String) {
        roots().firstNotNullOf { r -> r.findViewById<QRCodeView>(R.id.zxingview) }.handOverResult(text)
        settle()
    }

    /** Taps what shows text (a list row, a button), scrolling the shown lists down to it if need be. */
    fun tapText(text: String) {
        fun shown(v: View, pick: (View) -> Boolean): List<View> = if (!v.isShown) emptyList() else
            (if (pick(v)) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it), pick) } } ?: emptyList())
        repeat(10) {
            roots().flatMap { shown(it) { v -> v is TextView && v.text.toString() == text } }.firstOrNull()?.let {
                var v: View = it
                while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
                v.performClick(); settle(); return
            }
            roots().flatMap { shown(it) { v -> v is RecyclerView } }.forEach { it.scrollBy(0, it.height / 2) }
            settle()
        }
        throw IllegalStateException("no text $text on ${destination()}")
    }

    /** Scrolls a wheel (a NumberPicker found by id or tag) to value, as a finger does: its listener hears it. */
    fun pick(idOrTag: String, value: Int) {
        val v = find<View>(idOrTag)
        val picker = v as? NumberPicker ?: (v as ViewGroup).getChildAt(0) as NumberPicker
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
        settle()
    }

    /** Swipes a finger dy pixels down the screen (up if negative): a list scrolls, or is pulled to refresh / load more at its end. */
    fun swipe(dy: Int) {
        val root = activity.window.decorView
        val x = root.width / 2f
        val y = root.height / 2f
        val t0 = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..20) root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + i * 25L, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 525L, MotionEvent.ACTION_UP, x, y + dy, 0))
        settle(1000)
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
