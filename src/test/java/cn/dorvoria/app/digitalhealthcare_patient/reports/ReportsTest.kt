package cn.dorvoria.app.digitalhealthcare_patient.reports

import android.widget.NumberPicker
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport.AnalysisreportsFragment
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** C3-C9: the reports computed by the server from the stored diary entries, the pager and the sleep-window setting. */
class ReportsTest : ReportsBase() {
    private val course1 = listOf(entry(1, 1), entry(1, 2), entry(1, 3))   // 75 % each
    private fun arc() = phone.find<ArcSeekBar>("progressView").progress.toFloat()

    /** From home to the report list: the analysis tile, then the title of the efficiency screen. */
    private fun reportList() {
        open("iv_main_analysisreport")
        open("tv_title")
    }

    @Test
    fun c3_efficiencyAnalysisShowsTheCourseAndStepsBack() {
        home("day" to 10, "entries" to course1 + listOf(entry(2, 1, "06:40"), entry(2, 2, "06:40")))
        open("iv_main_analysisreport")
        assertEquals("AnalysisreportFragment", phone.destination())
        assertEquals(83f, arc())
        assertTrue(text("tv_stage").startsWith("本周睡眠效率提升了8%"))
        assertEquals(listOf(83, 83), series("aa_chart_view1"))
        open("ff_left")
        assertEquals(listOf(75, 75, 75), series("aa_chart_view1"))
        assertTrue(text("tv_StageTime").startsWith(java.time.LocalDate.now().minusDays(9).toString()))
    }

    @Test
    fun c4_reportListsCurrentAndHistory() {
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
}
