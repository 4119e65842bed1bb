/*
 * Runs the player screen for a list of sleep-aid audio tracks. It reads the track list, the
 * selected track id and a previously playing music id from the arguments. It builds a DefaultAlbum
 * from the list, hands it to PlayerManager, and wires the play/pause, mode, previous and next
 * buttons to PlayerManager. Observers on PlayerManager's LiveData, bound to viewLifecycleOwner,
 * keep the icons, seek bar, time text and title in step with playback. Two dialog fragments report
 * back through the inner FragmentCallBack classes: one picks a track by index, the other picks a
 * sleep-timer choice that becomes a "close" bus post.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.isNotNull
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMusicDetailsBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.FragmentCallBack

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.kunminx.player.PlayingInfoManager
import com.kunminx.player.bean.DefaultAlbum

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.loge

class MusicDetailsFragment :
    BaseFragment<SleepToolsVideModel, FragmentMusicDetailsBinding>() {


    /**
     * Tracks in display order; the album built in initView keeps this order, so an index here is
     * also an index into the player's album and the list dialog.
     */
    var list: java.util.ArrayList<sleepToolList>? = null

    // Getter renamed so it does not clash with Fragment.getId()
    @get:JvmName("getId_2")
    var id: String? = null
    /**
     * Compared with id in initView; when both are set and equal, the album is not reloaded and the
     * player keeps its current state.
     */
    var obmusicId: String? = null
    override fun layoutId() = R.layout.fragment_music_details

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let {
            ColorUtils.getColor(R.color.sleep_bg)?.let { it1 ->
                StatusBarUtil.setColor(
                    it, it1, 0
                )
            }
        }
        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundResource(R.color.sleep_bg)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.new_back)
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
            BusUtils.post("appColor")
        }
        arguments?.run {
            // The type check guards the cast, but element types are not checked, so every element
            // is assumed to be a sleepToolList.
            if (getSerializable("list") is java.util.ArrayList<*>) {
                list = getSerializable("list") as java.util.ArrayList<sleepToolList>

            }
            id = getString("id", null)
            obmusicId = getString("musicId", null)
        }
        // Start index of the album; stays 0 when id is null or matches no track, so playback then
        // starts at the first track.
        var p = 0
        list?.let {
            if (!list.isNullOrEmpty()) {
                val album = DefaultAlbum()
                val musics = ArrayList<DefaultAlbum.DefaultMusic>()
                val defaultMusics: MutableList<DefaultAlbum.DefaultMusic>? = ArrayList()
                for (i in list!!.indices) {
                    // Each match overwrites p, so with duplicate ids the last matching index wins;
                    // e.g. id equal to list[2].id gives p = 2.
                    if (id != null && id == list!![i].id) {
                        p = i
                    }
                    val music = DefaultAlbum.DefaultMusic()
                    val artist = DefaultAlbum.DefaultArtist()
                    music.url = list!![i].attachmentKey
                    music.title = list!![i].audioName
                    music.musicId = list!![i].id.toString()
                    artist.name = list!![i].audioIntroduction
                    music.artist = artist
                    musics.add(music)
                }
                album.musics = musics

                // Reloads only when no music id was passed or it differs from the selected id, so
                // reopening the screen for the track already loaded does not restart it.
                if (obmusicId == null || obmusicId != id) {
                    PlayerManager.getInstance().loadAlbum(album, p)
                }
                // Passing false resets the elapsed-time text to 00:00 until the first progress
                // event arrives.
                refreshMUsic(list!![p], false)
            }

        }
        requireView().findViewById<ImageView>(R.id.iv_openlist).setOnClickListener {
            loge(list?.size.toString(), "list size")
            if (isNotNull(list)) {

                loge(list?.size.toString(), "list size")
                val musicListDialogFragment = MusicListDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("list", this.list)
                musicListDialogFragment.setArguments(bundle)
                // The callback is set before show so the dialog's selection reaches this
                // fragment's list and PlayerManager.
                musicListDialogFragment.fragmentOnback = MyfragmentOnback()

                if (!musicListDialogFragment.isAdded) {
                    musicListDialogFragment.show(childFragmentManager, "MusicListDialogFragment")
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_time).setOnClickListener {
            val musiccloseDialogFragment = MusicCloseDialogFragment()

            musiccloseDialogFragment.fragmentOnback = MyClosefragmentOnback()

            if (!musiccloseDialogFragment.isAdded) {
                musiccloseDialogFragment.show(childFragmentManager, "MusicCloseDialogFragment")
            }
        }

        // Restores the timer state cached in CacheUtil.close each time the view is created. A
        // non-empty value other than the one compared here turns the icon on and re-posts its
        // duration. Otherwise the icon is off and 0 is posted.
        if (!TextUtils.isEmpty(CacheUtil.close) && CacheUtil.close != "取消定时播放") {
            requireView().findViewById<ImageView>(R.id.iv_time_off).setBackgroundResource(R.mipmap.timeon)
            requireView().findViewById<TextView>(R.id.tv_time_off).text = "定时开启"
            // A cached value matching none of these four branches leaves the icon on but posts
            // nothing.
            when (CacheUtil.close) {
                "10分钟后关闭" ->
                    BusUtils.post("close", 10 * 60)
                "20分钟后关闭" ->
                    BusUtils.post("close", 20 * 60)
                "30分钟后关闭" ->
                    BusUtils.post("close", 30 * 60)
                "60分钟后关闭" ->
                    BusUtils.post("close", 60 * 60)
            }

        } else {
            requireView().findViewById<ImageView>(R.id.iv_time_off).setBackgroundResource(R.mipmap.timeoff)
            requireView().findViewById<TextView>(R.id.tv_time_off).text = "定时关闭"
            BusUtils.post("close", 0)
        }


        // Only starts or pauses playback; the icon change comes later from the pauseEvent
        // observer.
        requireView().findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            if (PlayerManager.getInstance().isPlaying) {
                PlayerManager.getInstance().pauseAudio()
            } else {
                PlayerManager.getInstance().playAudio()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_staue).setOnClickListener {
            PlayerManager.getInstance().changeMode()
        }

        requireView().findViewById<ImageView>(R.id.iv_previoussong).setOnClickListener {
            PlayerManager.getInstance().playPrevious()
        }

        requireView().findViewById<ImageView>(R.id.iv_nextsong).setOnClickListener {
            PlayerManager.getInstance().playNext()
        }

        // true shows the play icon; false means audio is playing, so the stop icon is shown and
        // appViewModel.currentPlaySleepMusic is set.
        PlayerManager.getInstance().pauseEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ImageView>(R.id.iv_play).setBackgroundResource(R.mipmap.play)
            } else {
                appViewModel.currentPlaySleepMusic = true
                requireView().findViewById<ImageView>(R.id.iv_play).setBackgroundResource(R.mipmap.stop)

            }
        })
        // Sets the mode icon from the current value before observing; any mode other than the two
        // cycle modes shows the shuffle icon.
        if (PlayerManager.getInstance().playModeEvent.value == PlayingInfoManager.RepeatMode.LIST_CYCLE) {
            requireView().findViewById<ImageView>(R.id.iv_staue).setBackgroundResource(R.mipmap.loop)

        } else if (PlayerManager.getInstance().playModeEvent.value == PlayingInfoManager.RepeatMode.SINGLE_CYCLE) {
            requireView().findViewById<ImageView>(R.id.iv_staue).setBackgroundResource(R.mipmap.singleplay)

        } else {
            requireView().findViewById<ImageView>(R.id.iv_staue).setBackgroundResource(R.mipmap.shuffleplayback)

        }
        PlayerManager.getInstance().playModeEvent.observe(viewLifecycleOwner, Observer {
            if (it == PlayingInfoManager.RepeatMode.LIST_CYCLE) {
                showMessage(getString(R.string.play_repeat))
                requireView().findViewById<ImageView>(R.id.iv_staue).setBackgroundResource(R.mipmap.loop)
            } else if (it == PlayingInfoManager.RepeatMode.SINGLE_CYCLE) {

                    showMessage(getString(R.string.play_repeat_once))
                requireView().findViewById<ImageView>(R.id.iv_staue).setBackgroundResource(R.mipmap.singleplay)
            } else {
                // When switching to shuffle while playing, restarts at playPostion, which is only
                // set after a pick in the list dialog; otherwise nothing is restarted.
                if (PlayerManager.getInstance().isPlaying) {
                    playPostion?.let { PlayerManager.getInstance().playAudio(it) }
                }
                showMessage(getString(R.string.play_shuffle))
                requireView().findViewById<ImageView>(R.id.iv_staue).setBackgroundResource(R.mipmap.shuffleplayback)
            }
        })
        // Runs on each progress update: the seek bar and time text take duration and position,
        // then the matching track's title is shown.
        PlayerManager.getInstance().playingMusicEvent.observe(viewLifecycleOwner, Observer {
            if (PlayerManager.getInstance().playingMusic != null) {
                loge(
                    PlayerManager.getInstance().playingMusic.title.toString(), "PlayerManager  playingMusicEvent title"
                )
                loge(
                    PlayerManager.getInstance().playingMusic.musicId.toString(),
                    "PlayerManager  playingMusicEvent musicId"
                )
            }

            loge(
                it.duration.toString(), "PlayerManager  playingMusicEvent duration"
            )
            loge(
                it.playerPosition.toString(), "PlayerManager  playingMusicEvent playerPosition"
            )
            requireView().findViewById<AppCompatSeekBar>(R.id.seekBarStrokeWidth).max =
                it.duration.toInt()
            requireView().findViewById<AppCompatSeekBar>(R.id.seekBarStrokeWidth).progress =
                it.playerPosition.toInt()
            refreshMUsicTime(it.duration.toInt(), it.playerPosition.toInt())

            // Compares each track id as a string with the event's musicId; return@Observer stops
            // the loop after the first match.
            list?.forEach { sleepAidMusicDTO ->

                if (it.musicId != null) {
                    if (sleepAidMusicDTO.id.toString() == it.musicId) {
                        refreshMUsic(sleepAidMusicDTO, true)
                        return@Observer
                    }
                }

            }

        })


    }


    @SuppressLint("SetTextI18n")
    private fun refreshMUsic(sleepAidMusicDTO: sleepToolList?, isplaying: Boolean) {

        requireView().findViewById<TextView>(R.id.music_name).text = sleepAidMusicDTO?.audioName
        requireView().findViewById<TextView>(R.id.tv_audioDuration).text = sleepAidMusicDTO?.audioDuration
        if (!isplaying) {
            requireView().findViewById<TextView>(R.id.tv_time).text = "00:00"
        }

    }

    // Shows "position/duration" in [h:]mm:ss form; both values are in milliseconds
    @SuppressLint("SetTextI18n")
    private fun refreshMUsicTime(total: Int, current: Int) {
        // Example: current 3,725,000 and total 245,000 give "1:02:05/04:05"; 3,725,000 / 3,600,000
        // = 1 hour, leaving 125,000, which is 2 minutes and 5 seconds.
        var temptotal = total
        var tempcurrent = current
        val sb = StringBuilder()
        val hper = 60 * 60 * 1000
        val mper = 60 * 1000
        val sper = 1000
        // The hour part appears only when nonzero, while minutes and seconds are always two
        // digits.
        if (tempcurrent / hper > 0) {
            sb.append(tempcurrent / hper)
            sb.append(":")
        }
        // Each remainder step strips the unit just printed so the next division sees only the
        // smaller units.
        tempcurrent %= hper
        if (tempcurrent / mper > 0) {
            if (tempcurrent / mper >= 10) {
                sb.append(tempcurrent / mper)
                sb.append(":")
            } else {
                sb.append("0")
                sb.append(tempcurrent / mper)
                sb.append(":")
            }
        } else {
            sb.append("00")
            sb.append(":")
        }
        tempcurrent %= mper
        // Milliseconds below a whole second are dropped by integer division, so 999 shows as 00.
        if (tempcurrent / sper > 0) {
            if (tempcurrent / sper >= 10) {
                sb.append(tempcurrent / sper)
                sb.append("/")
            } else {
                sb.append("0")
                sb.append(tempcurrent / sper)
                sb.append("/")
            }
        } else {
            sb.append("00")
            sb.append("/")
        }

        // The total is formatted the same way, but without a trailing separator.
        if (temptotal / hper > 0) {
            sb.append(temptotal / hper)
            sb.append(":")
        }
        temptotal %= hper
        if (temptotal / mper > 0) {
            if (temptotal / mper >= 10) {
                sb.append(temptotal / mper)
                sb.append(":")
            } else {
                sb.append("0")
                sb.append(temptotal / mper)
                sb.append(":")
            }
        } else {
            sb.append("00")
            sb.append(":")
        }
        temptotal %= mper
        if (temptotal / sper > 0) {
            if (temptotal / sper >= 10) {
                sb.append(temptotal / sper)
            } else {
                sb.append("0")
                sb.append(temptotal / sper)
            }
        } else {
            sb.append("00")
        }
        loge(sb.toString(), "refreshMUsicTime")
        requireView().findViewById<TextView>(R.id.tv_time).text = sb.toString()

    }

    /**
     * Last index chosen in the list dialog; read by the shuffle branch of the play mode observer.
     */
    var playPostion: Int? = null

    /**
     * Receives the index picked in MusicListDialogFragment. It updates the title and plays that
     * album index, which lines up with list because the album was built in list order.
     */
    inner class MyfragmentOnback : FragmentCallBack {
        override fun oncallBack(type: Int?, form: Int?) {
            type?.let {
                playPostion = type
                // false resets the elapsed time to 00:00 for the new pick.
                refreshMUsic(list?.get(type), false)
                PlayerManager.getInstance().playAudio(type)
            }
        }
    }

    /**
     * Receives the timer choice from MusicCloseDialogFragment: 0 turns the icon off, and any other
     * value turns it on.
     */
    inner class MyClosefragmentOnback : FragmentCallBack {
        override fun oncallBack(type: Int?, form: Int?) {
            type?.let {
                if (type == 0) {
                    requireView().findViewById<ImageView>(R.id.iv_time_off).setBackgroundResource(R.mipmap.timeoff)
                    requireView().findViewById<TextView>(R.id.tv_time_off).text = "定时关闭"

                } else {
                    requireView().findViewById<ImageView>(R.id.iv_time_off).setBackgroundResource(R.mipmap.timeon)
                    requireView().findViewById<TextView>(R.id.tv_time_off).text = "定时开启"

                }
                // 1 to 4 post 600, 1200, 1800 and 3600. Anything else, including 0, posts 0, so a
                // value above 4 shows the icon on while posting 0.
                if (type == 1) {
                    BusUtils.post("close", 10 * 60)
                } else if (type == 2) {
                    BusUtils.post("close", 20 * 60)
                } else if (type == 3) {
                    BusUtils.post("close", 30 * 60)
                } else if (type == 4) {
                    BusUtils.post("close", 60 * 60)
                } else {
                    BusUtils.post("close", 0)
                }

            }
        }
    }
}
