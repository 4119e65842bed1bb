/*
 * Holds app-wide constants: one flag chooses between two sets of base addresses for the API
 * server, form page and H5 pages, alongside preference keys for sleep settings and notifications.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.network

object GlobalConsts {

    //  true-使用生产环境下的URL，false-使用测试环境下的URL
    val isRelease: Boolean = true
    private val SERVER_URL_Release = "https://client.example"
    private val SERVER_URL_Debug = "http://203.0.113.10:2233"

    /**
     * Chosen once at object initialisation, so changing environments means editing isRelease and
     * rebuilding.
     */
    val SERVER_URL = if (isRelease) SERVER_URL_Release else SERVER_URL_Debug

    private val FORM_URL_Release = "https://client-preview.example/paas.html#/ms-form?templateId="
    private val FORM_URL_DEBUG = "http://203.0.113.10:2234/paas.html#/ms-form?templateId="

    /**
     * Ends with templateId=, so callers append the template id directly.
     */
    val FORM_URL = if (isRelease) FORM_URL_Release else FORM_URL_DEBUG

    private val H5_URL_Release = "https://client-preview.example"
    private val H5_URL_DEBUG = "http://203.0.113.10:2234"

    val H5_URL = if (isRelease) H5_URL_Release else H5_URL_DEBUG

    var commonproblem_url = "$H5_URL/paas.html#/app-help"


    //睡眠参数设置
    var WEAKUP_TIME = "weakUpTime"
    var SLEEP_TIME = "sleepingTime"
    var WEAKUP_TIME_ENABLE = "weakUpTimeEnable"
    var SLEEP_TIME_ENABLE = "sleepingTimeEnable"

    //消息通知
    var NOTIFY_DESTINATION = "notify_destination"
}
