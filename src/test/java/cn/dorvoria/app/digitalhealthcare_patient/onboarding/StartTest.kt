package cn.dorvoria.app.digitalhealthcare_patient.onboarding

import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Taps with a person's pauses around it: navigateAction drops a navigation within 500 ms of the last one, and
 * a new screen binds its views and loads its data (lazyLoadData) a moment after it opens.
 */
internal fun Phone.next(id: String) { waitFor(500); tap(id); waitFor(500) }

/** The start, the splash countdown and the welcome screen's routing. */
class StartTest : AppTest() {
    @Test
    fun appStartsOnTheWelcomeScreenAndCountsDownToLogin() {
        val phone = Phone().start()
        assertEquals("App", phone.context.javaClass.simpleName)
        assertEquals("WelcomeFragment", phone.destination())
        phone.waitFor(2500)
        assertTrue(phone.texts().toString(), phone.texts().any { it.endsWith("S后跳过") })
        phone.waitFor(5000)
        assertEquals("LoginFragment", phone.destination())
    }

    @Test
    fun welcomeRoutesALoggedInPatientByCheckedNumberAndInitializeTreatment() {
        fun route(vararg state: Pair<String, Any>): String {
            loggedIn(newPhone(), *state)
            return Phone().start().apply { next("tv_out") }.destination()
        }
        assertEquals("ScancodeFragment", route())
        assertEquals("StartTreatmentFragment", route("checkedNumber" to 1))
        assertEquals("MainFragment", route("checkedNumber" to 1, "initializeTreatment" to true))
    }
}
