/*
 * Drives the drawer and settings screens end to end. Each test that touches server state gets its
 * own number from newPhone, writes that state, logs in through AppTest and starts the app with
 * Phone. It then moves by tapping view ids or visible labels. Assertions read what the patient
 * would see (texts, toasts, the navigation destination) and what the test server now holds for
 * that number. waitFor(400) after opening a page gives its request time to answer before the page
 * is read.
 */
package cn.dorvoria.app.digitalhealthcare_patient.account

import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The drawer's and the settings' screens of a logged-in activated patient, against the server stand-in. */
class AccountTest : AppTest() {

    /** The patient on the main screen with the drawer open. */
    private fun drawer(phone: String = newPhone()): Phone {
        // Login and server state come before Phone().start(), so the app starts with the session
        // already cached.
        loggedIn(phone, "checkedNumber" to 1, "initializeTreatment" to true)
        // Starts the launcher activity, then taps tv_out and iv_menu_left in that order, leaving
        // the drawer open for text taps such as 账户信息.
        return Phone().start().apply { go("tv_out", "iv_menu_left") }
    }

    /** Taps one after another, as a person would: navigateAction ignores a second tap within 500 ms. */
    private fun Phone.go(vararg ids: String) = ids.forEach { waitFor(600); tap(it) }

    /**
     * find matches an id name first, then visible text or tag; a match that is not a TextView
     * throws ClassCastException here.
     */
    private fun Phone.text(id: String) = find<TextView>(id).text.toString()

    @Test
    fun accountInfoLoadsEditsAndSavesToTheServer() {
        val phone = newPhone()
        // Name and gender go to the server before login so the account page loads them; gender "2"
        // is later checked to survive the save unchanged.
        server.setState(phone, "basic", mapOf("name" to "张三", "gender" to "2"))
        val p = drawer(phone)
        p.go("账户信息")
        p.waitFor(400)
        assertEquals("张三", p.text("in_name"))
        p.type("in_name", "李四")
        p.go("loginSub")
        assertEquals("MainFragment", p.destination())
        assertEquals("李四" to "2", server.state(phone).getAsJsonObject("basic").let { it["name"].asString to it["gender"].asString })
    }

    @Test
    fun accountInfoNeedsANameTheServerTakes() {
        val phone = newPhone()
        val p = drawer(phone)
        p.go("账户信息")
        p.waitFor(400)
        p.type("in_name", "")
        p.go("loginSub")
        assertEquals("姓名项必填", p.toast())
        // 21 characters is one past the limit the toast names, so the length rule answers rather
        // than the empty-name rule.
        p.type("in_name", "名".repeat(21))
        p.go("loginSub")
        assertEquals("姓名不能超过20个字", p.toast())
        assertEquals("BasicInfoFragment", p.destination())
    }

    @Test
    fun myDoctorShowsTheAttendingDoctor() {
        val p = drawer()
        p.go("我的医生")
        p.waitFor(400)
        // No doctor state is set for this phone, so the name comes from what the server gives a
        // new patient; the two spaces must match exactly.
        assertEquals("王静  主任医师", p.text("tv_name"))
    }

    @Test
    fun feedbackIsStoredByTheServer() {
        val phone = newPhone()
        val p = drawer(phone)
        p.go("意见反馈")
        p.type("et_title", "夜里醒")
        p.type("et_content", "希望增加白噪音")
        p.go("loginSub")
        assertEquals("提交成功", p.toast())
        assertEquals("MainFragment", p.destination())
        // A fresh number has no earlier feedback, so the saved entry is at index 0.
        assertEquals("希望增加白噪音", server.state(phone).getAsJsonArray("feedback")[0].asJsonObject["content"].asString)
    }

    @Test
    fun feedbackCountsAndChecksItsFields() {
        val p = drawer()
        p.go("意见反馈")
        p.type("et_title", "夜里醒")
        assertEquals("3/30", p.text("tv_title_size"))
        p.go("loginSub")
        assertEquals("请输入反馈内容", p.toast())
        p.type("et_title", "")
        p.type("et_content", "长".repeat(500))
        // 500 repeats of one character fill the content counter exactly.
        assertEquals("500/500", p.text("tv_conten_size"))
        p.go("loginSub")
        assertEquals("请输入反馈标题", p.toast())
        assertEquals("FeedbackFragment", p.destination())
    }

