/*
 * Plays one sleep-guidance audio track passed in through the fragment arguments, and shows its
 * play state and its elapsed and total time. initView styles the screen, switches PlayerManager to
 * single-cycle mode, builds a one-track album from the "attachmentKey", "audioName" and "id"
 * arguments, and starts playback. Two PlayerManager LiveData streams drive the UI: pauseEvent sets
 * isplay and swaps the play/stop icon, and playingMusicEvent feeds the time text and the arc
 * progress bar. Only the pauseEvent observer writes isplay, and isplay decides whether tapping the
 * progress area pauses or plays. Closing goes through a confirm dialog that navigates up, restyles
 * the status bar, and pauses and clears the player.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.leadtosleep

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMusicDTO
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentLeadtosleepplayBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CustomDialog
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.kunminx.player.bean.DefaultAlbum
import com.kunminx.player.bean.DefaultAlbum.DefaultArtist
import com.kunminx.player.bean.DefaultAlbum.DefaultMusic
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.loge

class LeadToSleepPlayFragment :
    BaseFragment<LeadToSleepPlayViewModel, FragmentLeadtosleepplayBinding>() {


    override fun layoutId(): Int = R.layout.fragment_leadtosleepplay

    /**
     * Mirrors the player state as last reported by pauseEvent. It starts false, so a tap before
     * the first event calls playAudio.
     */
    private var isplay = false

    override fun initView(savedInstanceState: Bundle?) {

        // The translucent status-bar call needs a MainActivity host; under any other host it is
        // skipped.
        if (activity is MainActivity) {
            StatusBarUtil.setTranslucentForImageViewInFragment(
                activity as MainActivity,
                0,
                null
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_bg)
            .setBackgroundColor(ColorUtils.getColor(R.color.sleep_bg))
        Glide.with(this).load(R.drawable.iv_t).into(requireView().findViewById(R.id.iv_t))
        requireView().findViewById<RelativeLayout>(R.id.toolbarview)
            .setBackgroundResource(R.color.transparent)
        requireView().findViewById<ImageView>(R.id.iv_menu_left)
            .setBackgroundResource(R.mipmap.ic_close_white)
        requireView().findViewById<FrameLayout>(R.id.menu_left)
            .setOnClickListener {
                confirmBack()
            }
        // The mode is switched before any album is loaded, and it is applied even when no
        // arguments were passed.
        PlayerManager.getInstance().changeSINGLE_CYCLEMode()
        // Without arguments nothing is loaded or played here, but the observers below still attach
        // and show whatever the player reports.
        if (arguments != null) {
            requireView().findViewById<TextView>(R.id.tv_name).text =
                requireArguments().getString("audioName", "")
            val defaultAlbum = DefaultAlbum()
            val willAddList = ArrayList<DefaultMusic>()
            val defaultPlaylist = ArrayList<DefaultMusic>()
            val music = DefaultMusic()
            val artist = DefaultArtist()
            // Missing keys fall back to empty strings, so the track gets an empty URL, title or id
            // rather than a null.
            music.setUrl(requireArguments().getString("attachmentKey", ""))
            music.setTitle(requireArguments().getString("audioName", ""))
            music.setMusicId(requireArguments().getString("id", ""))
            // The artist name reuses the audio name, because no artist argument is read.
            artist.setName(requireArguments().getString("audioName", ""))
            music.artist = artist
            willAddList.add(music)
            defaultAlbum.musics = willAddList

            // The album is loaded before playAudio is called, so playback targets this single
            // track.
            PlayerManager.getInstance().loadAlbum(defaultAlbum)
            PlayerManager.getInstance().playAudio()
        }
        PlayerManager.getInstance().apply {

            // true means paused, so isplay becomes false and the icon shows play. false means
            // playing, so the icon shows stop and appViewModel.currentPlaySleepMusic is cleared.
            pauseEvent.observe(viewLifecycleOwner) {
                //开始播放\暂停播放
                if (it) {
                    isplay = false
                    requireView().findViewById<ImageView>(R.id.iv_music_staue)
                        .setBackgroundResource(R.mipmap.play)
                } else {
                    isplay = true
                    appViewModel.currentPlaySleepMusic = false
                    requireView().findViewById<ImageView>(R.id.iv_music_staue)
                        .setBackgroundResource(R.mipmap.stop)
                }
            }
            // The toggle trusts isplay, so it acts on the last pauseEvent rather than on a fresh
            // query of the player.
            requireView().findViewById<RelativeLayout>(R.id.rl_progress).setOnClickListener {
                if (isplay) {
                    PlayerManager.getInstance().pauseAudio()
                } else {
                    PlayerManager.getInstance().playAudio()
                }
            }
            playingMusicEvent.observe(viewLifecycleOwner) {
                // The null check guards only the logging; the event payload `it` is used below
                // either way.
                if (PlayerManager.getInstance().playingMusic != null) {
                    loge(
                        PlayerManager.getInstance().playingMusic.title.toString(),
                        "PlayerManager  playingMusicEvent title"
                    )
                    loge(
                        PlayerManager.getInstance().playingMusic.musicId.toString(),
                        "PlayerManager  playingMusicEvent musicId"
                    )
                }
                loge(
                    it.duration.toString(),
                    "PlayerManager  playingMusicEvent duration"
                )
                loge(
                    it.playerPosition.toString(),
                    "PlayerManager  playingMusicEvent playerPosition"
                )
                // Position and duration are in milliseconds. The arc's max is the duration and its
                // progress is the position, so the fill is their ratio: with 300000 and 75000 the
                // arc is a quarter full.
                refreshMUsicTime(it.duration, it.playerPosition)
                requireView().findViewById<ArcSeekBar>(R.id.progressView).max =
                    it.duration.toInt()
                requireView().findViewById<ArcSeekBar>(R.id.progressView).progress =
                    it.playerPosition.toInt()
            }
        }

    }

    /**
     * Sets the title and, only when not playing, shows "00:00/" followed by the listed duration.
     * An "HH:MM:SS" value with hour "00" is cut to "MM:SS", so "00:03:25" gives "00:00/03:25". Any
     * other hour, or a value without colons, is shown as is.
     */
    private fun refreshMUsic(sleepAidMusicDTO: SleepAidMusicDTO, isplaying: Boolean) {
        requireView().findViewById<TextView>(R.id.tv_title).text = sleepAidMusicDTO.audioName
        // 00:00/
        if (!isplaying) {
            val list =
                sleepAidMusicDTO.audioDuration?.split(":")

            var string = sleepAidMusicDTO.audioDuration
            if (list != null) {
                if (list.isNotEmpty()) {
                    string = if (list[0] == "00") {
                        list[1] + ":" + list[2]
                    } else {
                        sleepAidMusicDTO.audioDuration
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.tv_time).text = "00:00/" + string
        }
    }

    /**
     * Writes "position/duration" into tv_time from millisecond values. Each side gets an unpadded
     * hours part only when it reaches a full hour, then two-digit minutes and seconds. For
     * example, position 65000 and duration 3725000 give "01:05/1:02:05".
     */
    private fun refreshMUsicTime(duration: Int, playerPosition: Int) {
        val hper = 60 * 60 * 1000
        val mper = 60 * 1000
        val sper = 1000
        val strBuilder = StringBuilder()

        /**
         * 小时
         */
        if (playerPosition / hper > 0) {
            strBuilder.append(playerPosition / hper)
            strBuilder.append(":")
        }
        // The part of the position below one hour; minutes and seconds are taken from it.
        val s = playerPosition % hper
        /**
         * 分钟
         */

        if (s / mper > 0) {
            // Values under 10 get a leading "0", so minutes always show two digits.
            if (s / mper >= 10) {
                strBuilder.append(s / mper)
                strBuilder.append(":")
            } else {
                strBuilder.append("0")
                strBuilder.append(s / mper)
                strBuilder.append(":")
            }
        } else {
            strBuilder.append("00")
            strBuilder.append(":")
        }
        /**
         * 秒
         */
        val p1 = s % mper
        // Integer division drops sub-second remainders, so 999 ms shows as "00".
        if (p1 / sper > 0) {
            if (p1 / sper >= 10) {
                strBuilder.append(p1 / sper)
                // "/" separates position from duration; the duration part ends with no separator.
                strBuilder.append("/")
            } else {
                strBuilder.append("0")
                strBuilder.append(p1 / sper)
                strBuilder.append("/")
            }
        } else {
            strBuilder.append("00")
            strBuilder.append("/")
        }
        /**
         * 小时
         */
        if (duration / hper > 0) {
            strBuilder.append(duration / hper)
            strBuilder.append(":")
        }
        // Same split as for the position: the part of the duration below one hour, which feeds its
        // minutes and seconds.
        val h = duration % hper
        /**
         * 分钟
         */

        if (h / mper > 0) {
            if (h / mper >= 10) {
                strBuilder.append(h / mper)
                strBuilder.append(":")
            } else {
                strBuilder.append("0")
                strBuilder.append(h / mper)
                strBuilder.append(":")
            }
        } else {
            strBuilder.append("00")
            strBuilder.append(":")
        }
        /**
         * 秒
         */
        val p2 = h % mper
        if (p2 / sper > 0) {
            if (p2 / sper >= 10) {
                strBuilder.append(p2 / sper)
            } else {
                strBuilder.append("0")
                strBuilder.append(p2 / sper)
            }
        } else {
            strBuilder.append("00")
        }
        requireView().findViewById<TextView>(R.id.tv_time).text = strBuilder.toString()
    }

    /**
     * Only the positive button leaves the screen; the negative button just dismisses the dialog.
     */
    private fun confirmBack() {
        val cnDialog = CustomDialog.Builder(requireActivity())
            .setTitle("")
            .setMessage("确认退出")
            .setPositiveButton(
                "确定"
            ) { dialog, _ ->
                if (activity != null) {
                    dialog.dismiss()
                    // After navigating up, the activity's status bar is recoloured to sleep_bg,
                    // soft input is set to adjust-pan and light status-bar icons are requested,
                    // replacing the translucent setup made in initView.
                    nav().navigateUp()

                    activity?.apply {
                        StatusBarUtil.setColor(
                            this,
                            ColorUtils.getColor(R.color.sleep_bg),
                            0
                        )
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        )
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                    // Audio is paused and then the player is cleared, and only after the user
                    // confirms.
                    PlayerManager.getInstance().pauseAudio()
                    PlayerManager.getInstance().clear()
                }
            }
            .setNegativeButton(
                "取消"
            ) { dialog, _ -> dialog.dismiss() }
            .create()
        cnDialog.show()
    }


}
