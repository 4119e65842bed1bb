package cn.dorvoria.app.digitalhealthcare_patient.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.app.event.AppViewModel
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.BaseApp
import org.robolectric.RuntimeEnvironment
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home, its tasks and popups, drawer, my treatment plan and messages, from the start. */
class HomeTest : AppTest() {
    private val good = mapOf("bedTime" to "23:00", "wakeTime" to "06:50", "getUpTime" to "07:00", "latency" to 10, "awakeMinutes" to 0)
    private fun entries(course: String, vararg days: Int) = days.map { mapOf("course" to course, "day" to it, "answers" to good) }
    private var number = ""
    private var phone: Phone? = null

    /** An activated patient on day [day] of a started treatment, on the home screen. */
    private fun home(day: Int, vararg state: Pair<String, Any>): Phone {
        number = newPhone()
        loggedIn(number, "checkedNumber" to 1, "day" to day, "tib" to 420, *state)
        phone?.controller?.pause()?.stop()?.destroy()
        // The App (and its view model) outlives the phones of one test: it follows the new login.
        (RuntimeEnvironment.getApplication() as BaseApp).appViewModelProvider.get(AppViewModel::class.java).userinfo.value = CacheUtil.getUser()
        return Phone().start().apply { phone = this; waitFor(600); tap("tv_out"); waitFor(1000) }
    }

    /** Asserts the texts show, waiting (as a person would) while the requests behind them are answered. */
    private fun Phone.see(vararg texts: String) {
        repeat(20) { if (texts.all { t -> texts().any { it.contains(t) } }) return; waitFor(250) }
        texts.forEach { t -> assertTrue("$t in\n${screen()}", texts().any { it.contains(t) }) }
    }

    private fun Phone.row(pos: Int) {
        val r = find<RecyclerView>("recyclerView").apply { measure(1080, 8000); layout(0, 0, 1080, 8000) }
        r.findViewHolderForAdapterPosition(pos)!!.itemView.performClick(); waitFor(600)
    }

    /** Fills today's diary (the first task) and waits for what home opens (two requests). */
    private fun Phone.fill(page: String) {
        // The diary opens once the task's checks are answered; a person fills it in more than the app's 500 ms tap guard.
        row(0); waitFor(500); js("toModule", page)
        repeat(10) { if (destination() in setOf("SleepDiaryFragment", "MainFragment")) waitFor(500) }
    }

