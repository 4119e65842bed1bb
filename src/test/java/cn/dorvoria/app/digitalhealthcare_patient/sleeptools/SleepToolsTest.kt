package cn.dorvoria.app.digitalhealthcare_patient.sleeptools

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.Phone
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home screen of a patient whose product is activated and whose treatment has started. */
internal fun AppTest.home(): Phone {
    PlayerManager.getInstance().clear()
    loggedIn(newPhone(), "checkedNumber" to 1, "initializeTreatment" to true)
    return Phone().start().apply { go("tv_out") }
}

/** The sleep-aid hub ("助眠工具" on the home screen). */
internal fun AppTest.hub(): Phone = home().apply { go("iv_main_problem") }

/** A tap that moves to another screen, then the time it takes to load (navigateAction drops taps < 500 ms apart). */
internal fun Phone.go(id: String) { tap(id); waitFor(600) }
internal fun Phone.goText(text: String) { tapText(text); waitFor(600) }

class SleepToolsTest : AppTest() {
    @Test
    fun hubListsTheServersSectionsAndShowsWhatPlays() {
        val phone = hub()
        assertEquals("SleepToolsFragment", phone.destination())
        assertTrue(phone.texts().containsAll(listOf("助眠音乐", "林间细雨", "钢琴小夜曲", "助眠视频", "腹式呼吸练习")))
        assertTrue("白噪音" !in phone.texts())   // the hub shows six tracks

        phone.goText("海浪轻拍")
        phone.back()
        phone.waitFor(1000)   // the bar shows with the next progress tick
        assertEquals("SleepToolsFragment", phone.destination())
        assertEquals("海浪轻拍", phone.find<TextView>("music_name").text)
        assertTrue(phone.find<TextView>("tv_time").text.endsWith("/01:00"))
        phone.find<RecyclerView>("recyclerView").scrollToPosition(7)
        phone.settle()
        assertTrue(phone.texts().containsAll(listOf("助眠知识", "睡眠卫生十条", " 次阅读")))
        phone.go("playing_view")
        assertEquals("MusicDetailsFragment", phone.destination())
        assertEquals("海浪轻拍", phone.find<TextView>("music_name").text)
    }

    @Test
    fun musicListPages() {
        val phone = hub()
        phone.goText("助眠音乐")
        assertEquals("SleepAidMusicListFragment", phone.destination())
        val list = phone.find<RecyclerView>("recyclerView")
        assertEquals(10, list.adapter!!.itemCount)
        phone.swipe(400)   // pulled down to refresh: the header closes again when the page is back
        repeat(2) { phone.swipe(-400) }   // to the end of the list, then pulled up to load more
        assertEquals(11, list.adapter!!.itemCount)
        phone.goText("摇篮曲")
        assertEquals("MusicDetailsFragment", phone.destination())
        assertEquals("摇篮曲", PlayerManager.getInstance().playingMusic.title)
    }

    @Test
    fun videoListOpensAVideoThatPlays() {
        val phone = hub()
        phone.goText("助眠视频")
        assertEquals("SleepAidVideoListFragment", phone.destination())
        phone.goText("正念身体扫描")
        assertEquals("VideoFragment", phone.destination())
        assertEquals("正念身体扫描", phone.find<TextView>("tv_title").text)
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, phone.find<StandardGSYVideoPlayer>("player").currentState)
    }

    @Test
    fun knowledgeListOpensAnArticle() {
        val phone = hub()
        phone.goText("助眠知识")
        assertEquals("SleepAidKnowledgeListFragment", phone.destination())
        val reads = { phone.texts().let { it[it.indexOf("睡眠卫生十条") + 1].toInt() } }
        val before = reads()
        phone.goText("睡眠卫生十条")
        assertEquals("RichTextFragment", phone.destination())
        assertTrue(phone.texts().any { it.contains("固定起床时间") })
        phone.back()
        phone.waitFor(600)
        assertEquals(before + 1, reads())   // the list counts the read
    }
}
