package cn.dorvoria.app.digitalhealthcare_patient.bell

import android.app.Notification
import android.app.NotificationManager
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.app.event.AppViewModel
import cn.dorvoria.app.digitalhealthcare_patient.app.serivce.MyBellService
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mybell.MyBellViewModel
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The reminders and the rules under the bells. The service checks the wall clock ("HH:mm", java.util.Timer:
 * first check 1 s after it starts, then each minute), which Robolectric's clock does not move, so
 * a reminder is set for the current minute and the test lets a real second pass.
 */
class ReminderTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val store get() = MMKV.mmkvWithID(CacheUtil.TAG)

    /** "HH:mm" of now plus minutes, after waiting out a minute with less than 20 s left. */
    private fun minute(plus: Int = 0): String {
        Calendar.getInstance()[Calendar.SECOND].let { if (it > 40) Thread.sleep((61 - it) * 1000L) }
        return TimeUtils.millis2String(System.currentTimeMillis() + plus * 60_000L, "HH:mm")
    }

    private fun titles() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) }

    @Test
    fun theAppStartsTheReminderServiceAndAReminderRingsAtItsMinute() {
        val now = minute()
        loggedIn(newPhone(), "checkedNumber" to 1, "initializeTreatment" to true, "tib" to 420, "weakUpTime" to "$now:00")
        // The bells as the bell screen saved them in an earlier session: wake-up reminder on.
        AppViewModel().saveSleepTime("23:00", now, 0, 0, false, true)
        val phone = Phone().start()
        phone.tap("tv_out")
        Thread.sleep(1500)
        phone.settle()
        assertEquals(listOf("起床提醒"), phone.notifications())
        assertFalse(shadowOf(phone.services.single() as MyBellService).isStoppedBySelf)
        // Its tap opens the app; Android 12+ wants the PendingIntent immutable.
        val tap = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent
        assertTrue(shadowOf(tap).isImmutable && shadowOf(tap).isActivity)
    }

    @Test
    fun aReminderRingsOnlyWhenOnAndAtItsMinuteAndWakeUpGoesFirst() {
        val now = minute()
        fun ring(bed: String, wake: String, bedOn: Boolean, wakeOn: Boolean): List<String?> {
            app.getSystemService(NotificationManager::class.java).cancelAll()
            AppViewModel().saveSleepTime(bed, wake, null, null, bedOn, wakeOn)
            val service = Robolectric.buildService(MyBellService::class.java).create()
            Thread.sleep(1300)
            service.destroy()
            return titles()
        }
        assertEquals(emptyList<String>(), ring(now, minute(1), false, true))
        assertEquals(listOf("上床提醒"), ring(now, now, true, false))
        assertEquals(listOf("起床提醒"), ring(now, now, true, true))
    }

    @Test
    fun bedTimeIsWakeTimeLessTheSleepLengthAndTheBellsShiftOnce() {
        val vm = MyBellViewModel()
        fun at(hhmm: String) = TimeUtils.string2Millis("2026-01-02 $hhmm", "yyyy-MM-dd HH:mm")
        vm.sleepingDurationText.set("08:00")
        vm.sleepingDuration.set(480 * 60_000L)
        vm.weakUpTimeText.set("07:30"); vm.weakUpTime.set(at("07:30"))
        vm.setSleepTime()
        assertEquals("23:30", vm.sleepingTimeText.get())
        vm.sleepingTimeText.set("23:00"); vm.sleepingTime.set(at("23:00"))
        vm.setWeakTime()
        assertEquals("07:00", vm.weakUpTimeText.get())

        val appVm = AppViewModel()
        appVm.saveSleepTime("00:10", "07:00:00", 30, 15, null, null)
        appVm.saveSleepTime(null, null, 30, 15, true, true)
        assertEquals("23:40" to "07:15", store.decodeString("sleepingTime") to store.decodeString("weakUpTime"))
    }
}
