/*
 * Covers the SMS login screen: getting a code from the test server, the order of the submit
 * button's checks, and where a login is routed by the patient's server flags. It also opens the
 * pages behind the agreement links. Each test starts the app, leaves welcome with tv_out and
 * answers the consent prompt.
 */
package cn.dorvoria.app.digitalhealthcare_patient.onboarding

import android.webkit.WebView
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Logging in with an SMS code from the login screen, its checks and routes, the agreement pages. */
class LoginTest : AppTest() {
    /**
     * consent is the text of the prompt's button to tap. The default agrees, while "取消" leaves the
     * agreement box unticked.
     */
    private fun loginScreen(consent: String = "同意") = Phone().start().apply { next("tv_out"); tap(consent) }

    private fun Phone.logIn(number: String) {
        type("et_phone", number)
        // tv_code must be tapped before lastCode, which reads the code the server issued for this
        // number.
        tap("tv_code")
        type("et_code", server.lastCode(number))
        next("loginSub")
    }

    @Test
    fun aNewPhoneGetsItsCodeLogsInAndLandsOnActivation() {
        val phone = loginScreen()
        val number = newPhone()
        phone.logIn(number)
        // A new number has no checked licence, so login leads to the scan screen.
        assertEquals("ScancodeFragment", phone.destination())
        assertEquals(number, CacheUtil.getUser()?.user?.mobilePhone)
    }

    @Test
    fun loginChecksAgreementThenPhoneThenCode() {
        val phone = loginScreen("取消")
        phone.next("loginSub")
        assertEquals("请阅读并同意注册协议与隐私政策", phone.toast())
        phone.tap("iv_check")
        phone.next("loginSub")
        assertEquals("请输入手机号码", phone.toast())
        phone.type("et_phone", newPhone())
        phone.next("loginSub")
        assertEquals("请输入验证码", phone.toast())
        phone.type("et_code", "000000")
        phone.next("loginSub")
        // A wrong code passes the input checks, but the login fails: the screen stays and the
        // toast is no longer the missing-code one.
        assertEquals("LoginFragment", phone.destination())
        assertNotEquals("请输入验证码", phone.toast())
    }

    @Test
    fun loginRoutesByCheckedNumberAndInitializeTreatment() {
        fun route(vararg state: Pair<String, Any>): String {
            val number = newPhone()
            state.forEach { server.setState(number, it.first, it.second) }
            // The cached user is cleared and isFirst set to false before start. The route then
            // ticks iv_check itself instead of answering a consent prompt.
            CacheUtil.cleanUser()
            CacheUtil.isFirst = false
            return Phone().start().apply { next("tv_out"); tap("iv_check"); logIn(number) }.destination()
        }
        assertEquals("StartTreatmentFragment", route("checkedNumber" to 1))
        assertEquals("MainFragment", route("checkedNumber" to 1, "initializeTreatment" to true))
    }

    @Test
    fun agreementPagesOpenWhileTheCodeCountsDown() {
        val phone = loginScreen()
        phone.type("et_phone", newPhone())
        phone.tap("tv_code")
        phone.waitFor(1000)
        // A second after the request the countdown reads 60S.
        assertTrue(phone.texts().toString(), "60S后重发" in phone.texts())
        for ((link, title) in listOf("《用户协议》" to "用户协议", "《隐私条款》" to "隐私保护政策", "tv_learn_more" to "了解绵羊睡眠")) {
            phone.next(link)
            assertEquals("WebViewFragment", phone.destination())
            assertTrue(phone.texts().toString(), title in phone.texts())
            val page = shadowOf(phone.find<WebView>("webView")).lastLoadDataWithBaseURL.data
            // Each page arrives as HTML data through loadDataWithBaseURL, starting with <h3>.
            // menu_left then returns to login.
            assertTrue(page, page.startsWith("<h3>"))
            phone.waitFor(2000)
            phone.next("menu_left")
            assertEquals("LoginFragment", phone.destination())
        }
    }
}
