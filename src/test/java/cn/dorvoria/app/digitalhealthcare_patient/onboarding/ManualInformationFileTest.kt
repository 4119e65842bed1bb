/*
 * Opens screens reached from home by navigating the host controller directly, for one activated
 * patient whose phone is made on first use. It checks what each screen shows and what it writes to
 * the server and cache. The screens are the manual and after-sales page, the personal information
 * form and the health file, which the test saves, reopens and edits.
 */
package cn.dorvoria.app.digitalhealthcare_patient.onboarding

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * For an activated patient (server state) on home: the manual where a passed licence check leads,
 * the after-sales page, personal information and the health file.
 */
class ManualInformationFileTest : AppTest() {
    /**
     * JUnit makes an instance per test, so each test has its own number and server state.
     */
    private val number = newPhone()
    /**
     * Being lazy, login and start happen at the first open, after number is set; later calls reuse
     * this phone.
     */
    private val phone by lazy {
        loggedIn(number, "checkedNumber" to 1, "initializeTreatment" to true)
        Phone().start().apply { next("tv_out") }
    }

    private fun open(action: Int, vararg args: Pair<String, Any>) {
        // The pairs become the destination's argument bundle. The 500 ms wait lets it bind and
        // load its data.
        Navigation.findNavController(phone.activity, R.id.host_fragment).navigate(action, bundleOf(*args))
        phone.waitFor(500)
    }

    /**
     * Passes if any shown text contains the substring; on failure the message lists every text.
     */
    private fun shows(text: String) = assertTrue(phone.texts().toString(), phone.texts().any { text in it })

    @Test
    fun theManualAndTheServicePageShowTheServersTextsAndTheManualLeadsOn() {
        // With formDrawe 2 the same destination shows the service page; without it, the manual.
        open(R.id.action_mainFragment_to_productManualFragment, "formDrawe" to 2)
        shows("客服电话")
        phone.back()
        open(R.id.action_mainFragment_to_productManualFragment)
        shows("产品使用说明")
        // The button takes a tap only once the manual has been scrolled to its end.
        assertFalse(phone.find<View>("loginSub").isClickable)
        // Swiping by -2000 scrolls the manual to its end, which makes loginSub clickable.
        phone.swipe(-2000)
        phone.next("loginSub")
        assertEquals("PerfectinformationFragment", phone.destination())
    }

    @Test
    fun personalInformationNeedsNameAndWakeTimeThenIsSaved() {
        open(R.id.perfectinformationFragment)
        // The form checks the name first, then the wake time. Gender, birthday, area and time take
        // the values their dialogs confirm.
        phone.next("loginSub")
        assertEquals("姓名项必填", phone.toast())
        phone.type("in_name", "张三")
        phone.next("loginSub")
        assertEquals("起床时间必填", phone.toast())
        phone.tap("in_gender"); phone.tap("女")
        phone.tap("in_birthday"); phone.tap("确定")
        phone.tap("in_area"); phone.tap("确定")
        phone.tap("in_time"); phone.tap("确定")
        phone.next("loginSub")
        assertEquals("PerfectFileFragment", phone.destination())
        // The save reaches both the server's basic record and the cached user.
        val basic = server.state(number).getAsJsonObject("basic")
        assertEquals("张三", basic.get("name").asString)
        assertTrue(basic.toString(), basic.get("area").asString.isNotEmpty())
        assertEquals("张三", CacheUtil.getUser()?.userInfo?.name)
    }

    @Test
    fun theHealthFileIsSavedAndReadBackFromTheServer() {
        // The drawer's entry before any file was saved: an empty one.
        open(R.id.action_mainFragment_to_perfectFileFragment, "isGetDate" to true)
        assertEquals("PerfectFileFragment", phone.destination())
        phone.back()
        // Opened without isGetDate for a fresh entry; saving returns home.
        open(R.id.perfectFileFragment)
        phone.next("近期健康状况"); phone.tap("高血压"); phone.tap("tv_confirm")
        phone.type("editText", "偶尔头痛")
        phone.next("to_save")
        assertEquals("MainFragment", phone.destination())
        // Opened again with isGetDate, the file is read back from the server.
        open(R.id.action_mainFragment_to_perfectFileFragment, "isGetDate" to true)
        shows("高血压")
        shows("偶尔头痛")
        // An edit of one field keeps the others.
        phone.next("目前正在服用的药物"); phone.tap("褪黑素"); phone.tap("tv_confirm")
        phone.next("to_save")
        open(R.id.action_mainFragment_to_perfectFileFragment, "isGetDate" to true)
        // All three values remain, so the second save kept the first save's condition and note.
        listOf("高血压", "褪黑素", "偶尔头痛").forEach { shows(it) }
    }
}
