/*
 * Shows a paged list of sleep-aid audio items and a mini player bar that follows PlayerManager's
 * events. Pull-to-refresh and load-more change the shared pageIndex and call lazyLoadData. The
 * result observer then appends each page to both mViewModel.listAidMusic and the adapter, clearing
 * both first when pageIndex is 1. musicId holds the id of the track the player last reported, and
 * it is used to fill the bar when a matching page arrives. Tapping a row or the bar opens the
 * detail screen with that id and the whole loaded list.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.GlideCircleTransform
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSleeptoolsBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.SleepAidListMusicAdapter

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.fragment_sleeptools.*

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

class SleepAidMusicListFragment : BaseFragment<SleepToolsVideModel, FragmentSleeptoolsBinding>() {

    /**
     * Created lazily on first use and kept for the fragment's life; its rows mirror
     * mViewModel.listAidMusic in the same order.
     */
    private val sleepAidListMusicAdapter: SleepAidListMusicAdapter by lazy { SleepAidListMusicAdapter() }

    /**
     * A value of 1 tells createObserver to replace the list rather than append to it.
     */
    var pageIndex: Int = 1

    /**
     * Kept as a string and compared with bean.id.toString(); it stays null until the player
     * reports a track.
     */
    var musicId: String? = null

    override fun layoutId(): Int = R.layout.fragment_sleeptools

    override fun initView(savedInstanceState: Bundle?) {
        body_view.setBackgroundResource(R.color.white)
        iv_menu_left.setBackgroundResource(R.mipmap.back)
        tv_title.text = "助眠音乐"
        tv_title.setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        menu_left.setOnClickListener {
            nav().navigateUp()
        }
        smartRefreshLayout.apply {
            setEnableRefresh(true)
            //刷新监听
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageIndex = 1
                    lazyLoadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request so lazyLoadData asks for the next page; the
                    // failure branch in createObserver steps it back.
                    pageIndex++
                    lazyLoadData()
                }

            })
        }
        recyclerView.init(LinearLayoutManager(context), sleepAidListMusicAdapter)

        sleepAidListMusicAdapter.setOnItemClickListener { adapter, view, position ->

            if(nav().currentDestination!!.id == R.id.sleepAidMusicListFragment){

                nav().navigateAction(
                    R.id.action_sleepAidMusicListFragment_to_musicDetailsFragment,
                    bundleOf("id" to sleepAidListMusicAdapter.getItem(position).id,"musicId" to musicId,"list" to mViewModel.listAidMusic)
                )
            }
        }

        rl_progress.setOnClickListener {
            // Toggles playback on the shared player; the bar icon changes only when pauseEvent
            // fires, not here.
            if (PlayerManager.getInstance().isPlaying){
                PlayerManager.getInstance().pauseAudio()
            }else {
                PlayerManager.getInstance().playAudio()
            }

        }

        // true shows the bar with the play_back icon, false only swaps the icon to stop_back and
        // leaves the bar as it is.
        PlayerManager.getInstance().pauseEvent.observe(viewLifecycleOwner, Observer {
            if (it){
                playing_view.visibility = View.VISIBLE
                iv_music_staue.setBackgroundResource(R.mipmap.play_back)
            }else {
                iv_music_staue.setBackgroundResource(R.mipmap.stop_back)
            }

        })
        PlayerManager.getInstance().playingMusicEvent.observe(viewLifecycleOwner, Observer {

            loge(it.duration.toString(),"  playingMusicEvent duration")
            loge(it.playerPosition.toString(),"  playingMusicEvent playerPosition")
            loge(it.musicId,"  playingMusicEvent musicId")
            loge(it.title,"  playingMusicEvent title")
            // The bar and the text both take duration and position as emitted; refreshMUsicTime
            // treats them as milliseconds.
            progressView.max = it.duration
            progressView.progress = it.playerPosition
            refreshMUsicTime(it.duration,it.playerPosition)
            if(it.musicId!=null) {
                musicId = it.musicId
                // If the reported track is not loaded yet, the bar title is not changed here;
                // createObserver fills it in when that page arrives.
                for (bean in mViewModel.listAidMusic) {
                    if (bean.id.toString() == it.musicId) {
                        refreshMUsic(bean,true)
                        break
                    }
                }
                playing_view.visibility = View.VISIBLE
            }
            playing_view.visibility = View.VISIBLE

        })


        playing_view.setOnClickListener {

            if (nav().currentDestination!!.id == R.id.sleepAidMusicListFragment) {
                for (bean in mViewModel.listAidMusic) {
                    // The match is by the title shown in the bar, so if two items share a name,
                    // the first loaded one is opened.
                    if (bean.audioName.toString() == music_name.text  ) {

                        nav().navigateAction(
                            R.id.action_sleepAidMusicListFragment_to_musicDetailsFragment,
                            bundleOf("id" to bean.id,"musicId" to musicId,"list" to mViewModel.listAidMusic)
                        )
                        break
                    }
                }

            }
        }

    }

    override fun lazyLoadData() {
        //请求数据
        mViewModel.sleepAidMusicpage(pageIndex,1, CacheUtil.getUser()?.token?.app_id,"1")
    }

    override fun createObserver() {
        mViewModel.sleepAidMusicpageResult.observe(viewLifecycleOwner, Observer { resultState ->
            resultState.parseState({ resultBean ->
                if (resultBean != null && resultBean.dataList != null) {
                    // A refresh clears both the view model list and the adapter, so page 1
                    // replaces the old rows instead of being added after them.
                    if (pageIndex== 1){
                        mViewModel.listAidMusic.clear()
                        sleepAidListMusicAdapter.data.clear()
                        sleepAidListMusicAdapter.notifyDataSetChanged()
                    }
                    // Both lists get the same items in the same order, so adapter positions and
                    // listAidMusic indices stay aligned.
                    mViewModel.listAidMusic.addAll(resultBean.dataList!!)
                    sleepAidListMusicAdapter.addData(resultBean.dataList!!)

                    // Fills in the bar for the playing track if it is on this page; the bar is
                    // only made visible when the app view model says sleep music is playing.
                    for (bean in resultBean.dataList!!) {
                        if (bean.id.toString() == musicId ) {
                            refreshMUsic(bean,true)
                            if (appViewModel.isCurrentPlaySleepMusic()){
                                //休眠音乐
                                playing_view.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Both are finished whatever the result was, so neither the refresh nor the
                // load-more spinner keeps running after an empty reply.
                smartRefreshLayout.finishLoadMore()
                smartRefreshLayout.finishRefresh()

            }, {
                //请求失败
                showMessage(it.errorMsg)
                // Rolls back a failed load-more so the next pull asks for the same page again;
                // page 1 is never lowered.
                if (pageIndex > 1) pageIndex--
                smartRefreshLayout.finishLoadMore()
                smartRefreshLayout.finishRefresh()
            })
        })
    }

    /**
     * Builds "position/duration" from millisecond values, writing hours only when they are
     * non-zero and unpadded. For example, 65000 and 3725000 give "01:05/1:02:05".
     */
    private fun refreshMUsicTime(duration : Int ,playerPosition :Int){

        val strBuilder: StringBuilder = StringBuilder()
        var playerPosition :Int = playerPosition
        var durationtemp :Int = duration
        val hper = 1000*60*60//用来计算小时
        val mper = 1000*60//用来计算分钟
        val sper = 1000//用来计算秒
        if (playerPosition / hper>0){
            strBuilder.append(playerPosition / hper)
            strBuilder.append(":")
        }
        // Keeps only what is left under one hour, so the minutes step below never counts whole
        // hours.
        playerPosition %= hper
        if (playerPosition / mper>0){
            if (playerPosition / mper >=10){
                strBuilder.append(playerPosition / mper)
                strBuilder.append(":")
            }else {
                strBuilder.append("0")
                strBuilder.append(playerPosition / mper)
                strBuilder.append(":")
            }

        }else {
            strBuilder.append("00")
            strBuilder.append(":")
        }
        // Keeps only the seconds remainder; anything under 1000 ms is dropped, not rounded.
        playerPosition %= mper
        if (playerPosition / sper > 0){
            if (playerPosition / sper >=10){
                strBuilder.append(playerPosition / sper)
                strBuilder.append("/")
            }else {
                strBuilder.append("0")
                strBuilder.append(playerPosition / sper)
                strBuilder.append("/")
            }

        }else {
            strBuilder.append("00")
            strBuilder.append("/")
        }

        // Formats the duration the same way as the position, but with no trailing separator.
        if (durationtemp / hper>0){
            strBuilder.append(durationtemp / hper)
            strBuilder.append(":")
        }
        durationtemp %= hper
        if (durationtemp / mper>0){
            if (durationtemp / mper >=10){
                strBuilder.append(durationtemp / mper)
                strBuilder.append(":")
            }else {
                strBuilder.append("0")
                strBuilder.append(durationtemp / mper)
                strBuilder.append(":")
            }
        }else {
            strBuilder.append("00")
            strBuilder.append(":")
        }
        durationtemp %= mper
        if (durationtemp / sper > 0){
            if (durationtemp / sper >=10){
                strBuilder.append(durationtemp / sper)
            }else {
                strBuilder.append("0")
                strBuilder.append(durationtemp / sper)
            }

        }else {
            strBuilder.append("00")
        }

        loge(strBuilder.toString(),"refreshMUsicTime")
        tv_time.text = strBuilder.toString()


    }
    /**
     * The title and cover are reloaded only when the name changes, so progress ticks that call
     * this with the same track do not reload the image each time.
     */
    fun refreshMUsic(sleepAidMusicDTO : sleepToolList ,isplaying: Boolean){
        if (music_name.text != sleepAidMusicDTO.audioName){
            music_name.text = sleepAidMusicDTO.audioName
            Glide.with(App.getInstance())
                .load(sleepAidMusicDTO.background)
                .centerCrop()
                .transform(FitCenter(), GlideCircleTransform(App.getInstance().applicationContext))
                .error(R.mipmap.ic_launcher)
                .into(iv_item_music)
        }
        // With isplaying false, the time text shows zero progress against the item's stored
        // duration string.
        if(!isplaying){
            var tempDuration : List<String> ?=null

            if (sleepAidMusicDTO.audioDuration !=null){
                tempDuration = sleepAidMusicDTO.audioDuration?.split(":")
            }
            var tempstr = sleepAidMusicDTO.audioDuration
            if (tempDuration!=null &&tempDuration.isNotEmpty()){
                // A stored "00:03:20" is shortened to "03:20"; a stored "01:03:20" is kept whole.
                if (tempDuration[0] == "00" ){
                    tempstr = tempDuration[1]+":"+tempDuration[2]
                }else {
                    tempstr = sleepAidMusicDTO.audioDuration
                }
            }
            tv_time.text ="00:00/$tempstr"


            // Loads the cover again in this branch, even if the block above has already loaded it.
            Glide.with(App.getInstance())
                .load(sleepAidMusicDTO.background)
                .centerCrop()
                .transform(FitCenter(), GlideCircleTransform(App.getInstance().applicationContext))
                .error(R.mipmap.ic_launcher)
                .into(iv_item_music)
        }

    }



}
