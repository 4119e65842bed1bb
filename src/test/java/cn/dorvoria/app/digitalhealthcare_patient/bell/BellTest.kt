/*
 * Drives the bell screens through the UI and, after each step, checks three places: the views, the
 * test server's state for the patient and the MMKV store the bells are read from. Each test
 * reaches its screen through open, which logs in a patient with a 420-minute sleep length and a
 * 07:00 wake time, so the bed time starts at 00:00.
 */
package cn.dorvoria.app.digitalhealthcare_patient.bell

import androidx.navigation.Navigation
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bell screen, its intervals screen and the reminder switches, against the server stand-in. */
class BellTest : AppTest() {
    /**
     * JUnit makes a new instance for each test, so each test gets its own number and server state.
     */
    private val patient = newPhone()
    /**
     * As a getter, each read looks up the MMKV instance for CacheUtil.TAG again instead of keeping
     * one.
     */
    private val store get() = MMKV.mmkvWithID(CacheUtil.TAG)

    /** A logged-in patient on the home screen, then the drawer's way to the screen (action). */
    private fun open(action: Int, vararg state: Pair<String, Any>): Phone {
        // The caller's pairs are passed after the defaults, and each test supplies reminders. Here
        // tib 420 is 7 hours, shown as the recommended length, and 07:00 less 7 h gives the 00:00
        // bed time.
        loggedIn(patient, "checkedNumber" to 1, "initializeTreatment" to true, "tib" to 420, "weakUpTime" to "07:00:00", *state)
        val phone = Phone().start()
        phone.tap("tv_out")
        phone.settle(500)
        // Navigating on the host's controller skips the drawer's taps. The 1 s settle lets the new
        // screen bind and load.
        Navigation.findNavController(phone.activity, R.id.host_fragment).navigate(action)
        phone.settle(1000)
        return phone
    }

    @Test
    fun bellScreenShowsTheSleepLengthAndAPickedWakeTimeSetsTheBedTimeAndSaves() {
        val phone = open(R.id.action_mainFragment_to_myBellFragment, "reminders" to mapOf("1" to 0, "2" to 0))
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("本疗程推荐睡眠时长 7 小时 ", "00:00", "07:00")))

        phone.tap("tv_weakUpTime")
        phone.pick("hour", 8)
        phone.pick("minute", 30)
        phone.tap("submit")
        // The bed time moves by the same 7 h: 08:30 − 7 h = 01:30. The server keeps seconds
        // ("08:30:00"), while the store keeps only HH:mm.
        assertEquals("01:30", phone.find<android.widget.TextView>("tv_bedTime").text)
        assertEquals("08:30:00", server.state(patient)["weakUpTime"].asString)
        assertEquals("08:30" to "01:30", store.decodeString("weakUpTime") to store.decodeString("sleepingTime"))

        phone.tap("iv_weakUp")
        assertEquals("设置成功", phone.toast())
        // The wake-up switch is reminder key "1" on the server and weakUpTimeEnable in the store.
        assertEquals(1, server.state(patient)["reminders"].asJsonObject["1"].asInt)
        assertTrue(store.decodeBool("weakUpTimeEnable"))
    }

    @Test
    fun intervalsScreenSavesAndTheBellScreenShowsThem() {
        val phone = open(R.id.action_mainFragment_to_myBellFragment, "reminders" to mapOf("1" to 1, "2" to 1))
        phone.tap("menu_right")
        assertEquals("BellSettingFragment", phone.destination())
        // Each interval is a view whose id carries its minutes. Saving with menu_right shows the
        // toast and returns to the bell screen.
        phone.tap("sleep_punctuality_30")
        phone.tap("weakUp_punctuality_15")
        phone.tap("menu_right")
        assertEquals("保存成功", phone.toast())
        phone.settle(1000)
        assertEquals("MyBellFragment", phone.destination())
        // The bell screen was kept (hidden): the intervals come back to it through the saveInterval bus tag.
        phone.tap("menu_right")
        assertTrue(phone.find<android.view.View>("sleep_punctuality_30").isSelected && phone.find<android.view.View>("weakUp_punctuality_15").isSelected)
        val state = server.state(patient)
        // The server keeps the raw minutes, but the store holds times already shifted: 07:00 + 15
        // = 07:15 and 00:00 − 30 = 23:30.
        assertEquals(30 to 15, state["bedTimeInterval"].asInt to state["wakeUpInterval"].asInt)
        // The bells ring at the shifted times, shifted once however often the screen saves.
        assertEquals("07:15" to "23:30", store.decodeString("weakUpTime") to store.decodeString("sleepingTime"))
    }

    @Test
    fun toolSwitchesSaveTheReminders() {
        // The tool screen reads the same reminders. Only "2" starts on, so the wake-up tap turns
        // "1" on and leaves "2" as it was.
        val phone = open(R.id.action_mainFragment_to_myToolFragment, "reminders" to mapOf("1" to 0, "2" to 1))
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("起床提醒: 07:00", "上床提醒: 00:00")))
        phone.tap("iv_weakUp")
        assertEquals("设置成功", phone.toast())
        assertEquals(mapOf("1" to 1, "2" to 1), server.state(patient)["reminders"].asJsonObject.entrySet().associate { it.key to it.value.asInt })
    }
}
