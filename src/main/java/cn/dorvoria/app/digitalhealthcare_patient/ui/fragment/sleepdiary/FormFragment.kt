/*
 * Shows a server-defined form in a WebView under a titled toolbar. initView reads the title and
 * formBatch arguments, sets up the WebView and asks the view model for the batch. createObserver
 * stores the returned form data and loads the template page. When a page finishes loading,
 * MyWebViewClient passes the stored form data to the page's getFormDetail function, so the page
 * gets the data only after the batch response has arrived.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleepdiary

import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSleepdiaryBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.SleepDiaryViewModel
import com.blankj.utilcode.util.ColorUtils
import kotlinx.android.synthetic.main.fragment_sleepdiary.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge
import org.json.JSONObject

class FormFragment : BaseFragment<SleepDiaryViewModel, FragmentSleepdiaryBinding>() {
    override fun layoutId(): Int = R.layout.fragment_sleepdiary
    var title: String? = null
    var templateJsonValue: String? = null
    /**
     * Set from the batch response before the page is loaded, and read in onPageFinished.
     */
    var formStr: String? = null
    var formBatch: String? = null

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            "$url".loge("onPageFinished")
            // Runs on every finished page load, not only the form page.
            dismissLoading()
            url.toString().contains("ApiService.FORM_URL")
            // Hand the form data to the page as a properly escaped JS string literal
            var aa = "getFormDetail(" + JSONObject.quote(formStr.toString()) + ")";
            webView.evaluateJavascript(aa) { value ->
                println(value)
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient()

    override fun initView(savedInstanceState: Bundle?) {
        toolbarview.setBackgroundResource(R.color.white)
        iv_menu_left.setBackgroundResource(R.mipmap.back)
        tv_title.text = "睡眠日记"
        tv_title.setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        title = arguments?.getString("title", null)
        formBatch = arguments?.getString("formBatch", null)

        /**
         * A null title and an empty title both get the fallback, and either branch replaces the
         * text set above.
         */
        if (TextUtils.isEmpty(title)) {
            tv_title.text = "无标题表单"
        } else {
            tv_title.text = title
        }

        iv_menu_left.setOnClickListener { nav().navigateUp() }
        menu_left.setOnClickListener { nav().navigateUp() }

        webView.webViewClient = MyWebViewClient()
        webView.webChromeClient = MyWebChromeClient()
        /**
         * The suffix is added straight onto the default user agent, with no space before it.
         */
        webView.settings.userAgentString += "MSDTx_P"
        webView.settings.javaScriptEnabled = true;
        webView.settings.useWideViewPort = true;

        webView.settings.javaScriptCanOpenWindowsAutomatically = true;
        webView.settings.domStorageEnabled=true;

        /**
         * Without a formBatch argument no request is made, so the WebView loads nothing.
         */
        formBatch?.let { mViewModel.batch(it) }
    }


    override fun createObserver() {

        mViewModel.batchDataResult.observe(viewLifecycleOwner) {
            parseState(it, {
                if (it != null) {
                    formStr = it.formStr
                    templateJsonValue = it.templateDesignResponseDTO?.templateJsonValue
                    // For templateId 12 and type 3 this loads FORM_URL followed by 12&type=3; a
                    // null template puts the text null in place of the id.
                    webView.loadUrl(GlobalConsts.FORM_URL + it.templateDesignResponseDTO?.templateId + "&type=" + it.type)

                }
            }, {
                // On failure the fragment only shows the error message and loads no page.
                showMessage(it.errorMsg)
            })
        }
    }

}
