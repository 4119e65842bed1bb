/*
 * Tests the report screens against diary entries seeded on the test server: the efficiency view
 * and its step back a course, the current and history report lists down to day, course-summary and
 * final reports, the report pager, and the sleep-window setting. Each test seeds state with
 * home(), moves by taps or navigates straight to the pager with arguments, and checks texts, the
 * progress arc and chart series. The expected numbers follow from the seeded entries.
 */
package cn.dorvoria.app.digitalhealthcare_patient.reports

import android.os.Bundle
import android.os.Parcel
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport.AnalysisreportsFragment
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test

/** The reports computed by the server from the stored diary entries, the pager and the sleep-window setting. */
class ReportsTest : ReportsBase() {
    /**
     * Each entry is in bed from 23:00 to 07:00, 480 min, and asleep from 23:30 to 06:00 less 30
     * min awake, 360 min: 360/480 gives the 75 % expected. Waking at 06:40 gives 400/480, the 83
     * expected.
     */
    private val course1 = listOf(entry(1, 1), entry(1, 2), entry(1, 3))   // 75 % each
    private fun arc() = phone.find<ArcSeekBar>("progressView").progress.toFloat()

    /** From home to the report list: the analysis tile, then the title of the efficiency screen. */
    private fun reportList() {
        open("iv_main_analysisreport")
        open("tv_title")
    }

    @Test
    fun efficiencyAnalysisShowsTheCourseAndStepsBack() {
        home("day" to 10, "entries" to course1 + listOf(entry(2, 1, "06:40"), entry(2, 2, "06:40")))
        open("iv_main_analysisreport")
        assertEquals("AnalysisreportFragment", phone.destination())
        // Course 2, the current one, has two entries waking at 06:40: 83 on the arc and at each
        // point, and 83 - 75 = 8 over course 1.
        assertEquals(83f, arc())
        assertTrue(text("tv_stage").startsWith("本周睡眠效率提升了8%"))
        assertEquals(listOf(83, 83), series("aa_chart_view1"))
        // Back to course 1, three days of 75; on day 10, day 1 was nine days ago, and its stage
        // time starts there.
        open("ff_left")
        assertEquals(listOf(75, 75, 75), series("aa_chart_view1"))
        assertTrue(text("tv_StageTime").startsWith(java.time.LocalDate.now().minusDays(9).toString()))
    }

