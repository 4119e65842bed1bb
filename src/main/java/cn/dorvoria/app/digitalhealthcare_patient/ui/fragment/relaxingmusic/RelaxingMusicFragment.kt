/*
 * Shows a list of sleep-aid tracks, hands them to the shared PlayerManager as an album, and keeps
 * the screen in step with the player. lazyLoadData asks the view model for the list.
 * createObserver then picks a background and font colour by time of day, fills the adapter, and
 * builds a DefaultAlbum in the same order as the list, so an adapter position is also an album
 * index. initView ties row clicks, the play/pause area and the mode button to PlayerManager calls,
 * and observes its events to update the progress bar, time text and icons. isplay and
 * musicAdapter.playPostion carry player state between these callbacks.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.relaxingmusic

import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMusicDTO
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRelaxingmusicBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.MusicAdapter
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.RelaxingMusicViewMode

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.kunminx.player.PlayingInfoManager
import com.kunminx.player.bean.DefaultAlbum

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.fragment_relaxingmusic.*

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

class RelaxingMusicFragment : BaseFragment<RelaxingMusicViewMode, FragmentRelaxingmusicBinding>(){

    /**
     * Written only by the pauseEvent observer and read by the play/pause click, so it mirrors the
     * player's last reported state; while false, as it is at start, a click calls playAudio().
     */
    private var isplay = false

    override fun layoutId(): Int {
        return R.layout.fragment_relaxingmusic
    }
    /**
     * Starts empty and is filled by setList in createObserver, in the same order as the album
     * given to PlayerManager.
     */
    private val musicAdapter: MusicAdapter by lazy { MusicAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        // The translucent status bar is applied only when the host is MainActivity.
        if(activity!=null&& activity is MainActivity) StatusBarUtil.setTranslucentForImageViewInFragment(activity as MainActivity, 0,null)
        recyclerView.init(LinearLayoutManager(context), musicAdapter)
        musicAdapter.setOnItemClickListener { adapter, view, position ->

            val navigationCurrentDestination = nav().currentDestination!!
            // Clicks act only while relaxingMusicFragment is the current navigation destination.
            if(navigationCurrentDestination.id==R.id.relaxingMusicFragment){
                // Pausing comes first, then refreshMUsic with false resets the time text to
                // "00:00/" plus the track length, before playback of the clicked index starts.
                PlayerManager.getInstance().pauseAudio()
                refreshMUsic(musicAdapter.data[position] as SleepAidMusicDTO,false)//刷新

                PlayerManager.getInstance().playAudio(position)
                // notifyDataSetChanged redraws every row so the highlight moves to the new
                // position.
                musicAdapter.playPostion = position
                musicAdapter.notifyDataSetChanged()
            }

        }

        // Pull-to-refresh is disabled, but the listener stays attached; both result branches in
        // createObserver call finishRefresh.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setOnRefreshListener {
            //刷新事件回调
            appViewModel.userinfo.value?.let {
                mViewModel.getSleepAidMusicList(it.token?.app_id)
            }
        }

        //播放歌曲剧变事件
        PlayerManager.getInstance().changeMusicEvent.observe(viewLifecycleOwner, {
        })

        //播放歌曲进度变化事件
        PlayerManager.getInstance().playingMusicEvent.observe(viewLifecycleOwner, {
            // Progress callback: tv_time is rewritten first, then the progress bar, row highlight
            // and track name follow the playing music.
            loge("${PlayerManager.getInstance().playingMusic.title}", "PlayerManager  playingMusicEvent title")
            loge("${PlayerManager.getInstance().playingMusic.musicId}", "PlayerManager  playingMusicEvent musicId")
            loge("${it.duration}", "PlayerManager  playingMusicEvent duration")
            loge("${it.playerPosition}", "PlayerManager  playingMusicEvent playerPosition")
            refreshMUsicTime(it.duration, it.playerPosition)//刷新

            //这里时间是毫秒值   duration、playerPosition
            progressView.max=it.duration
            progressView.progress=it.playerPosition


            musicAdapter.playPostion(PlayerManager.getInstance().playingMusic.musicId)

            for (bean in musicAdapter.data){
                // IDs are compared as strings because each musicId was set from id.toString() when
                // the album was built.
                if(bean.id.toString() == PlayerManager.getInstance().playingMusic.musicId){
                    // Passing true leaves tv_time alone, so the text just written by
                    // refreshMUsicTime is kept.
                    refreshMUsic(bean,true)//刷新
                    break
                }
            }

        })

        //暂停事件
        PlayerManager.getInstance().pauseEvent.observe(viewLifecycleOwner, {
            // true means paused: show the play icon and let the next click resume. false means
            // playing: show the stop icon and clear appViewModel.currentPlaySleepMusic.
            if(it){
                isplay = false
                iv_music_staue.setBackgroundResource(R.mipmap.play)
            }else{
                isplay = true
                appViewModel.currentPlaySleepMusic = false
                iv_music_staue.setBackgroundResource(R.mipmap.stop)
            }
        })

        //播放模式变化事件
        PlayerManager.getInstance().playModeEvent.observe(viewLifecycleOwner, {
            // Runs after each mode change. It shows a message and sets the icon for the new mode;
            // any mode other than the two cycles is treated as shuffle.
            if(it== PlayingInfoManager.RepeatMode.LIST_CYCLE){
                showMessage(getString(R.string.play_repeat))
                iv_staue.setBackgroundResource(R.mipmap.loop)
            }else if(it== PlayingInfoManager.RepeatMode.SINGLE_CYCLE){
                showMessage(getString(R.string.play_repeat_once))
                iv_staue.setBackgroundResource(R.mipmap.singleplay)
            }else{
                //随机播放

                if(PlayerManager.getInstance().isPlaying){//正在播放
                    // In shuffle, if audio is playing and a row was selected, that row's index is
                    // played again.
                    musicAdapter.playPostion?.let {pposition->
                        PlayerManager.getInstance().playAudio(pposition)
                    }
                }

                showMessage(getString(R.string.play_shuffle))
                iv_staue.setBackgroundResource(R.mipmap.shuffleplayback)
            }
        })

        //点击暂停切换按钮
        rl_progress.setOnClickListener {
            if(isplay){
                PlayerManager.getInstance().pauseAudio()
            }else{
                PlayerManager.getInstance().playAudio()
            }
        }

        //点击切换播放模式
        fl_staue.setOnClickListener {
            // The new mode is not handled here; it comes back through playModeEvent above.
            PlayerManager.getInstance().changeMode()
        }
        //全局的更新播放模式
        PlayerManager.getInstance().playModeEvent.value.let {
            if(it== PlayingInfoManager.RepeatMode.LIST_CYCLE){
                iv_staue.setBackgroundResource(R.mipmap.loop)
            }else if(it== PlayingInfoManager.RepeatMode.SINGLE_CYCLE){
                iv_staue.setBackgroundResource(R.mipmap.singleplay)
            }else{
                //随机播放

                musicAdapter.playPostion?.let {pposition->
                    PlayerManager.getInstance().playAudio(pposition)
                }
                iv_staue.setBackgroundResource(R.mipmap.shuffleplayback)
            }
        }

        // Only logs the track that is playing when the view is created.
        PlayerManager.getInstance().album?.musics?.let {
            val musicId = PlayerManager.getInstance().playingMusic.musicId
            loge(musicId,"PlayerManager  currentPlayingMusic  musicId")
            loge(PlayerManager.getInstance().playingMusic.title,"PlayerManager  currentPlayingMusic  title")
        }


    }

    override fun onStop() {
        super.onStop()
        // Playback is paused whenever the fragment stops, so music does not continue after the
        // screen is left.
        PlayerManager.getInstance().pauseAudio()
    }

    override fun lazyLoadData() {
        //请求音乐列表
        appViewModel.userinfo.value?.let {
            mViewModel.getSleepAidMusicList(it.token?.app_id)
        }
    }

    override fun createObserver() {
        mViewModel.getSleepAidMusicResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                smartRefreshLayout.finishRefresh()

                it?.sleepAidMusicBackgroundResponseDTO?.let { it1out->

                    it1out.sleepAidMusicBackgroundConfigDTOList?.let {list->

                        //时间处理

                        val SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val now = TimeUtils.getNowMills()
                        val nowStr = TimeUtils.getNowString(SimpleDateFormat)
                        for (x in list){
                            val start = TimeUtils.string2Millis(nowStr+" "+x.startTime,"yyyy-MM-dd HH:mm")
                            val end = TimeUtils.string2Millis(nowStr+" "+x.endTime,"yyyy-MM-dd HH:mm")
                            loge("$now","MusicBackground now ")
                            loge("$start","MusicBackground start ")
                            loge("$end","MusicBackground end ")



                            // The first matching entry wins because of the break; if none match,
                            // backgrounds and colours stay as they were.
                            if(now in start..end){
                                loge("","MusicBackground 在时间段")
                                // Each image view falls back to its own bundled background if
                                // loading fails.
                                Glide.with(App.instance.applicationContext).load(x.background).error(R.mipmap.music_bg).into(iv_music_bg)
                                Glide.with(App.instance.applicationContext).load(x.background).error(R.mipmap.musicbg).into(iv_head_b)

                                //颜色处理
                                x.fontColor?.let {
                                    // The adapter gets the raw string even when parseColor rejects
                                    // it below.
                                    musicAdapter.fontColor = it
                                    try {
                                        tv_title.setTextColor(Color.parseColor(it))
                                        music_name.setTextColor(Color.parseColor(it))
                                        music_content.setTextColor(Color.parseColor(it))
                                        tv_time.setTextColor(Color.parseColor(it))
                                    }catch (e:Exception){
                                        // Fallback when fontColor cannot be parsed: white text,
                                        // with a semi-transparent white for the introduction.
                                        tv_title.setTextColor(Color.parseColor("#FFFFFFFF"))
                                        music_name.setTextColor(Color.parseColor("#FFFFFFFF"))
                                        music_content.setTextColor(Color.parseColor("#40FFFFFF"))
                                        tv_time.setTextColor(Color.parseColor("#FFFFFFFF"))
                                    }

                                }

                                break
                            }



                        }
                    }

                }





                // A null or empty list leaves the adapter and the player's album unchanged.
                if(!it?.sleepAidMusicDTOList.isNullOrEmpty()){
                    it?.sleepAidMusicDTOList?.let {list->
                        musicAdapter.setList(list)
                        val album = DefaultAlbum()
                        val musics = ArrayList<DefaultAlbum.DefaultMusic>()
                        val artists = ArrayList<DefaultAlbum.DefaultArtist>()
                        list.forEach {
                            val getDefaultMusic = DefaultAlbum.DefaultMusic()
                            val getDefaultArtist = DefaultAlbum.DefaultArtist()
                            // Each DTO becomes one DefaultMusic: attachmentKey is the URL, id
                            // becomes musicId, and audioIntroduction is stored as the artist name.
                            getDefaultMusic.url=it.attachmentKey
                            getDefaultMusic.title=it.audioName
                            getDefaultMusic.musicId=it.id.toString()
                            getDefaultArtist.name=it.audioIntroduction
                            getDefaultMusic.artist=getDefaultArtist
                            musics.add(getDefaultMusic)
                        }
                        album.musics = musics


                        // list[0] exists because emptiness was checked above; it previews the
                        // first track with a zeroed time before anything plays.
                        refreshMUsic(list[0],false)//刷新

                        PlayerManager.getInstance().loadAlbum(album)
                        musicAdapter.notifyDataSetChanged()


                    }
                }

            }, {
                // Error path: stops the refresh animation and shows the server message.
                smartRefreshLayout.finishRefresh()
                showMessage(it.errorMsg)
            })
        })
    }

    /**
     * Name and introduction are always set; the time text is reset only when isplaying is false,
     * because during playback refreshMUsicTime owns it.
     */
    internal fun refreshMUsic(it:SleepAidMusicDTO,isplaying:Boolean){
        music_name.text = it.audioName
        music_content.text = it.audioIntroduction
        if(!isplaying){
            var time = it.audioDuration

            val resultTime = time?.split(":")
            resultTime?.let {rresult->
               if(rresult.isNotEmpty()){
                   // A zero hour field is dropped: "00:03:25" becomes "03:25", while "01:02:03" is
                   // shown in full.
                   if(rresult[0] == "00"){
                       time = rresult[1]+":"+rresult[2]
                   }else{
                       time = it.audioDuration
                   }
               }
            }


            tv_time.text = "00:00/"+time
        }
    }
    //刷新显示时间   1:38:12/1:39:10
    private fun refreshMUsicTime(duration: Int, playerPosition: Int) {
        // Turns millisecond values into "position/duration". Hours appear only when non-zero and
        // are not padded; minutes and seconds are always two digits.
        val builder = StringBuilder()
        var duration= duration
        var playerPosition= playerPosition
        val HOUR : Int = 1000*60*60
        val MINUTE : Int = 1000*60
        val SECOND : Int = 1000
        // Worked case: position 98,000 ms has no hour part; 1 minute gives "01:" and 38 seconds
        // gives "38/". Duration 5,950,000 ms gives "1:", then 2,350,000 ms left gives "39:", then
        // 10,000 ms gives "10", for "01:38/1:39:10".
        if (playerPosition / (HOUR)>0){
            builder.append(playerPosition / (HOUR))//小时
            builder.append(":")
        }

        // Taking the remainder after hours keeps the minute count in 0–59, so it never repeats
        // whole hours.
        playerPosition %= HOUR
        if (playerPosition / (MINUTE)>0){//60s==1分钟
            if(playerPosition / (MINUTE)>=10){
                builder.append(playerPosition / (MINUTE))
                builder.append(":")
            }else{
                builder.append("0")
                builder.append(playerPosition / (MINUTE))
                builder.append(":")
            }

        }else{
            builder.append("00")
            builder.append(":")
        }
        // The remainder after whole minutes leaves only the seconds part.
        playerPosition %= MINUTE
        if (playerPosition / (SECOND)>0){//1s==1000ms
            if(playerPosition / (SECOND)>=10){
                builder.append(playerPosition / (SECOND))
                builder.append("/")
            }else{
                builder.append("0")
                builder.append(playerPosition / (SECOND))
                builder.append("/")
            }

        }else{
            builder.append("00")
            builder.append("/")
        }



        // The duration half uses the same steps but ends without a separator.
        if (duration / (HOUR)>0){
            builder.append(duration / (HOUR))//小时
            builder.append(":")
        }

        duration %= HOUR
        if (duration / (MINUTE)>0){//60s==1分钟
            if(duration / (MINUTE)>=10){
                builder.append(duration / (MINUTE))
                builder.append(":")
            }else{
                builder.append("0")
                builder.append(duration / (MINUTE))
                builder.append(":")
            }

        }else{
            builder.append("00")
            builder.append(":")
        }
        duration %= MINUTE
        if (duration / (SECOND)>0){//1s==1000ms
            if(duration / (SECOND)>=10){
                builder.append(duration / (SECOND))
            }else{
                builder.append("0")
                builder.append( duration / (SECOND))
            }
        }else{
             builder.append( "00")
        }



        loge("$builder","refreshMUsicTime")
        // Runs on every progress event, replacing the "00:00/…" text set by refreshMUsic.
        tv_time.text = builder.toString()



    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only logs; the player observers are bound to viewLifecycleOwner.
        loge("onDestroyView","RelaxingMusicFragment")
    }

}
