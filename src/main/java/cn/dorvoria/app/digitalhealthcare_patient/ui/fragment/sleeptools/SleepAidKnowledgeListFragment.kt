/*
 * Shows sleep-aid knowledge articles as a paged list with pull-to-refresh and load-more. initView
 * styles the shared header, wires both gestures to change pageIndex and call lazyLoadData, and
 * opens a rich-text page when an item is tapped. lazyLoadData asks the view model for the current
 * page, and createObserver handles the result. A page-1 result replaces the rows, and any later
 * page appends to them, keeping mViewModel.listAidMusic and the adapter's data in step. pageIndex
 * is the one piece of paging state that all these paths share.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.play.PlayerManager
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSleeptoolsBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.SleepAidListKnowledgeAdapter
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class SleepAidKnowledgeListFragment : BaseFragment<SleepToolsVideModel, FragmentSleeptoolsBinding>() {
    private val sleepAidListKnowledgeAdapter: SleepAidListKnowledgeAdapter by lazy { SleepAidListKnowledgeAdapter() }
    /**
     * One-based page number: refresh sets it to 1 and load-more increments it. createObserver
     * reads it to choose between replacing and appending, and lowers it again on failure.
     */
    var pageIndex = 1
    override fun layoutId(): Int {
        return R.layout.fragment_sleeptools
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "助眠知识"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                lazyLoadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request is sent; if the request fails, the error branch in
                // createObserver lowers it again.
                pageIndex++
                lazyLoadData()
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), sleepAidListKnowledgeAdapter)
        sleepAidListKnowledgeAdapter.setOnItemClickListener { adapter, view, position ->
            if (nav().currentDestination!!.id == R.id.sleepAidKnowledgeListFragment) {
                // Pauses any audio playing through the shared PlayerManager before leaving the
                // list.
                PlayerManager.getInstance().pauseAudio()
                // The rich-text page receives the tapped item's audioName as "title", its
                // singlePageContent as "content" and its id.
                nav().navigateAction(R.id.action_sleepAidKnowledgeListFragment_to_richTextFragment, Bundle().apply {
                    putString("title", (sleepAidListKnowledgeAdapter.getItem(position)as sleepToolList).audioName)
                    putString("content", (sleepAidListKnowledgeAdapter.getItem(position)as sleepToolList).singlePageContent)
                    putString("id", (sleepAidListKnowledgeAdapter.getItem(position)as sleepToolList).id)
                })
            }


        }

    }

    override fun lazyLoadData() {

        // Requests page pageIndex of type 3 (articles), using the cached user's app_id, which may
        // be null.
        mViewModel.sleepAidMusicpage(
            pageIndex,
            3,
            CacheUtil.getUser()?.token?.app_id,
            "1"
        )
    }

    /**
     * Entry point for callers outside this fragment to reload from page 1. It does nothing unless
     * this fragment is the current destination.
     */
    fun refresh_KnowledgeList() {
        nav().currentDestination?.let {
            if (it.id == R.id.sleepAidKnowledgeListFragment) {
                pageIndex = 1
                lazyLoadData()
            }
        }

    }

    override fun createObserver() {
        mViewModel.sleepAidMusicpageResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { it ->

                it?.let {
                    // A null dataList leaves both lists unchanged, but the refresh and load-more
                    // indicators are still stopped below.
                    if (it.dataList != null) {
                        // Example: after pages 1 to 3 are loaded, a refresh empties both lists, so
                        // only the new page 1 rows remain.
                        if (pageIndex == 1) {
                            mViewModel.listAidMusic.clear()
                            sleepAidListKnowledgeAdapter.data.clear()
                            sleepAidListKnowledgeAdapter.notifyDataSetChanged()
                        }
                        // The view model copy is appended with the same rows, so it always mirrors
                        // the adapter's data.
                        mViewModel.listAidMusic.addAll(it.dataList)
                        sleepAidListKnowledgeAdapter.addData(it.dataList)
                    }

                }
                // Both finish calls run after every result, so whichever gesture started the load
                // stops its indicator.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()

            }, {
                showMessage(it.errorMsg)
                // Example: load-more raised pageIndex from 2 to 3 and the request failed, so
                // pageIndex goes back to 2 and the next load-more asks for page 3 again. Page 1 is
                // never lowered.
                if (pageIndex > 1) pageIndex--

                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            })
        })

    }
}
