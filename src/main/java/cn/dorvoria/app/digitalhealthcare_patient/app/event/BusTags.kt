package cn.dorvoria.app.digitalhealthcare_patient.app.event

import com.blankj.utilcode.util.BusUtils

/**
 * Joins each tag the code posts on BusUtils to the method named for it. BusUtils learns its
 * receivers from a build-time plugin that isn't part of this build, so they are declared here.
 */
object BusTags {
    private const val PKG = "cn.dorvoria.app.digitalhealthcare_patient"

    // tag, receiving class, method, parameter type ("" for none), sticky
    private val receivers = listOf(
        arrayOf("appColor", "$PKG.ui.activity.MainActivity", "appColor", "", false),
        arrayOf("close", "$PKG.ui.activity.MainActivity", "close", "java.lang.Integer", false),
        arrayOf("closeDrawer", "$PKG.ui.activity.MainActivity", "closeDrawer", "", false),
        arrayOf("showDialog", "$PKG.ui.fragment.login.LoginFragment", "showDialog", "", false),
        arrayOf("removeCallbacks", "$PKG.ui.fragment.login.LoginFragment", "removeCallbacks", "", false),
        arrayOf("setTranslucentFor", "$PKG.ui.fragment.login.LoginFragment", "setTranslucentFor", "", false),
        arrayOf("GoBack", "$PKG.ui.fragment.webview.WebViewFragment", "GoBack", "", false),
        arrayOf("saveData", "$PKG.ui.fragment.sleepdiary.SleepDiaryFragment", "saveData", "", false),
        arrayOf("deviceToken", "$PKG.app.base.BaseFragment", "createDeviceId", "", false),
        arrayOf("refreshToken", "$PKG.app.base.BaseFragment", "refreshToken", "", false),
        arrayOf("refresh_sleepTool", "$PKG.ui.fragment.sleeptools.SleepToolsFragment", "refresh_sleepTool", "", false),
        arrayOf("refresh_KnowledgeList", "$PKG.ui.fragment.sleeptools.SleepAidKnowledgeListFragment", "refresh_KnowledgeList", "", false),
        arrayOf("returnData", "$PKG.ui.fragment.analysisreport.TibSettingFragment", "returnData", "", false),
        arrayOf("tib", "$PKG.ui.fragment.analysisreport.TibSettingFragment", "tib", "double", true),
        arrayOf("param_tib", "$PKG.ui.fragment.analysisreport.SummaryAnalysisreportFragment", "param_tib", "", false),
        arrayOf("adjusttib", "$PKG.ui.fragment.analysisreport.AnalysisreportsFragment", "refresh_main", "", false),
        arrayOf("saveInterval", "$PKG.ui.fragment.mybell.MyBellFragment", "saveInterval", "android.os.Bundle", true),
    )

    private var registered = false   // BusUtils keeps its receivers for the process: a second App (a test) adds none

    fun register() {
        if (registered) return
        registered = true
        val method = BusUtils::class.java.getDeclaredMethod(
            "registerBus4Test", String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType
        )
        method.isAccessible = true
        for (r in receivers) {
            val paramType = r[3] as String
            method.invoke(null, r[0], r[1], r[2], paramType, if (paramType.isEmpty()) "" else "arg", r[4], "MAIN", 0)
        }
    }
}
