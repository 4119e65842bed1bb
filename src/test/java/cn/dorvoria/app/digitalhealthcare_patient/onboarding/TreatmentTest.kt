/*
 * Logs in a new number as activated but with no treatment started, passes the first screen to the
 * start-treatment screen, which shows a cycle text, and starts the plan. The flag then reads true
 * both in the app's cached user and in the server's state for that number.
 */
package cn.dorvoria.app.digitalhealthcare_patient.onboarding

import android.widget.TextView
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An activated patient (server state) starts the treatment plan. */
class TreatmentTest : AppTest() {
    @Test
    fun anActivatedPatientStartsTheTreatmentAndLandsOnHome() {
        val number = newPhone()
        loggedIn(number, "checkedNumber" to 1)
        val phone = Phone().start().apply { next("tv_out") }
        assertEquals("StartTreatmentFragment", phone.destination())
        assertTrue(phone.find<TextView>("tv_treatmentCycle").text.isNotEmpty())
        phone.next("btn_start")
        assertEquals("MainFragment", phone.destination())
        assertEquals(true, CacheUtil.getUser()?.initializeTreatment)
        assertEquals(true, server.state(number).get("initializeTreatment")?.asBoolean)
    }
}
