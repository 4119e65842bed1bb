/*
 * Shows either a remote page or an HTML string, both passed in the fragment arguments, inside a
 * WebView. initView reads the arguments, configures the WebView, and appends a marker and the
 * cached user's token to the user agent. It then registers the JSApi bridge as MSDTx_P and only
 * after that starts loading, so the first request carries all of them. MyWebViewClient keeps
 * in-view navigation on the opened URL's host and hands http links for other hosts to an external
 * app. The toolbar back button and GoBack follow one rule: step back through WebView history
 * first, and leave the screen only when it is empty.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.network.JSApi
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSleepdiaryBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PrivacyprotectionViewModel

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils

import kotlinx.android.synthetic.main.fragment_sleepdiary.*

import me.hgj.jetpackmvvm.ext.nav

class WebViewFragment : BaseFragment<PrivacyprotectionViewModel, FragmentSleepdiaryBinding>() {

    var url: String? = null    //当URL不为空loadData为false，表示去加载url，否则表示去加载Html格式的文本内容
    var title: String? = null
    var loadData: Boolean? = null

    override fun layoutId(): Int = R.layout.fragment_sleepdiary
    override fun initView(savedInstanceState: Bundle?) {
        toolbarview.setBackgroundResource(R.color.white)
        iv_menu_left.setBackgroundResource(R.mipmap.back)
        tv_title.setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        // Pops one WebView history entry if there is one; otherwise it navigates up and posts the
        // three BusUtils tags in this fixed order, exactly as GoBack does.
        menu_left.setOnClickListener {
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            }else{
                nav().navigateUp()
                BusUtils.post("showDialog")
                BusUtils.post("removeCallbacks")
                BusUtils.post("setTranslucentFor")
            }
        }
        url = arguments?.getString("url", null)
        title = arguments?.getString("title", "绵羊睡眠")
        loadData = arguments?.getBoolean("loadData", false)
        // With no arguments bundle the safe call yields null, and defaulting to false here keeps
        // the loadData!! below from throwing.
        if (loadData == null) loadData = false
        tv_title.text = title
        if ("常见问题" == title) {//如果是常见问题则需要隐藏标题栏
            toolbarview.visibility = View.GONE
        }
        webView.webViewClient = MyWebViewClient()
        webView.webChromeClient = MyWebChromeClient()
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true  //支持通过JS打开新窗口
            allowFileAccess = false//不允许访问文件：页面带着 MSDTx_P 接口
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//按列宽排版
            setSupportZoom(true)//支持缩放
            setBuiltInZoomControls(true)//设置是否出现缩放工具
            useWideViewPort = true//使用宽视口
            setSupportMultipleWindows(true)//支持多窗口
            domStorageEnabled = true//开启DOM storage API 功能
            setGeolocationEnabled(true)//开启地理定位
            pluginState = WebSettings.PluginState.ON_DEMAND//设置支持插件
            cacheMode = WebSettings.LOAD_NO_CACHE//不加载缓存

        }
        webView.settings.userAgentString = webView.settings.userAgentString + ";MSDTx_P"
        if (CacheUtil.getUser() != null) {
            // The MSDTx_P suffix is added first, so both parts end up in the agent; for example,
            // with token_type Bearer and access_token abc the agent ends in ;MSDTx_P;Bearer abc.
            val headerUserAgent =
                "${webView.settings.userAgentString};${CacheUtil.getUser()?.token?.token_type} ${CacheUtil.getUser()?.token?.access_token}"
            webView.settings.userAgentString = headerUserAgent
        }
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
        webView.addJavascriptInterface(JSApi(this, webView), "MSDTx_P");
        //让JS 开启支持
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.addJavascriptInterface(JSApi(this, webView), "MSDTx_P");
        // A null url leaves the WebView empty. When loadData is true, the url field holds HTML
        // text, which is loaded with no base URL.
        if (null != url) {
            if (loadData!!) {
                webView.loadDataWithBaseURL(null, url!!, "text/html", "utf-8", null)
            } else {
                webView.loadUrl(url!!)
                LogUtil.makeLog("当前URL", url.toString())
            }
        }
    }

    /**
     * Uses the same back logic as the toolbar listener and is exposed for other callers, so keep
     * the two in step when changing either.
     */
    fun GoBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        }else{
            nav().navigateUp()
            BusUtils.post("showDialog")
            BusUtils.post("removeCallbacks")
            BusUtils.post("setTranslucentFor")
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtil.makeLog("当前URL", url.toString())
            // 令牌（userAgent）和 MSDTx_P 接口只给打开的页面所在的主机：别的主机交给浏览器打开
            val uri = Uri.parse(url)
            // The token rides in the user agent of every request, so a link whose host differs
            // from the opened URL's host goes to an external viewer, and returning true stops the
            // WebView from loading it. Same-host links and non-http schemes fall through to the
            // default handling. When the page came from HTML text, ordinary markup parses with no
            // host, so any http link leaves the app.
            if (uri.scheme?.startsWith("http") == true && uri.host != Uri.parse(this@WebViewFragment.url).host) {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

    }
    /**
     * Adds nothing to the base WebChromeClient and is installed in initView.
     */
    inner class MyWebChromeClient : WebChromeClient()

}
