package cn.dorvoria.app.digitalhealthcare_patient.onboarding

import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun appStartsFromItsManifestOnTheWelcomeScreen() {
        val phone = Phone().start()
        assertEquals("App", phone.context.javaClass.simpleName)
        assertEquals("WelcomeFragment", phone.destination())
    }
}