    @Test
    fun reportListsCurrentAndHistory() {
        // Keys repeat. The assertions expect the earlier entries and course 2 in history, and the
        // last single entry as the current run's first day.
        home("day" to 10, "entries" to course1 + listOf(entry(2, 1)), "initializeTreatment" to false,
            "initializeTreatment" to true, "entries" to listOf(entry(1, 1)))
        reportList()
        assertEquals("NewAnalysisreportFragment", phone.destination())
        tapRow(0)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("第一疗程 记录基线", "第1天睡眠日报")))
        open("menu_right")
        assertEquals("HistoryAnalysisreportFragment", phone.destination())
        tapRow(0)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("第一疗程 记录基线", "第二疗程 睡眠限制", "治疗方案汇总分析报告")))
    }

    @Test
    fun dayReportFromTheCurrentListAndFromHistory() {
        home("day" to 10, "entries" to course1, "initializeTreatment" to false, "initializeTreatment" to true,
            "entries" to listOf(entry(1, 1)))
        reportList()
        tapRow(0)
        // Row 0 opens the current course, and row 1 there opens its day report of one 75 % entry.
        tapRow(1)
        assertEquals("DayAnalysisreportFragment", phone.destination())
        assertEquals(75f, arc())
        assertTrue(text("tv_stage").contains("75%"))
        phone.back()
        open("menu_right")
        tapRow(0)
        tapRow(1)
        tapRow(2)
        assertEquals("DayAnalysisreportFragment", phone.destination())
        assertEquals(75f, arc())
        assertTrue(shown("tv_time") && text("tv_time").endsWith("生成报告"))
    }

    @Test
    fun courseSummaryShowsAverageFactorsAndChart() {
        home("day" to 10, "entries" to course1)
        reportList()
        tapRow(0)
        // Row 4 of the course opens its summary: three 75 % days average 75, and each entry names
        // the same factor.
        tapRow(4)
        assertEquals("SummaryAnalysisreportFragment", phone.destination())
        assertEquals(75f, arc())
        assertEquals("最影响睡眠因素：工作压力", text("tv_bell"))
        assertEquals(listOf(75, 75, 75), series("aa_chart_view"))
    }

    @Test
    fun finalReportDrawsThreeChartsAndOpensTheRepurchaseLink() {
        home("day" to 29, "entries" to course1 + listOf(entry(2, 1, "06:40")), tasks = false)
        reportList()
        tapRow(2)
        assertEquals("FinallySummaryAnalysisreportFragment", phone.destination())
        // Course 1 averages 75 and course 2's one entry, waking at 06:40, gives 83: a change of 8.
        assertEquals("治疗初期平均睡眠效率为75%，治疗结束时为83%，变化8个百分点。", text("tv_sleepChanges"))
        assertEquals(listOf(listOf(75, 83), listOf(30, 30), listOf(3, 3)),
            listOf(series("aa_chart_view1"), series("aa_chart_view2"), series("aa_chart_view3")))
        phone.tap("tv_more")
        assertEquals("https://shop.example/sheep-sleep/renew", phone.outside.last().dataString)
    }

    @Test
    fun theWholeReportHandedToThePagerIsStoredWithTheScreenInTheBackground() {
        home("day" to 29, "entries" to course1 + listOf(entry(2, 1, "06:40")), tasks = false)
        val report = runBlocking { apiService.gettreatmentReport(ApiService.treatmentReportData("C1.1", "CBTI.1")).data }
        assertTrue(report.statisticalAnalysisPatientSleepResponseDTO!!.moodChangesAnalysisReports.isNotEmpty())
        go(R.id.action_mainFragment_to_analysisreportsFragment, "param" to 5, "bean" to report, "courseId" to "C1.1", "treatmentId" to "CBTI.1")
        // Pausing and stopping saves the state with the pager's arguments, the whole report among
        // them. writeBundle then throws if any of it cannot be parcelled, and that exception alone
        // would fail this test.
        val saved = Bundle().also { phone.controller.pause().stop().saveInstanceState(it) }
        Parcel.obtain().writeBundle(saved)
    }

    private fun pager(param: Int) = go(R.id.action_mainFragment_to_analysisreportsFragment, "param" to param,
        "courseId" to "C1.1", "treatmentId" to "CBTI.1", "executeOffset" to 3)

    @Test
    fun pagerStepsBackAndForthAndConfirmsTheSleepWindow() {
        home("day" to 7, "entries" to course1)
        pager(2)
        assertEquals(listOf("下一页", false), listOf(text("tv_x"), shown("tv_s")))
        open("tv_x")
        open("tv_x")
        assertEquals("确定", text("tv_x"))
        open("tv_s")
        assertEquals("下一页", text("tv_x"))
        open("tv_x")
        assertTrue(phone.texts().contains("上床时间 00:00"))
        open("tv_x")
        assertEquals("MainFragment", phone.destination())
        val st = server.state(number)
        // 360 min is six hours, and six hours after the 00:00 bedtime is the stored 06:00:00.
        assertEquals(listOf(360, "06:00:00"), listOf(st["tib"].asInt, st["weakUpTime"].asString))
    }

    @Test
    fun pagerPageSets() {
        home("day" to 7, "entries" to course1)
        for ((param, pages) in mapOf(2 to "Day Summary TibSetting", 3 to "Day Summary FinallySummary",
                4 to "Summary TibSetting", 5 to "Summary FinallySummary")) {
            pager(param)
            // Names are shortened: DayAnalysisreportFragment loses Fragment, then Analysisreport,
            // and reads Day; TibSettingFragment reads TibSetting.
            val list = (current as AnalysisreportsFragment).list.joinToString(" ") { it.javaClass.simpleName.removeSuffix("Fragment").removeSuffix("Analysisreport") }
            assertEquals(pages, list)
            // Only param 5 is walked to the end: one tap reaches its last page and the confirm tap
            // goes home. The others leave by navigateUp before the next round.
            if (param == 5) {
                open("tv_x")
                assertEquals(listOf("确定", "总结报告"), listOf(text("tv_x"), text("tv_title")))
                open("tv_x")
                assertEquals("MainFragment", phone.destination())
            } else nav.navigateUp()
        }
    }

    @Test
    fun sleepWindowSettingSavesAndReturnsHome() {
        // tib 420 min is 7 hours, as the screen's text says; 7 hours after the 00:00 bedtime is
        // the saved 07:00:00 wake time.
        home("day" to 8, "tib" to 420)
        phone.tap("tv_task_title")
        assertEquals("TibSettingFragment", phone.destination())
        assertTrue(text("tv_tib").contains("每天可以睡7小时"))
        phone.pick("wv_hours", 7)
        assertEquals("上床时间 00:00", text("tv_bedTime"))
        open("tv_x")
        assertEquals("MainFragment", phone.destination())
        assertEquals("07:00:00", server.state(number)["weakUpTime"].asString)
    }
}
