/*
 * Builds a LoadSir service over a view with three text pages (loading, empty and error) and
 * switches among them. Each page is a centred grey TextView. showPage writes the message into the
 * page's view and then shows it, so one page can carry different texts. A tap on the empty or
 * error page runs the callback given to loadServiceInit, while the loading page ignores taps.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.ext

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.dorvoria.app.digitalhealthcare_patient.R
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Loading, empty and error pages over a list, with a tap on the empty or error page retrying.
 */
private open class PageCallback(private val text: String) : Callback() {
    override fun onCreateView(context: Context): View = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 15f
        setTextColor(ContextCompat.getColor(context, R.color.colorBlack999999))
        this.text = this@PageCallback.text
    }
}

private class LoadingCallback : PageCallback("加载中...") {
    // A tap while loading starts nothing.
    override fun onReloadEvent(context: Context, view: View) = true
}

private class EmptyCallback : PageCallback("暂无数据")

private class ErrorCallback : PageCallback("加载失败，点击重试")

fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    @Suppress("UNCHECKED_CAST")
    return LoadSir.beginBuilder()
        .addCallback(LoadingCallback()).addCallback(EmptyCallback()).addCallback(ErrorCallback())
        .build()
        .register(this) { callback() } as LoadService<Any>
}

@JvmName("loadServiceInitOn")
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadServiceInit(callback)

fun showLoading(loadsir: LoadService<Any>) = loadsir.showCallback(LoadingCallback::class.java)

fun showEmpty(loadsir: LoadService<Any>) = showPage(loadsir, EmptyCallback::class.java, "暂无数据")

fun showEmptyS(loadsir: LoadService<Any>, message: String) = showPage(loadsir, EmptyCallback::class.java, message)

/**
 * An empty message gives the default text; otherwise the retry hint is appended, e.g. "timeout"
 * becomes "timeout，点击重试".
 */
fun showError(loadsir: LoadService<Any>, message: String = "") =
    showPage(loadsir, ErrorCallback::class.java, if (message.isEmpty()) "加载失败，点击重试" else "$message，点击重试")

private fun showPage(loadsir: LoadService<Any>, page: Class<out Callback>, message: String) {
    // The text is set on the page's view before showCallback, so the new message appears as soon
    // as the page is shown.
    loadsir.setCallBack(page) { _, view -> (view as TextView).text = message }
    loadsir.showCallback(page)
}
