/*
 * Tests the music detail screen against PlayerManager: play and pause, picking from the playlist,
 * the repeat modes with next and previous, and the sleep timer. Each test opens the sleep-aid hub
 * through hub() and a track by its title, then checks both the name on the screen and the player's
 * own state. pass() moves time on so track ends and timers fire without real waiting.
 */
package cn.dorvoria.app.digitalhealthcare_patient.sleeptools

import android.os.Looper
import android.widget.TextView
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import com.kunminx.player.PlayingInfoManager.RepeatMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

class MusicPlayerTest : AppTest() {
    private val player get() = PlayerManager.getInstance()

    private fun Phone.name() = find<TextView>("music_name").text.toString()

    /** Lets the clock run (tracks play on, timers count). */
    private fun Phone.pass(seconds: Long) {
        // Moves the main looper's clock on by that many seconds, running what falls due, then
        // settles the screen.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)
        settle()
    }

    @Test
    fun trackPlaysPausesAndIsPickedFromThePlaylist() {
        val phone = hub()
        phone.goText("海浪轻拍")
        assertEquals("MusicDetailsFragment", phone.destination())
        assertEquals("海浪轻拍", phone.name())
        assertTrue(player.isPlaying)
        phone.tap("iv_play")
        assertFalse(player.isPlaying)
        phone.tap("iv_play")
        assertTrue(player.isPlaying)
        phone.tap("iv_openlist")
        phone.tapText("壁炉火声")
        assertEquals("壁炉火声", phone.name())
        assertEquals("壁炉火声", player.playingMusic.title)
        assertTrue(player.isPlaying)
    }

    @Test
    fun repeatModesAndNextPrevious() {
        val phone = hub()
        phone.goText("林间细雨")
        // Taps the mode button until list cycle, whatever mode the player starts in.
        while (player.playModeEvent.value != RepeatMode.LIST_CYCLE) phone.tap("iv_staue")
        phone.tap("iv_nextsong")
        assertEquals("海浪轻拍", phone.name())
        // From 海浪轻拍, one step back returns to 林间细雨, the first track, and the next step wraps to
        // the last.
        phone.tap("iv_previoussong")
        phone.tap("iv_previoussong")
        assertEquals("钢琴小夜曲", phone.name())   // wraps to the last
        // 61 s is past the end of a one-minute track.
        phone.pass(61)
        assertEquals("林间细雨", phone.name())      // list cycle: the end of a track plays the next, wrapping

        phone.tap("iv_staue")
        assertEquals("单曲循环", phone.toast())
        phone.pass(61)
        assertEquals("林间细雨", phone.name())      // single cycle: the same again
        assertTrue(player.isPlaying)

        phone.tap("iv_staue")
        assertEquals("随机播放", phone.toast())
        phone.tap("iv_nextsong")
        assertNotEquals("林间细雨", phone.name())   // shuffle: another track
        phone.tap("iv_staue")
        assertEquals("列表循环", phone.toast())
    }

    @Test
    fun sleepTimerCountsDownThenPauses() {
        val phone = hub()
        phone.goText("林间细雨")
        phone.tap("ll_time")
        phone.tapText("10分钟后关闭")
        assertEquals("定时开启", phone.find<TextView>("tv_time_off").text)
        // Still playing at exactly 10 minutes; two seconds later the timer has paused it.
        phone.pass(10 * 60)
        assertTrue(player.isPlaying)
        phone.pass(2)
        assertFalse(player.isPlaying)

        phone.tap("iv_play")
        phone.tap("ll_time")
        phone.tapText("10分钟后关闭")
        phone.tap("ll_time")
        phone.tapText("取消定时播放")
        assertEquals("定时关闭", phone.find<TextView>("tv_time_off").text)
        // Eleven minutes pass, beyond the cancelled 10, and the track plays on.
        phone.pass(11 * 60)
        assertTrue(player.isPlaying)
    }
}
