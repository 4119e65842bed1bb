/*
 * Tests the relaxing-music screen and the guided-sleep scenes, both reached from the home screen
 * of an activated patient through home(). The first test opens the relaxing screen through
 * MainFragment's click handler directly. It checks the default track, that the track is not yet
 * playing and that the text colour follows the hour, then that picking another track plays it and
 * going back clears the album. The second opens a scene, checks it loops as single cycle, and
 * checks that the exit dialog keeps playback on cancel and stops and clears it on confirm.
 */
package cn.dorvoria.app.digitalhealthcare_patient.sleeptools

import android.graphics.Color
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main.MainFragment
import com.kunminx.player.PlayingInfoManager.RepeatMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalTime

class RelaxingAndGuidedSleepTest : AppTest() {
    private val player get() = PlayerManager.getInstance()

    @Test
    fun relaxingMusicTakesTheLookOfTheTimeOfDay() {
        val phone = home()
        // Nothing on the screens calls it (the tile binds openLeadToSleep); the home screen's own handler opens it.
        val host = phone.activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        (host.childFragmentManager.primaryNavigationFragment as MainFragment).ProxyClick().openMyTool()
        phone.waitFor(600)
        assertEquals("RelaxingMusicFragment", phone.destination())
        assertEquals("晨光", phone.find<TextView>("music_name").text)
        assertFalse(player.isPlaying)   // loaded, not played
        // The slot holding the time (the app reads the real clock): dark text by day, white by night (as the layout's).
        val font = if (LocalTime.now().hour in 6..17) "#333333" else "#FFFFFF"
        // 6..17 is inclusive: 17:59 still gives dark text, 18:00 white.
        assertEquals(Color.parseColor(font), phone.find<TextView>("music_name").currentTextColor)
        phone.tapText("黄昏")
        assertEquals("黄昏", phone.find<TextView>("music_name").text)
        assertTrue(player.isPlaying)
        phone.back()
        assertNull(player.album)
    }

    @Test
    fun guidedSceneLoopsAndAsksBeforeExit() {
        val phone = home()
        phone.go("iv_main_mytools")
        assertEquals("LeadToSleepFragment", phone.destination())
        assertTrue(phone.texts().containsAll(listOf("海边漫步", "森林小屋", "数绵羊")))
        phone.goText("森林小屋")
        assertEquals("LeadToSleepPlayFragment", phone.destination())
        assertEquals("森林小屋·引导入睡", phone.find<TextView>("tv_name").text)
        assertTrue(player.isPlaying)
        // Single cycle, so the guided scene repeats until the user leaves.
        assertEquals(RepeatMode.SINGLE_CYCLE, player.playModeEvent.value)
        phone.tap("menu_left")
        assertTrue("确认退出" in phone.texts())
        phone.tap("cancel_btn")
        assertEquals("LeadToSleepPlayFragment", phone.destination())
        assertTrue(player.isPlaying)
        phone.tap("menu_left")
        phone.tap("confirm_btn")
        assertEquals("LeadToSleepFragment", phone.destination())
        assertEquals(1, phone.texts().count { it == "请选择一个场景" })   // one list header
        // Confirming exits, stops playback and clears the album, as going back does on the
        // relaxing screen.
        assertFalse(player.isPlaying)
        assertNull(player.album)
    }
}
