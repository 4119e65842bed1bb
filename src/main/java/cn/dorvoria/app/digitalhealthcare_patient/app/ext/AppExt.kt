/*
 * Shows short toasts for non-empty messages, keeps one loading dialog shared by all screens, hides
 * the soft keyboard and sets up lists. The Fragment forms forward to the fragment's activity or
 * context, so they do nothing once it is detached. The dialog lives in a file-level field, so
 * showLoadingExt and dismissLoadingExt from any screen act on the same dialog.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.ext

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Messages, loading dialogs and list set-up shared by the screens.
 */
fun Fragment.showMessage(message: String?) {
    context?.let { showMessage(it, message) }
}

fun Activity.showMessage(message: String?) {
    showMessage(this, message)
}

private fun showMessage(context: Context, message: String?) {
    if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

// One loading dialog at a time, whichever screen asked for it.
private var loadingDialog: ProgressDialog? = null

fun Activity.showLoadingExt(message: String = "请求网络中...") {
    if (isFinishing) return
    // A dialog owned by another activity is dismissed and replaced, so the dialog always belongs
    // to the screen now asking; a repeat call from the same activity only updates the message.
    if (loadingDialog?.ownerActivity != this) {
        loadingDialog?.dismiss()
        loadingDialog = ProgressDialog(this).apply { setCancelable(true); setOwnerActivity(this@showLoadingExt) }
    }
    loadingDialog?.setMessage(message)
    loadingDialog?.show()
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    activity?.showLoadingExt(message)
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun hideSoftKeyboard(activity: Activity?) {
    // Without a focused view, or without an activity, there is nothing to hide and this returns.
    val view = activity?.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

fun Any?.isNotNull(): Boolean = this != null

@JvmName("isNotNullOf")
fun isNotNull(any: Any?): Boolean = any != null
