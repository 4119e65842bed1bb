/*
 * Shows a form page in a WebView and sends the page's answer to the server. initView reads the
 * navigation arguments into fields, sets up the WebView with its user agent and the MSDTx_P
 * JavaScript bridge, and asks the view model for the material. The getMaterialResult observer
 * builds the form URL from that result and loads it. MyWebViewClient.onPageFinished then passes
 * the material JSON or the stored form content into the page. onNextResponse submits the page's
 * message. The formResult and popup observers then call finshFirstCourseContinue, which sets
 * refresh flags on appViewModel and navigates away.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleepdiary

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts
import cn.dorvoria.app.digitalhealthcare_patient.app.network.JSApi
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSleepdiaryBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.SleepDiaryViewModel
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CustomDialog

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * The fields below are filled from arguments in initView or from the material result. Later
 * callbacks read them as shared state, so values set here decide the URL, the submit call and
 * where navigation goes after a save.
 */
class SleepDiaryFragment : BaseFragment<SleepDiaryViewModel, FragmentSleepdiaryBinding>() {
    var phaseId //疗程Id
            : String? = null
    var contentId //疗程内容Id
            : String? = null
    var planId //治疗计划id
            : String? = null
    var materialId //资料id
            : String? = null
    var templateId //表单模版id
            : String? = null
    var metadata //表单内容
            : StringBuilder? = null
    var type //表单类型
            : Int? = null
    var contentName //内容名
            : String? = null
    /**
     * Read from the "isCurrentContent" argument. It decides isCurrentDay and whether
     * onNextResponse submits at all; only true counts as current.
     */
    var isCurrentTask: Boolean? = false //当前是否是正在执行的任务
    /**
     * Set to 1 when the task has ended; onNextResponse then refuses to submit. Defaults to 0 when
     * the argument is missing.
     */
    var isEndDay: Int? = null //是否已经完成任务
    var courseName //疗程名称
            : String? = null
    var treatmentName //疗法名称
            : String? = null
    var executeOffset //执行的第几天任务
            : Int? = null
    var courseReport: Boolean? = false //是否是疗程的最后一个内容
    var treatmentReport: Boolean? = false //是否是治疗的最后一个内容
    /**
     * Read from the "materialIdFill" argument. When it is non-null, it replaces materialId in
     * getMaterial, onNextResponse uses formfill instead of form, and onPageFinished always sends
     * metadata.
     */
    var sleepdiaryIsFillId: String? = null
    private var previousCourseId: String? = null
    private var previousCourseName: String? = null
    private var sleepDiaryFilltype //睡眠日记填写类型
            = 0
    /**
     * When non-null, marks a fill for a previous course. It takes precedence over previousCourseId
     * in formfill, and after a save it routes to the TIB setting page.
     */
    var previousCourseUnFillId: String? = null
    /**
     * Derived from isCurrentTask as 1 or 0 and sent as the isCurrentDay URL parameter.
     */
    var isCurrentDay//是否是当前日
            = 0
    var formStr //表单内容
            : String? = null

