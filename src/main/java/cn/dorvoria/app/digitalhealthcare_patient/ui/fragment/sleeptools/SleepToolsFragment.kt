/*
 * Builds the sleep tools screen from one aggregated request. The result is a mixed list of music,
 * video and article sections, with a mini player bar at the top. `createObserver` turns the view
 * model's `aggregationListResult` into `SleepAidMultiEntity` rows and keeps the music list in
 * `musics`. The `PlayerManager` observers feed the progress arc, the time label and the playing
 * bar. Clicks on rows, on child views and on the bar all navigate to detail screens. Detail
 * screens for music get the current `musicId` and the whole `musics` list.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import cn.dorvoria.app.digitalhealthcare_patient.app.util.GlideCircleTransform
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMultiEntity
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TitleBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSleeptoolsBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid.SleepAidAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid.SleepAidEnum
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid.SleepAidKnowledgeAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid.SleepAidMusicAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid.SleepAidVideoAdapter
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.kunminx.player.bean.base.BaseAlbumItem
import com.kunminx.player.bean.base.BaseArtistItem
import com.kunminx.player.bean.base.BaseMusicItem
import com.kunminx.player.bean.dto.PlayingMusic
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.Serializable

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * The pull-to-refresh listener, `lazyLoadData` and `refresh_sleepTool` all load data through
 * `mViewModel.aggregationList()`. The result always comes back through the observer registered in
 * `createObserver`.
 */
