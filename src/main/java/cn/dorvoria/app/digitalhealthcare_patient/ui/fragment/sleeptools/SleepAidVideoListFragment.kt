/*
 * Shows sleep-aid videos fetched page by page through the view model in a two-column grid, with
 * pull-to-refresh and load-more. Refresh and load-more only change pageIndex and call
 * lazyLoadData. The result comes back through the observer set in createObserver. That observer
 * replaces or appends rows in both the adapter and the view model's listAidMusic, and on success
 * or failure it ends both loading indicators. Tapping a tile pauses audio and opens the video
 * screen with the item's attachment key and name.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSleeptoolsBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.SleepAidListVideoAdapter

import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.io.Serializable

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

@Suppress("DEPRECATION")
class SleepAidVideoListFragment : BaseFragment<SleepToolsVideModel, FragmentSleeptoolsBinding>() {
    /**
     * Created on first use and then kept, so the RecyclerView and the click listener set up in
     * initView share one adapter instance.
     */
    private val sleepAidListVideoAdapter: SleepAidListVideoAdapter by lazy {
        SleepAidListVideoAdapter()
    }
    override fun layoutId(): Int = R.layout.fragment_sleeptools
    override fun initView(savedInstanceState: Bundle?) {

        // The title bar views are looked up by id and styled from code rather than through the
        // binding.
        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).setText("助眠视频")
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(
            ColorUtils.getColor(R.color.colorBlack333333))
        // The left menu area pops this fragment off the navigation stack.
        requireView().findViewById<FrameLayout>(R.id.menu_left).also {
            it.setOnClickListener {
                nav().navigateUp()
            }
        }

        // Two tiles per row.
        val gridLayoutManager = GridLayoutManager(context,2)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {

            setEnableRefresh(true)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Neither callback touches the rows; the observer later reads pageIndex to choose
            // between replacing and appending.
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh always restarts from the first page, which makes the observer clear
                    // the old rows.
                    pageIndex = 1
                    lazyLoadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageIndex++
                    lazyLoadData()
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(gridLayoutManager, sleepAidListVideoAdapter)
        sleepAidListVideoAdapter.setOnItemClickListener{ adapter, view, position ->
            if (nav().currentDestination!!.id == R.id.sleepAidVideoListFragment) {
                // Audio is paused first so it does not keep playing under the video.
                PlayerManager.getInstance().pauseAudio()
                nav().navigateAction(R.id.action_sleepAidVideoListFragment_to_videoFragment, Bundle().apply {
                    // The video screen gets the item's attachmentKey and uses its audioName as the
                    // title; the cast assumes every adapter item is a sleepToolList.
                    putSerializable("attachmentKey", (sleepAidListVideoAdapter.getItem(position) as sleepToolList).attachmentKey as Serializable?)
                    putSerializable("title", (sleepAidListVideoAdapter.getItem(position) as sleepToolList).audioName as Serializable?)
                })
            }

        }
    }

    override fun lazyLoadData() {
        // Requests the page held in pageIndex; app_id is null when no user is cached, because each
        // step of the chain is a safe call.
        mViewModel.sleepAidMusicpage(pageIndex, 2, CacheUtil.getUser()?.token?.app_id, "1")
    }


    /**
     * Starts at 1. Refresh sets it back to 1, load-more raises it before requesting, and a failure
     * lowers it again. For example, a failure on page 3 leaves 2, so the next load-more asks for 3
     * again.
     */
    var pageIndex = 1
    override fun createObserver() {
        mViewModel.sleepAidMusicpageResult.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // A success with no dataList changes no rows but still ends the indicators below.
                if (it?.dataList != null){
                    // The first page replaces whatever was loaded before
                    if (pageIndex == 1){
                        mViewModel.listAidMusic.clear()
                        sleepAidListVideoAdapter.data.clear()
                        sleepAidListVideoAdapter.notifyDataSetChanged()
                    }
                    // The view model list and the adapter receive the same rows, keeping the two
                    // in step.
                    mViewModel.listAidMusic.addAll(it.dataList!!)
                    sleepAidListVideoAdapter.addData(it.dataList!!)
                }
                // Both indicators are finished because the result does not say whether a refresh
                // or a load-more started it.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            },{
                showMessage(it.errorMsg)
                if (pageIndex > 1) pageIndex--
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            })
        })

    }


}
