/*
 * Shows a consent dialog that cannot be cancelled, whose text holds two inline links to the user
 * agreement and privacy pages. onCreateView inflates the layout once and reuses it, and findView
 * builds the styled text and wires the buttons. A button press is reported to an optional
 * DialogListener before the dialog closes. A link tap closes the dialog and navigates through the
 * login fragment's web view action with a title and url.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.login

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.DialogListener

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MessageDialogFtagment: DialogFragment() {

    /**
     * This view is kept across onCreateView calls so the layout is inflated only once, and it must
     * be detached from any old parent before it is returned again.
     */
    private var rootView: View? = null
    var mDialogListener: DialogListener? = null

    /**
     * A Java-style setter. The listener may stay null, and then the buttons only dismiss the
     * dialog.
     */
    fun setmDialogListener(mDialogListener: DialogListener?) {
        this.mDialogListener = mDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This turns off dismissal by back press and outside touch, so the dialog closes only
        // through its buttons or links.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_private, null)
        }
        if (rootView?.parent != null) {
            (rootView?.parent as ViewGroup).removeView(rootView)
        }
        findView(rootView!!)
        initData()
        return rootView
    }

    private fun initData() {

    }

    private fun findView(root: View) {
        val btnCancel = root.findViewById<Button>(R.id.btn_cancel)
        btnCancel.text = "取消"
        val btnConfirm = root.findViewById<Button>(R.id.btn_confirm)
        val tvContent = root.findViewById<TextView>(R.id.tv_content)
        val ssb = SpannableStringBuilder()
        ssb.append("请你务必审慎阅读、充分理解\"注册协议\"和\"隐私条款\"各条款，包括但不限于：为了向你提供及时的信息资源以及内容分享等功能，我们需要收集你的设备信息、设备状态等个人信息。你可以查看、变更、删除你的个人信息并管理你的授权。你可阅读《用户协议》和《隐私保护》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")
        // The span offsets are fixed character positions in the text appended above, 112 to 118
        // and 119 to 125 with the end excluded. Any edit to that text shifts the links, so these
        // numbers and the matching colour spans must be updated with it.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The dialog dismisses only while it still has a context. The web view action
                // belongs to the login fragment, so navigation expects the login screen to be the
                // current destination.
                context?.let { dismiss() }
                nav().navigateAction(
                    R.id.action_loginFragment_to_webViewFragment, bundleOf(
                        "title" to "用户协议",
                        "url" to "https://www.provider.example/about/index.do?id=29"
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                //设置文字颜色
                ds.color = ds.linkColor
                // 去除超链接的下划线
                ds.isUnderlineText = false
            }
        }, 112, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context?.let { dismiss() }
                nav().navigateAction(
                    R.id.action_loginFragment_to_webViewFragment, bundleOf(
                        "title" to "隐私政策",
                        "url" to "https://www.provider.example/about/index.do?id=28"
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                //设置文字颜色
                ds.color = ds.linkColor
                // 去除超链接的下划线
                ds.isUnderlineText = false
            }
        }, 119, 125, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each link range gets its own span instance, because setting one span object on a second
        // range moves it rather than copying it.
        val colorSpan = ForegroundColorSpan(Color.parseColor("#2383dd"))
        ssb.setSpan(colorSpan, 112, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#2383dd"))
        ssb.setSpan(colorSpan1, 119, 125, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod routes touches on the text to the ClickableSpan onClick handlers, and
        // without it the links would not respond.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = ssb
        btnCancel.setOnClickListener {
            // Both buttons pass null to the listener and then dismiss.
            mDialogListener?.cancel(null)
            context?.let { dismiss() }
        }
        btnConfirm.setOnClickListener {
            mDialogListener?.ok(null)
            context?.let { dismiss() }
        }

    }

}
