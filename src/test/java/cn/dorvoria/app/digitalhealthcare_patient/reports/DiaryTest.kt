package cn.dorvoria.app.digitalhealthcare_patient.reports

import android.webkit.WebView
import cn.dorvoria.app.digitalhealthcare_patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The sleep diary through the page's JS bridge, the scale history and a filled form read back. */
class DiaryTest : ReportsBase() {
    private val page = """{"bedTime":"23:00","latency":30,"awakeMinutes":20,"wakeTime":"06:40","getUpTime":"07:00","mood":3}"""

    private fun entries() = server.state(number).getAsJsonArray("runs").last().asJsonObject.getAsJsonArray("recs")

    @Test
    fun aDiarySentThroughTheBridgeIsStoredAndTheDiaryCloses() {
        home("day" to 3)
        phone.tap("tv_task_title")
        assertEquals("SleepDiaryFragment", phone.destination())
        // A link away from the form's host opens in the browser, without the token and the bridge.
        val web = phone.find<WebView>("webView")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://elsewhere.example/a"))
        phone.js("toModule", page)
        val rec = entries().single().asJsonObject
        assertEquals(3, rec["day"].asInt)
        assertEquals("06:40", rec["answers"].asJsonObject["wakeTime"].asString)
        assertNotEquals("SleepDiaryFragment", phone.destination())
    }

    @Test
    fun scaleHistoryListsTheEntryAndTheFormReadsItBack() {
        home("day" to 2, "entries" to listOf(entry(1, 1, wake = "05:50")))
        phone.tap("tv_task_title")
        phone.waitFor(600)
        phone.tap("menu_right")
        assertEquals("ScaleHistoryFragment", phone.destination())
        assertTrue(phone.texts().containsAll(listOf("填写睡眠日记", java.time.LocalDate.now().minusDays(1).toString())))
        phone.waitFor(600)
        phone.tap("tv_scale_name")
        assertEquals("FormFragment", phone.destination())
        val web = phone.find<WebView>("webView")
        // the form page (its URL names the template) finishes loading; the form hands it the stored answers
        assertTrue(shadowOf(web).lastLoadedUrl.contains("&type=3"))
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        web.loadUrl(shadowOf(web).lastLoadedUrl)
        phone.settle()
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains("05:50"))
    }

    /** The diary with the arguments the home screen gives it (MainFragment.openTaskDetail), with the given flags. */
    private fun diary(task: Int = 0, vararg flags: Pair<String, Any?>) {
        val t = kotlinx.coroutines.runBlocking {
            val tid = cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService.getHomeInfo(null).data.planId!!
            cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService.queryDailyTaskByPatient(
                cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService.TreatmentData(tid)).data[task]
        }
        go(R.id.sleepDiaryFragment, "isCurrentContent" to true, "phaseId" to t.courseId,
            "contentId" to t.contentId, "materialId" to t.materialId, "planId" to t.treatmentId,
            "executeOffset" to t.executeOffset, "courseName" to t.courseName, "previousCourseId" to t.previousCourseId, *flags)
    }

    @Test
    fun followUpsOfTheDiary() {
        home("day" to 8, "entries" to listOf(entry(1, 1), entry(1, 2)))
        // a course's last diary with too few diaries in the first course: the restart dialog
        diary(0, "treatmentReport" to true)
        phone.js("toModule", page)
        assertTrue(phone.texts().toString(), phone.texts().contains("重新执行首个疗程"))
        phone.tap("confirm_btn")
        assertEquals("StartTreatmentFragment", phone.destination())
        // the previous course has a missed day: formfill fills it, then on to the sleep-window setting
        go(R.id.action_startTreatmentFragment_to_mainFragment)
        diary(0, "materialIdFill" to "M-DIARY", "previousCourseUnFillId" to "C1.1")
        phone.js("toModule", page)
        assertEquals(3, entries().count { it.asJsonObject["course"].asString == "C1" })
        assertEquals("TibSettingFragment", phone.destination())
        // a course's last diary (type 3) flags the day-and-course reports; a reading task flags the course report
        // (opened over the sleep-window screen: home, shown again, would act on the flags at once)
        diary(0, "courseReport" to true)
        phone.js("toModule", page)
        assertEquals(2, app.treatmentList_dailyReport)
        diary(1, "courseReport" to true)
        phone.js("toModule", "{}")
        assertEquals(1, app.treatmentList_courseReport)
    }
}