class SleepToolsFragment : BaseFragment<SleepToolsVideModel, FragmentSleeptoolsBinding>() {
    val sleepAidAdapter: SleepAidAdapter by lazy { SleepAidAdapter() }
    /**
     * Rows handed to `sleepAidAdapter`. This list is cleared and rebuilt on every successful load,
     * so it never carries rows over from an earlier result.
     */
    val data = ArrayList<SleepAidMultiEntity>()
    /**
     * Music items from the last load. Player events are matched against these by id, and the list
     * is passed as the "list" argument to the music details screen.
     */
    val musics = ArrayList<sleepToolList>()
    /**
     * Id of the music the player last reported. It is written by the playing event observer and
     * read when the list reloads, so the playing bar can be filled again.
     */
    var musicId: String? = null
    override fun layoutId(): Int {
        return R.layout.fragment_sleeptools
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets up the shared title bar: white background, back icon and title text. The playing
        // bar stays hidden until a playing event says sleep music is current.
        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "助眠工具"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        requireView().findViewById<LinearLayout>(R.id.playing_view).visibility = View.GONE
        // The left menu acts as a back button by popping this destination.
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }
        //刷新监听
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).run {
            setEnableRefresh(true)
            setOnRefreshListener {
                // A refresh reloads the whole aggregated list. `finishRefresh` is called in both
                // the success and error branches of `createObserver`, so the spinner always stops.
                mViewModel.aggregationList()
            }
        }
        // Whole-row clicks only act while this fragment is still the current destination. A second
        // tap during a transition would otherwise fire an action id that the next destination does
        // not define.
        sleepAidAdapter.setOnItemClickListener { adapter, view, position ->
            if (nav().currentDestination!!.id == R.id.sleepToolsFragment) {
                val data = sleepAidAdapter.getItem(position).data
                // Section title rows open the full list screen for their section. The choice is
                // made by the exact title string set in `createObserver`.
                if (data is TitleBean) {
                    when (data.titleName) {
                        "助眠知识" -> {
                            nav().navigateAction(R.id.action_sleepToolsFragment_to_sleepAidKnowledgeListFragment)
                        }
                        "助眠视频" -> {
                            nav().navigateAction(R.id.action_sleepToolsFragment_to_sleepAidVideoListFragment)
                        }
                        "助眠音乐" -> {
                            nav().navigateAction(R.id.action_sleepToolsFragment_to_sleepAidMusicListFragment)
                        }
                    }
                } else if (data is sleepToolList) {
                    when (data.type) {
                        1 -> {
                            nav().navigateAction(R.id.action_sleepToolsFragment_to_musicDetailsFragment, Bundle().apply {
                                putString("id", data.id)
                                putString("musicId", musicId)
                                putSerializable("list", musics as Serializable);
                            })
                        }
                        2 -> {
                            // Audio is paused before opening a video, so the two do not play at
                            // once.
                            PlayerManager.getInstance().pauseAudio()
                            nav().navigateAction(R.id.action_sleepToolsFragment_to_videoFragment, Bundle().apply {
                                putString("title", data.audioName)
                                putString("attachmentKey", data.attachmentKey)
                            })
                        }
                        3 -> {
                            // Audio is also paused before opening an article. For music (type 1)
                            // it is left playing, because the details screen continues it.
                            PlayerManager.getInstance().pauseAudio()
                            nav().navigateAction(R.id.action_sleepToolsFragment_to_richTextFragment, Bundle().apply {
                                putString("title", data.audioName)
                                putString("id", data.id)
                                putString("content", data.singlePageContent)
                            })
                        }
                    }
                }
            }
        }
        // Child-view clicks are sent to the right detail screen based on the concrete type of the
        // adapter that raised them. The item is read from that adapter at `position`, not from
        // `sleepAidAdapter`.
        sleepAidAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (nav().currentDestination!!.id == R.id.sleepToolsFragment) {
                if (adapter is SleepAidVideoAdapter) {
                    if (nav().currentDestination!!.id == R.id.sleepToolsFragment) {
                        PlayerManager.getInstance().pauseAudio()
                        nav().navigateAction(R.id.action_sleepToolsFragment_to_videoFragment, Bundle().apply {
                            putString("title", adapter.getItem(position).audioName)
                            putString("attachmentKey", adapter.getItem(position).attachmentKey)
                        })
                    }
                } else if (adapter is SleepAidKnowledgeAdapter) {
                    if (nav().currentDestination!!.id == R.id.sleepToolsFragment) {
                        PlayerManager.getInstance().pauseAudio()
                        nav().navigateAction(R.id.action_sleepToolsFragment_to_richTextFragment, Bundle().apply {
                            putString("title", adapter.getItem(position).audioName)
                            putString("id", adapter.getItem(position).id)
                            putString("content", adapter.getItem(position).singlePageContent)
                        })
                    }
                } else if (adapter is SleepAidMusicAdapter) {
                    // The music branch does not pause audio, which matches the whole-row music
                    // path.
                    nav().navigateAction(R.id.action_sleepToolsFragment_to_musicDetailsFragment, Bundle().apply {
                        putString("id", adapter.getItem(position).id)
                        putString("musicId", musicId)
                        putSerializable("list", musics as Serializable);
                    })
                }
            }
        }
        //绑定
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .init(LinearLayoutManager(context), sleepAidAdapter)
        //监听播放状态
        PlayerManager.getInstance().pauseEvent.observe(viewLifecycleOwner) {
            // When the pause flag is true, the button shows the play_back icon; otherwise it shows
            // stop_back.
            if (it) {
                requireView().findViewById<ImageView>(R.id.iv_music_staue).setBackgroundResource(R.mipmap.play_back)
            } else {
                requireView().findViewById<ImageView>(R.id.iv_music_staue).setBackgroundResource(R.mipmap.stop_back)
            }
        }
        //监听currentMusic  改变 进度事件
        PlayerManager.getInstance().playingMusicEvent.observe(viewLifecycleOwner) { playingMusic: PlayingMusic<BaseArtistItem, BaseAlbumItem<*, *>, BaseMusicItem<*>> ->
            LogUtil.makeLog("生命周期",viewLifecycleOwner.lifecycle.currentState.name+"___列表长度____"+musics.size)
            "${playingMusic.duration}".loge("  playingMusicEvent duration")
            "${playingMusic.playerPosition}".loge("  playingMusicEvent playerPosition")
            // Every playing event updates the arc, the time label and the stored `musicId`. It
            // also sets the playing bar's visibility, so the bar follows the player even after the
            // list reloads.
            playingMusic.musicId.loge("  playingMusicEvent musicId")
            playingMusic.title.loge("  playingMusicEvent title")
            // The arc's max is the track duration and its progress is the player position, both in
            // the units `refreshMUsicTime` treats as milliseconds.
            requireView().findViewById<ArcSeekBar>(R.id.progressView).max =
                    playingMusic.duration
            requireView().findViewById<ArcSeekBar>(R.id.progressView).progress =
                    playingMusic.playerPosition
           this.musicId=playingMusic.musicId
            refreshMUsicTime(playingMusic.duration, playingMusic.playerPosition)
            // Name and cover are only refreshed when the id matches an item in the loaded
            // `musics`. Before the first load finishes, only the time and the arc change.
            if (playingMusic.musicId != null) {
                if(musics.size!=0){
                    this.musicId = playingMusic.musicId
                    for (item in musics) {
                        // Ids are compared as strings, because the item id is converted with
                        // `toString()` before matching the player's `musicId`.
                        if (item.id.toString() == playingMusic.musicId) {
                            refreshMUsic(item, true)
                            break
                        }
                    }
                }
            }
            //更新ui状态
            if (appViewModel.isCurrentPlaySleepMusic()) {
                requireView().findViewById<LinearLayout>(R.id.playing_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.playing_view).visibility = View.GONE
            }
        }

        //播放如果暂停了，点击播放按钮
        requireView().findViewById<RelativeLayout>(R.id.rl_progress).setOnClickListener {
            // A tap on the progress area toggles playback based on the player's current
            // `isPlaying` state.
            if (PlayerManager.getInstance().isPlaying) {//正在播放则暂停
                PlayerManager.getInstance().pauseAudio()
            } else {//不在播放去播放
                PlayerManager.getInstance().playAudio()
            }
        }
        //进入播放界面
        requireView().findViewById<LinearLayout>(R.id.playing_view).setOnClickListener {
            if (nav().currentDestination!!.id == R.id.sleepToolsFragment) {
                // The bar's music is found by matching its displayed name against `audioName`. If
                // no loaded item matches, the tap does nothing.
                var bean = musics.firstOrNull { "${it.audioName}" == requireView().findViewById<TextView>(R.id.music_name).text } ?: return@setOnClickListener
                nav().navigateAction(R.id.action_sleepToolsFragment_to_musicDetailsFragment, Bundle().apply {
                    putString("id", bean.id)
                    putString("musicId", musicId)
                    putSerializable("list", musics as Serializable);
                })
            }

        }
    }

    /**
     * 刷新 播放时长
     *position:  currentDuration
     * duration：   audioDuration
     */
    private fun refreshMUsicTime(duration: Int, playerPosition: Int) {
        // Formats position and duration as "position/duration", treating both as milliseconds. An
        // hours part, with no padding, appears only when it is above zero. Minutes and seconds are
        // always two digits. For example, position 3725000 gives 1 hour, a 125000 remainder giving
        // "02", then a 5000 remainder giving "05". Duration 185000 gives "03" and "05". The result
        // is "1:02:05/03:05".
        var strBuilder = StringBuilder()
        var playerPositiontemp = playerPosition;
        var durationtemp = duration;
        // Milliseconds per hour, per minute and per second. The values are divided down in that
        // order.
        val hper = 3600 * 1000
        val mper = 60 * 1000
        val sper = 1000;
        if (playerPositiontemp / hper > 0) {
            strBuilder.append(playerPositiontemp / hper)
            strBuilder.append(":")
        }
        // Only the remainder below one hour is passed to the minutes step, so minutes stay in
        // 0..59.
        playerPositiontemp = playerPositiontemp % hper;
        if (playerPositiontemp / mper > 0) {
            if (playerPositiontemp / mper >= 10) {
                strBuilder.append(playerPositiontemp / mper)
                strBuilder.append(":")
            } else {
                strBuilder.append("0")
                strBuilder.append(playerPositiontemp / mper)
                strBuilder.append(":")
            }
        } else {
            strBuilder.append("00")
            strBuilder.append(":")
        }
        playerPositiontemp = playerPositiontemp % mper;
        // The seconds step ends the position half with "/", which separates it from the duration.
        if (playerPositiontemp / sper > 0) {
            if (playerPositiontemp / sper >= 10) {
                strBuilder.append(playerPositiontemp / sper)
                strBuilder.append("/")
            } else {
                strBuilder.append("0")
                strBuilder.append(playerPositiontemp / sper)
                strBuilder.append("/")
            }
        } else {
            strBuilder.append("00")
            strBuilder.append("/")
        }
        // The duration half repeats the position steps but adds no separator after its seconds.
        if (durationtemp / hper > 0) {
            strBuilder.append(durationtemp / hper)
            strBuilder.append(":")
        }
        durationtemp = durationtemp % hper;
        if (durationtemp / mper > 0) {
            if (durationtemp / mper >= 10) {
                strBuilder.append(durationtemp / mper)
                strBuilder.append(":")
            } else {
                strBuilder.append("0")
                strBuilder.append(durationtemp / mper)
                strBuilder.append(":")
            }
        } else {
            strBuilder.append("00")
            strBuilder.append(":")
        }
        durationtemp = durationtemp % mper;
        if (durationtemp / sper > 0) {
            if (durationtemp / sper >= 10) {
                strBuilder.append(durationtemp / sper)
            } else {
                strBuilder.append("0")
                strBuilder.append(durationtemp / sper)
            }
        } else {
            strBuilder.append("00")
        }
        // The formatted text is logged and then shown in the time label.
        strBuilder.toString().loge("refreshMUsicTime")
        requireView().findViewById<TextView>(R.id.tv_time).text = strBuilder.toString()
    }

    /**
     * Fills the playing bar's name and round cover from a music item. When `isplaying` is false,
     * it also resets the time label to zero against the item's stated duration. The name and cover
     * are only rewritten when the displayed name differs. Because this runs on every playing
     * event, this skips reloading the image each time. The image loads with the application
     * context, so it is not tied to this fragment's lifecycle.
     */
    @SuppressLint("CheckResult")
    fun refreshMUsic(sleepAidMusicDTO: sleepToolList, isplaying: Boolean) {
        if (requireView().findViewById<TextView>(R.id.music_name).text != sleepAidMusicDTO.audioName) {
            requireView().findViewById<TextView>(R.id.music_name).text = sleepAidMusicDTO.audioName

            Glide.with(App.getInstance()).load(sleepAidMusicDTO.background)
                    .centerCrop()
                    .transform(FitCenter(), GlideCircleTransform(App.getInstance().applicationContext))
                    .error(R.mipmap.ic_launcher)
                    .into(requireView().findViewById<ImageView>(R.id.iv_item_music))
        }
        if (!isplaying) {
            // `audioDuration` is split on ":". A leading "00" hour field is dropped, so "00:03:20"
            // shows as "03:20". Anything else, such as "01:03:20", is shown unchanged. A null
            // duration leaves `temp` null.
            val duration = sleepAidMusicDTO.audioDuration?.split(":")
            var temp = sleepAidMusicDTO.audioDuration;
            if (duration != null) {
                if (duration?.isNotEmpty() == true) {
                    temp = if (duration[0] == "00") {
                        duration[1] + ":" + duration[2]
                    } else {
                        sleepAidMusicDTO.audioDuration;
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.tv_time).text = "00:00/" + temp
        }

    }

    /**
     * The first load runs through the lazy-load hook of `BaseFragment`.
     */
    override fun lazyLoadData() {
        mViewModel.aggregationList()
    }

    /**
     * Reloads only while this fragment is the current destination. The null check keeps this safe
     * to call when the nav controller has no destination yet.
     */
    fun refresh_sleepTool() {
        if (nav().currentDestination != null&&nav().currentDestination!!.id == R.id.sleepToolsFragment) {
            mViewModel.aggregationList()
        }
    }

    override fun createObserver() {
        // On success, `musics` and `data` are cleared and refilled. The sections are added in a
        // fixed order: music, then video, then knowledge. Each section is added only when its list
        // is non-null.
        mViewModel. aggregationListResult.observe(viewLifecycleOwner) {
            parseState(it, {
                it?.let {
                    data.clear()
                    musics.clear()
                    it.sleepAidMusicList?.let {
                        musics.addAll(it)
                        LogUtil.makeLog("音乐ID",musicId+"")
                        // After a reload, the bar is filled again for the item whose id matches
                        // the stored `musicId`. It is only made visible if sleep music is still
                        // current. This loop has no break, so every matching item is applied.
                        for(item in musics){
                            if(item.id.toString()==this.musicId){
                                refreshMUsic(item, true)
                                if (appViewModel.isCurrentPlaySleepMusic()) {
                                    requireView().findViewById<LinearLayout>(R.id.playing_view).visibility = View.VISIBLE
                                }
                            }
                        }
                        data.add(SleepAidMultiEntity(SleepAidEnum.TITLE_TYPE, TitleBean("助眠音乐")))
                        // The whole music list goes into one row, and so does the whole video
                        // list. The music and video adapters render these lists inside that row.
                        data.add(SleepAidMultiEntity(SleepAidEnum.MUSIC_TYPE, it))
                    }
                    it.sleepAidVideoList?.let {
                        data.add(SleepAidMultiEntity(SleepAidEnum.TITLE_TYPE, TitleBean("助眠视频")))
                        data.add(SleepAidMultiEntity(SleepAidEnum.VIDEO_TYPE, it))
                    }
                    it.sleepAidArticleList?.let {
                        data.add(SleepAidMultiEntity(SleepAidEnum.TITLE_TYPE, TitleBean("助眠知识")))
                        // Unlike music and video, each article becomes its own row. This is why
                        // article clicks arrive as `sleepToolList` items with type 3.
                        for (i in it.indices) {
                            data.add(SleepAidMultiEntity(SleepAidEnum.KNOWLEDGE_TYPE, it[i]))
                        }
                    }
                    // `setList` replaces the adapter's contents with the rebuilt rows.
                    sleepAidAdapter.setList(data)
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            }, {
                // On error, the message is shown and the refresh spinner stops. The previous rows
                // stay in place.
                showMessage(it.errorMsg)
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            })
        }
    }
}