    override fun layoutId(): Int = R.layout.fragment_sleepdiary

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RelativeLayout>(R.id.toolbarview)
            .setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        //参数
        phaseId = arguments?.getString("phaseId")
        contentId = arguments?.getString("contentId")
        materialId = arguments?.getString("materialId")
        contentName = arguments?.getString("contentName")
        // If arguments is null, this stays null. The check below treats null the same as false.
        isCurrentTask = arguments?.getBoolean("isCurrentContent", false)
        isEndDay = arguments?.getInt("isEndDay", 0)
        courseName = arguments?.getString("courseName")
        // Bundle.getInt without a default gives 0 when the key is missing, so this is null only
        // when arguments itself is null.
        executeOffset = arguments?.getInt("executeOffset")
        treatmentName = arguments?.getString("treatmentName")
        courseReport = arguments?.getBoolean("courseReport", false)
        treatmentReport = arguments?.getBoolean("treatmentReport", false)
        sleepdiaryIsFillId = arguments?.getString("materialIdFill")
        previousCourseId = arguments?.getString("previousCourseId")
        previousCourseName = arguments?.getString("previousCourseName")
        // getInt gives 0 when the key is missing. previousCourseUnFillId stays null unless it was
        // passed.
        arguments?.let {
            sleepDiaryFilltype = it.getInt("sleepDiaryFilltype")
            previousCourseUnFillId =
                it.getString("previousCourseUnFillId")
        }
        // Maps true to 1 and false or null to 0. For example, isCurrentContent=true gives
        // isCurrentDay=1 in the form URL.
        if (isCurrentTask != true) {
            isCurrentDay = 0
        } else {
            isCurrentDay = 1
        }
        // Title order: a non-empty contentName wins, then a non-empty previousCourseUnFillId gives
        // the fill-diary title, otherwise the default title.
        if (!TextUtils.isEmpty(contentName)) {
            requireView().findViewById<TextView>(R.id.tv_title).text = contentName
        } else {
            if (previousCourseUnFillId != null && previousCourseUnFillId!!.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_title).text = "填写睡眠日记"
            } else {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "绵羊睡眠"
            }
        }
        // Read here but used only later, in the URL, in the popup request and in the navigation
        // bundles.
        planId = arguments?.getString("planId")
        //返回
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {
            // navigateUp runs before saveData. saveData still calls the page's saveData() on this
            // WebView, and the returned value is only printed.
            nav().navigateUp()
            saveData()
        }
        requireView().findViewById<FrameLayout>(R.id.menu_left)
            .setOnClickListener {
                nav().navigateUp()
                saveData()
            }
        requireView().findViewById<TextView>(R.id.tv_menu_right).text = "历史记录"
        requireView().findViewById<FrameLayout>(R.id.menu_right).setOnClickListener {
            // The history page receives only contentId.
            nav().navigateAction(R.id.action_sleepDiaryFragment_to_scaleHistoryFragment, bundleOf("contentId" to contentId))
        }
        //内容
        val webSettings = requireView().findViewById<WebView>(R.id.webView).settings
        // JavaScript is needed both for the page and for the evaluateJavascript calls in saveData
        // and onPageFinished.
        webSettings.javaScriptEnabled = true //开启javascript
        webSettings.javaScriptCanOpenWindowsAutomatically = true //允许JS自动打开窗口
        webSettings.allowFileAccess = false // 不读取文件：页面带着 MSDTx_P 接口
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.builtInZoomControls = true

        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.setDomStorageEnabled(false)
        webSettings.setGeolocationEnabled(true)
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        // With LOAD_NO_CACHE, each load of the form URL is fetched again instead of being served
        // from the WebView cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        requireView().findViewById<WebView>(R.id.webView).webViewClient =
            MyWebViewClient()
        requireView().findViewById<WebView>(R.id.webView).webChromeClient =
            MyWebChromeClient()
        // Appends ";source_android;MSDTx_P" to the default user agent, so every request from this
        // WebView carries these markers.
        requireView().findViewById<WebView>(R.id.webView).settings
            .userAgentString = "${requireView().findViewById<WebView>(R.id.webView).settings.userAgentString};source_android;MSDTx_P"
        //在追加登录令牌前记录，令牌不写入日志
        LogUtil.makeLog(
            "userAgentString",
            requireView().findViewById<WebView>(R.id.webView).settings.userAgentString
        )
        // When logged in, the token is appended after one more ";". Because Kotlin string
        // templates print null as text, a missing user or token appends the text "null".
        if (CacheUtil.isLogin()) {
            requireView().findViewById<WebView>(R.id.webView).settings
                .userAgentString = "${
                requireView().findViewById<WebView>(R.id.webView).settings
                    .userAgentString
            };${CacheUtil.getUser()?.token}"
        }
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        // This later assignment replaces the compatibility mode set above, so mixed content is
        // always allowed for this WebView.
        requireView().findViewById<WebView>(R.id.webView).settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Binds a JSApi holding this fragment and the WebView under the name MSDTx_P, so page
        // scripts can call into it.
        requireView().findViewById<WebView>(R.id.webView).addJavascriptInterface(
            JSApi(this, requireView().findViewById<WebView>(R.id.webView)),
            "MSDTx_P"
        )
        // The fill id, when present, takes the place of materialId. contentId and executeOffset
        // are passed either way.
        if (sleepdiaryIsFillId == null) {
            mViewModel.getMaterial(contentId, executeOffset, materialId) //获取资料模版
        } else {
            mViewModel.getMaterial(contentId, executeOffset, sleepdiaryIsFillId)
        }
    }

    /**
     * Turns the soft keyboard off while this fragment is set up; onPause turns it back on.
     */
    override fun initData() {
        super.initData()
        LogUtil.makeLog("软键盘", "禁用")
        App().isUseKeyBoard(requireActivity(), false) //禁用软键盘
    }


    /**
     * On hiding, the title is reset to contentName or the default title. Unlike initView, there is
     * no fill-diary title case here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (!TextUtils.isEmpty(contentName)) {
                requireView().findViewById<TextView>(R.id.tv_title).text = contentName
            } else {
                requireView().findViewById<TextView>(R.id.tv_title).text =
                    "绵羊睡眠"
            }
        }
    }

    override fun createObserver() {
        // Success with a non-null result stores the template id, type and form string, and loads
        // the page. A null result shows a message instead, and errors show errorMsg.
        mViewModel.getMaterialResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                if (it != null) {
                    templateId = it.templateFormId
                    val gson = Gson()
                    //模版
                    metadata = StringBuilder(gson.toJson(it))
                    type = it.type
                    formStr = it.fromStr
                    var urlStr = ""
                    // Plain concatenation, so null fields appear as "null". For example,
                    // templateFormId "12", type 3, planId "p", phaseId "c", contentId "k",
                    // executeOffset 2 and isCurrentDay 1 give FORM_URL +
                    // "12&type=3&treatmentId=p&courseId=c&contentId=k&executeOffset=2&isCurrentDay=1".
                    urlStr = GlobalConsts.FORM_URL + it.templateFormId +
                            "&type=" + it.type +
                            "&treatmentId=" + planId +
                            "&courseId=" + phaseId +
                            "&contentId=" + contentId +
                            "&executeOffset=" + executeOffset +
                            "&isCurrentDay=" + isCurrentDay
                    requireView().findViewById<WebView>(R.id.webView).loadUrl(urlStr)
                    requireView().findViewById<WebView>(R.id.webView).url?.loge("当前url")
                    // The loading indicator is dismissed in onPageFinished once progress is 100.
                    showLoading("页面加载中")
                } else {
                    showMessage("表单无数据")
                }
            },
                {
                    showMessage(it.errorMsg)
                })
        })
        // Runs after form or formfill succeeds. If either report flag is true, the server is asked
        // whether to show the too-few-entries popup; if planId is null in that case, nothing
        // further happens.
        mViewModel.formResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                if (treatmentReport == true || courseReport
                    == true
                ) {
                    planId?.let { it1 ->
                        mViewModel.firstCourseSleepDiaryFillTooFewPopup(
                            it1
                        )
                    }
                } else {
                    finshFirstCourseContinue()
                }
            },
                {
                    showMessage(it.errorMsg)
                })
        })
        // popup == false continues normally. Both true and null show the dialog. A null result
        // does nothing.
        mViewModel.firstCourseSleepDiaryFillTooFewPopupResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    if (it != null) {
                        if (it.popup == false) {
                            finshFirstCourseContinue()
                        } else {
                            // The only button unregisters this fragment from BusUtils, goes to the
                            // start-treatment page with from=mytreatment, and closes the dialog.
                            val builder = CustomDialog.Builder(requireActivity())
                                .setMessage(it.popupText.toString())
                                .setPositiveButton("重新执行首个疗程") { dialog, which ->
                                    BusUtils.unregister(this@SleepDiaryFragment)
                                    nav().navigateAction(
                                        R.id
                                            .action_sleepDiaryFragment_to_startTreatmentFragment,
                                        bundleOf(
                                            "from" to "mytreatment"
                                        )
                                    )
                                    dialog.dismiss()
                                }
                            val dialog = builder.create()
                            // Not cancelable, so the only way out of the dialog is the positive
                            // button.
                            dialog.setCancelable(false)
                            dialog.show()
                        }
                    }
                }, {
                    showMessage(it.errorMsg)

                })
            })

    }

    /***
     * 绵羊睡眠填写完表单后，继续执行任务
     */
    fun finshFirstCourseContinue() {
        courseReport.toString().loge("SleepDiaryFragment courseReport ")
        treatmentReport.toString().loge("SleepDiaryFragment treatmentReport ")
        // Any type other than 3 sets the refresh flags, raises at most one report flag and goes
        // back, with treatmentReport taking precedence over courseReport. The !! checks need both
        // flags non-null; they are null only when arguments was null.
        if (type != 3) {
            LogUtil.makeLog("图文视频跳转", "treatmentReport=" + treatmentReport + "_courseReport=" + courseReport)
            appViewModel.home_refresh_main = 1
            appViewModel.treatmentList_refresh_main = 1
            if (treatmentReport!!) {
                appViewModel.home_treatmentReport = 1
                appViewModel.treatmentList_treatmentReport = 1
            } else {
                if (courseReport!!) {
                    appViewModel.home_courseReport = 1
                    appViewModel.treatmentList_courseReport = 1
                }
            }
            nav().navigateUp()
        } else {
            appViewModel.home_refresh_main = 1
            appViewModel.treatmentList_refresh_main = 1
            // The id is cleared first, so a later save on this instance takes the report branch
            // below. The TIB setting page gets param 3 plus the course and treatment ids.
            if (previousCourseUnFillId != null) {
                previousCourseUnFillId = null
                LogUtil.makeLog("睡眠日记跳转", "4")
                // The navigation action must start from the current destination, so the action is
                // chosen by destination id. Any destination other than the two checked uses the
                // mainFragment action.
                if (nav().currentDestination != null && nav().currentDestination!!.id == R.id.myTreatmentFragment) {
                    nav().navigateAction(
                        R.id
                            .action_myTreatmentFragment_to_tibSettingFragment,
                        bundleOf(
                            "param" to 3,
                            "courseId" to phaseId,
                            "treatmentId" to planId
                        )
                    )
                } else if (nav().currentDestination != null && nav().currentDestination!!.id == R.id.sleepDiaryFragment) {
                    nav().navigateAction(
                        R.id
                            .action_sleepDiaryFragment_to_tibSettingFragment,
                        bundleOf(
                            "param" to 3,
                            "courseId" to phaseId,
                            "treatmentId" to planId
                        )
                    )
                } else {
                    nav().navigateAction(
                        R.id
                            .action_mainFragment_to_tibSettingFragment,
                        bundleOf(
                            "param" to 3,
                            "courseId" to phaseId,
                            "treatmentId" to planId
                        )
                    )
                }
            } else {
                // dailyReport codes: 3 when treatmentReport is true, else 2 when courseReport is
                // true, else 1. The same code goes to both the home and treatment-list fields
                // before going back.
                if (treatmentReport!!) {
                    LogUtil.makeLog("睡眠日记跳转", "3")
                    appViewModel.home_dailyReport = 3
                    appViewModel.treatmentList_dailyReport = 3
                    nav().navigateUp()
                } else {
                    if (courseReport!!) {
                        LogUtil.makeLog("睡眠日记跳转", "2")
                        appViewModel.home_dailyReport = 2
                        appViewModel.treatmentList_dailyReport = 2
                        nav().navigateUp()
                    } else {
                        LogUtil.makeLog("睡眠日记跳转", "1")
                        appViewModel.home_dailyReport = 1
                        appViewModel.treatmentList_dailyReport = 1
                        nav().navigateUp()
                    }
                }
            }
        }
    }

    /**
     * 获取wb表单值
     */
    fun saveData() {
        // Calls the page's saveData() function, and the result is only printed.
        if (requireView().findViewById<WebView>(R.id.webView) != null) {
            val javascriptMethodNameValue = "saveData()"
            requireView().findViewById<WebView>(R.id.webView)
                .evaluateJavascript(javascriptMethodNameValue) { value ->
                    println(
                        value
                    )
                }
        }
    }


    /**
     * Decision order: an ended task shows a toast, a task that is not current shows a different
     * toast, and otherwise the message is sent as Base64 of its UTF-8 bytes. For example, "{}" is
     * sent as "e30=". If userinfo holds no value, nothing is sent.
     */
    fun onNextResponse(msg: String) {
        if (isEndDay != null && isEndDay == 1) {
            ToastUtils.showLong("任务已结束")
        } else {
            if (isCurrentTask == true) {
                msg.loge("MSDTx_P onNextResponse t ")
                EncodeUtils.base64Encode2String(msg.toByteArray()).loge("MSDTx_P onNextResponse t ")
                appViewModel.userinfo.value?.let {
                    // With no fill id, this is a first submission with the full course context.
                    // With a fill id, formfill uses previousCourseUnFillId when present, else
                    // previousCourseId.
                    if (sleepdiaryIsFillId == null) {
                        mViewModel.form(
                            it.token?.app_id,
                            EncodeUtils.base64Encode2String(msg.toByteArray()).toString(),
                            contentId, phaseId, planId, templateId, courseName, treatmentName,
                            executeOffset
                        )
                    } else {
                        if (previousCourseUnFillId != null) {
                            mViewModel.formfill(
                                it.token?.app_id,
                                EncodeUtils.base64Encode2String(msg.toByteArray())
                                    .toString(),
                                previousCourseUnFillId, planId, templateId, previousCourseName,
                                treatmentName
                            )
                        } else {
                            mViewModel.formfill(
                                it.token?.app_id,
                                EncodeUtils.base64Encode2String(msg.toByteArray())
                                    .toString(),
                                previousCourseId, planId, templateId, previousCourseName,
                                treatmentName
                            )
                        }

                    }
                }
            } else {
                ToastUtils.showLong("任务未开启")
            }
        }
    }


    /**
     * Pairs with initData: the soft keyboard is turned back on whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        LogUtil.makeLog("软键盘", "启用")
        App().isUseKeyBoard(requireActivity(), true) //启用软键盘
    }

    /**
     * Gson turns the value's toString() into a quoted, escaped JSON string, so it can sit inside a
     * JavaScript call. For example, a"b becomes "a\"b", and a null value becomes "null" in quotes.
     */
    private fun jsStringLiteral(value: Any?): String = Gson().toJson(value.toString())

    /**
     * Decides which URLs stay in this WebView and fills the page once it has loaded.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // 令牌（userAgent）和 MSDTx_P 接口只给表单页所在的主机：别的主机交给浏览器打开
            val uri = Uri.parse(url)
            // The scheme test covers http and https. Such links to a host other than FORM_URL's
            // host open in an outside app and return true. Same-host links and other schemes fall
            // through to default handling.
            if (uri.scheme?.startsWith("http") == true && uri.host != Uri.parse(GlobalConsts.FORM_URL).host) {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        //页面加载完回调
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Only a finished load with progress 100 dismisses the loading indicator and sends
            // data. Any other onPageFinished call does nothing.
            if (requireView().findViewById<WebView>(R.id.webView) != null && requireView().findViewById<WebView>(R.id.webView).progress == 100) {
                url?.loge("onPageFinished")
                dismissLoading()
                if (requireView().findViewById<WebView>(R.id.webView) != null) {
                    if (type == 3) {
                        // For type 3, metadata goes to getMaterial when there is no form string or
                        // when either fill id is set. Otherwise the stored formStr goes to
                        // getFormDetail.
                        if (formStr == null || previousCourseUnFillId != null || sleepdiaryIsFillId != null) {
                            val javascriptMethodName = "getMaterial(${jsStringLiteral(metadata)})"
                            metadata?.toString()?.loge("传递参数")
                            requireView().findViewById<WebView>(R.id.webView)
                                .evaluateJavascript(javascriptMethodName) { value ->
                                    println(
                                        value
                                    )
                                }
                        } else {
                            val javascriptMethodName = "getFormDetail(${jsStringLiteral(formStr)})"
                            requireView().findViewById<WebView>(R.id.webView)
                                .evaluateJavascript(javascriptMethodName) { value ->
                                    println(
                                        value
                                    )
                                }
                        }
                    } else {
                        // Types other than 3 always receive the material JSON through getMaterial.
                        val javascriptMethodName = "getMaterial(${jsStringLiteral(metadata)})"
                        metadata?.toString()?.loge("传递参数")
                        requireView().findViewById<WebView>(R.id.webView)
                            .evaluateJavascript(javascriptMethodName) { value ->
                                println(
                                    value
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Adds nothing to WebChromeClient, so the default behaviour applies.
     */
    inner class MyWebChromeClient internal constructor() : WebChromeClient()


}
