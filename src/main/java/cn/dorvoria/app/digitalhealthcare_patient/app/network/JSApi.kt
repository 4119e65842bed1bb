/*
 * Bridges JavaScript running in a WebView to the hosting fragment once this object is registered
 * as a JavaScript interface. Annotated methods are invoked off the UI thread, so those touching
 * the view, navigation or dialogs post their work to the WebView's queue, while toModule forwards
 * directly.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.network

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.fragment.app.Fragment

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleepdiary.SleepDiaryFragment
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.webview.WebViewFragment
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CustomDialog

import com.blankj.utilcode.util.BusUtils

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class JSApi(val fragment: Fragment?, private val web_view: WebView?) {
    @JavascriptInterface
    fun toModule(msg: String?) {
        LogUtil.makeLog("点击",msg.toString())
        // Null messages are dropped, and only a SleepDiaryFragment host receives the message;
        // other hosts ignore it.
        if (msg != null)
            when(fragment){
                is SleepDiaryFragment->{
                    fragment.onNextResponse(msg)
                }
            }
    }

    @JavascriptInterface
    fun goback() {
        web_view?.post(Runnable {
            // While the page has history, back stays inside the WebView; only from its first page
            // does it leave the fragment and post three bus events.
            if (web_view?.canGoBack()!!) {
                web_view?.goBack()
            } else {
                fragment?.nav()?.navigateUp()
                BusUtils.post("showDialog")
                BusUtils.post("removeCallbacks")
                BusUtils.post("setTranslucentFor")
            }
        })
    }

    @JavascriptInterface
    fun feedback() {
        web_view?.post(Runnable {
            // Only a WebViewFragment host navigates to feedback; other hosts make this a no-op.
            when (fragment) {
                is WebViewFragment -> {
                    fragment?.nav()?.navigateAction(R.id.action_webviewFragment_to_feedbackFragment)
                }
            }
        })
    }

    @JavascriptInterface
    fun call(tel: String?) {
        web_view?.post(Runnable {
            // Needs an attached fragment for its Activity; confirming opens the dialer prefilled
            // with the number, without placing the call.
            CustomDialog.Builder(fragment!!.requireActivity()).setTitle("拨打电话").setMessage(tel!!)
                .setPositiveButton("确定", DialogInterface.OnClickListener {
                    dialog, which ->
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:$tel")
                    intent.setData(data)
                    fragment?.startActivity(intent)
                    dialog.dismiss()
                }).setNegativeButton("取消", DialogInterface.OnClickListener {
                    dialog, which -> dialog.dismiss()
                }).create().show()
        })
    }

}