    /** Pull to refresh: what the layout calls when the list is pulled down. */
    private fun Phone.pull() {
        val layout = find<SmartRefreshLayout>("smartRefreshLayout")
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
            .get(layout) as OnRefreshListener).onRefresh(layout)
        waitFor(1000)
    }

    @Test
    fun homeShowsTodaysTasksTimesBadgeAndRefreshes() {
        val p = home(3, "weakUpTime" to "07:00:00")
        assertEquals("MainFragment", p.destination())
        p.see("07:00", "00:00", "填写睡眠日记", "学习：睡眠卫生")
        assertEquals("4", p.find<TextView>("tv_news_num").text)
        server.setState(number, "weakUpTime", "06:30:00")
        p.pull()
        p.see("06:30", "23:30")
    }

    @Test
    fun firstCourseTaskOpensTheDiary() {
        val p = home(3, "weakUpTime" to "07:00:00")
        p.row(0)
        assertEquals("SleepDiaryFragment", p.destination())
    }

    @Test
    fun laterCourseGating() {
        // TIB set but no wake-up time: the sleep-window setting first.
        var p = home(10)
        p.row(0)
        assertEquals("TibSettingFragment", p.destination())
        // Too few diaries in the first course: restart it.
        p = home(10, "weakUpTime" to "07:00:00", "entries" to entries("C1", 1))
        p.row(0)
        p.see("重新执行首个疗程")
        p.tap("重新执行首个疗程"); p.waitFor(600)
        assertEquals("StartTreatmentFragment", p.destination())
        // Too few diaries in the previous course: fill them in first.
        p = home(17, "weakUpTime" to "07:00:00", "entries" to entries("C1", 1, 2, 3) + entries("C2", 1))
        p.row(0)
        p.see("去填写")
        p.tap("去填写"); p.waitFor(600)
        assertEquals("SleepDiaryFragment", p.destination())
        // Enough diaries: straight to the diary.
        p = home(10, "weakUpTime" to "07:00:00", "entries" to entries("C1", 1, 2, 3))
        p.row(0)
        assertEquals("SleepDiaryFragment", p.destination())
    }

    @Test
    fun reportOfferedOnHomeAfterFillingTheDiary() {
        // The host hides home under the diary and shows it again (onHiddenChanged): back from a
        // second-course diary stays home; a filled diary's report opens from home.
        val page = """{"bedTime":"23:00","latency":30,"awakeMinutes":20,"wakeTime":"06:40","getUpTime":"07:00"}"""
        var p = home(10, "weakUpTime" to "07:00:00", "entries" to entries("C1", 1, 2, 3))
        p.row(0); p.back(); p.waitFor(1000)
        assertEquals("MainFragment", p.destination())
        p.fill(page)
        assertEquals(p.screen(), "DayAnalysisreportFragment", p.destination())
        // A course's last day: the reports pager.
        p = home(7, "entries" to entries("C1", 1, 2, 3, 4, 5, 6))
        p.fill(page)
        assertEquals(p.screen(), "AnalysisreportsFragment", p.destination())
    }

    @Test
    fun lastDayPopupAdjustsTheSleepWindow() {
        val p = home(14, "weakUpTime" to "07:00:00", "entries" to entries("C1", 1, 2, 3) + entries("C2", 5, 6, 7))
        p.see("晚起15分钟")
        p.tap("late_ll")
        p.tap("tv_ok")
        p.waitFor(1000)
        p.see("07:15")
        assertEquals("设置成功", p.toast())
    }

    @Test
    fun myTreatmentTileWarnsThenOpensThePlan() {
        val p = home(5, "weakUpTime" to "07:00:00")
        p.tap("iv_main_mytreatment")
        p.see("紧急预警", "连续3天没有填写睡眠日记")
        p.tap("我知道了"); p.waitFor(600)
        assertEquals("NewMytreatmentFragment", p.destination())
    }

    @Test
    fun tipsCarousel() {
        val p = home(3)
        p.tap("iv_gif")
        p.see("每天都在同一时间起床")
        p.tap("tv_x")
        p.see("困倦时才上床")
    }

    @Test
    fun drawerEntriesAndLogout() {
        val p = home(3, "basic" to mapOf("name" to "张三"))
        p.tap("iv_menu_left"); p.waitFor(600)
        p.see("张三", "账户信息", "设置")
        p.tap("账户信息"); p.waitFor(600)
        assertEquals("BasicInfoFragment", p.destination())
        // Home was only hidden: its drawer is still open, and back closes it first.
        p.back(); p.waitFor(1000)
        p.see("账户信息")
        p.back(); p.waitFor(1000)
        assertTrue("账户信息" !in p.texts())
        p.tap("iv_menu_left"); p.waitFor(600)
        server.setState(number, "deviceId", null)
        val device = CacheUtil.getDeviceToken()
        p.tap("tv_quit")
        assertEquals("LoginFragment", p.destination())
        // The server heard of the logout: its device-token request went with the session's token.
        assertEquals(device, server.state(number).get("deviceId")?.asString)
    }

    @Test
    fun treatmentTreeWithLockedCoursesAndTasks() {
        // Day 3 of the second course, three days without a diary: the tile warns first.
        val p = home(10, "weakUpTime" to "07:00:00", "entries" to entries("C1", 1, 2, 3))
        p.tap("iv_main_mytreatment"); p.waitFor(600); p.tap("我知道了"); p.waitFor(2000)
        p.see("第一疗程 记录基线", "第二疗程 睡眠限制", "第3天", "填写睡眠日记")
        val rows = p.find<RecyclerView>("recyclerView").adapter!!.itemCount
        p.row(rows - 1)
        assertEquals("当前疗程未开始！", p.toast())
        // A task of a later course goes through the same checks as on home, then to the diary.
        p.tap("填写睡眠日记"); p.waitFor(1000)
        assertEquals("SleepDiaryFragment", p.destination())
    }

    @Test
    fun messagesListDetailAndPush() {
        val p = home(3)
        p.tap("iv_menu_right"); p.waitFor(1000)
        assertEquals("NewListFragment", p.destination())
        p.row(0)
        assertEquals("NewsDetailFragment", p.destination())
        val push = Intent(p.context, MainActivity::class.java).putExtra(GlobalConsts.NOTIFY_DESTINATION, "1")
        p.controller.newIntent(push); p.waitFor(600)
        assertEquals("NewListFragment", p.destination())
    }

}