    @Test
    fun settingsClearTheCacheOpenTheirPagesAndDeleteTheAccount() {
        val phone = newPhone()
        val p = drawer(phone)
        File(p.context.externalCacheDir, "cached").writeBytes(ByteArray(2048))
        p.go("设置")
        // 2048 bytes show as 2.0KB, that is 2048 / 1024 with one decimal.
        assertEquals("2.0KB", p.text("tv_cach"))
        p.go("清除缓存", "confirm_btn")
        assertNotEquals("2.0KB", p.text("tv_cach"))
        p.go("隐私保护")
        assertEquals("WebViewFragment", p.destination())
        p.go("menu_left", "售后客服")
        assertEquals("ProductManualFragment", p.destination())
        p.back()
        p.go("注销账号")
        p.go("btn_confirm")
        // Deleting the account empties the server's basic record and the cached user.
        assertTrue(server.state(phone).getAsJsonObject("basic").size() == 0)
        assertEquals(null, CacheUtil.getUser())
        p.go("tv_out")
        assertEquals("LoginFragment", p.destination())
    }

    @Test
    fun commonProblemsListAndOpenTheirAnswers() {
        val p = Phone().start()
        p.go("tv_out")
        p.go("btn_confirm")
        p.go("tv_encounter_problems")
        p.waitFor(400)
        p.go("账号与激活")
        p.go("如何激活产品？")
        assertEquals("CommonProblemDetailFragment", p.destination())
        assertTrue(p.texts().any { it.startsWith("登录后扫描产品包装内的二维码") })
    }

    @Test
    fun theWebPagesBridgeDialsOpensFeedbackAndGoesBack() {
        val p = drawer()
        p.go("隐私保护")
        // A link to another host opens in the browser: the patient's token and the bridge stay with the page's host.
        val web = p.find<WebView>("webView")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://elsewhere.example/a"))
        // settle collects the browser intent into outside; without it, last() would miss it.
        p.settle()
        assertEquals("https://elsewhere.example/a", p.outside.last().dataString)
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.provider.example/about/index.do?id=29"))
        p.js("call", "4008001234")
        assertTrue(p.texts().containsAll(listOf("拨打电话", "4008001234")))
        p.go("confirm_btn")
        val dial = p.outside.last()
        assertEquals(Intent.ACTION_DIAL to "tel:4008001234", dial.action to dial.dataString)
        p.js("feedback", null)
        assertEquals("FeedbackFragment", p.destination())
        p.back()
        // After back returns to the web page, the bridge's goback leaves it for the main screen.
        p.js("goback", null)
        assertEquals("MainFragment", p.destination())
    }

    @Test
    fun anExpiredTokenIsRenewedAndAFailedRenewalGoesToLogin() {
        val phone = newPhone()
        val p = drawer(phone)
        val old = CacheUtil.access_token
        server.expireTokens(phone)
        p.go("我的医生")
        p.waitFor(400)
        // The rejected request triggered a renewal, so a new access token was cached.
        assertNotEquals(old, CacheUtil.access_token)
        p.back()
        p.go("iv_menu_left", "我的医生")
        p.waitFor(400)
        assertEquals("王静  主任医师", p.text("tv_name"))

        server.expireTokens(phone)
        // An unknown refresh token makes the next renewal fail.
        CacheUtil.rfresh_token = "spent"
        p.back()
        p.go("iv_menu_left", "我的医生")   // the doctor is asked for again
        p.waitFor(400)
        assertEquals("LoginFragment", p.destination())
    }

    @Test
    fun aFailedRenewalOnTheHomeScreenOpensOneLogin() {
        val phone = newPhone()
        loggedIn(phone, "checkedNumber" to 1, "initializeTreatment" to true)
        val p = Phone().start().apply { go("tv_out") }
        server.expireTokens(phone)
        CacheUtil.rfresh_token = "spent"
        // A 400-pixel downward swipe pulls the home list to refresh, sending the request whose
        // renewal fails.
        p.swipe(400)
        assertEquals("LoginFragment", p.destination())
        // The entry under LoginFragment is MainFragment, so login was pushed once, not twice.
        assertEquals("MainFragment", Navigation.findNavController(p.activity, R.id.host_fragment).previousBackStackEntry?.destination?.label)
    }
}
