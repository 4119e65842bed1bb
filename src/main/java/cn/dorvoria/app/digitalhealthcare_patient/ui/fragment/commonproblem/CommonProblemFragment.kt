/*
 * Shows a help list of categories that expand into help items, loaded through the view model on
 * first lazy load and again on pull-to-refresh. The observer resets every category to collapsed
 * and copies its titleList into childNode before giving the list to the adapter. Tapping a
 * category toggles it. Tapping a help item opens the detail screen with its helpId. A feedback
 * entry in the toolbar appears only when the "isFeed" argument is true.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.commonproblem

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Help
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HelpType
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRecyclerviewBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.HelpAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.provider.HelpProvider
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.provider.HelpTypeProvider
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.CommonProblemVIewModel

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 常见问题列表
 */

class CommonProblemFragment :BaseFragment<CommonProblemVIewModel,FragmentRecyclerviewBinding>() {

    /**
     * Created on first access; initView registers both node providers before binding it to the
     * RecyclerView.
     */
    private val helpAdapter by lazy { HelpAdapter() }
    override fun layoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "常见问题"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(
            ColorUtils.getColor(R.color.colorBlack333333))
        // The back button pops the navigation stack, then posts two tag-only BusUtils events for
        // whatever subscribers handle them.
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                nav().navigateUp()
                BusUtils.post("removeCallbacks")
                BusUtils.post("setTranslucentFor")
            }
        })
        // Null when there are no arguments, so it is compared with == true; a missing key falls
        // back to false and the feedback entry stays hidden.
        val isFeed = arguments?.getBoolean("isFeed",false)
        if(isFeed == true){
            val tv_menu_right = requireView().findViewById<TextView>(R.id.tv_menu_right)
            tv_menu_right.text = "意见反馈"
            requireView().findViewById<FrameLayout>(R.id.menu_right).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    nav().navigateAction(R.id.action_commonProblemFragment_to_feedbackFragment)
                }
            })
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        // Pull-to-refresh reissues the same query. Both branches of the observer call
        // finishRefresh, so the spinner stops on success and on error.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.helpQueryByType()
            }
        })
        // One provider per node type: categories (HelpType) and their items (Help).
        helpAdapter.addNodeProvider(HelpTypeProvider())
        helpAdapter.addNodeProvider(HelpProvider())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context),
            helpAdapter
        )
        helpAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int

            ) {
                // Here position indexes the adapter's flat list of visible rows, so it can hold
                // either a category or an expanded item.
                val node = adapter.data[position]
                if(node is HelpType){
                    // A category with a null or empty titleList does nothing when tapped.
                    if(!node.titleList.isNullOrEmpty()){
                        helpAdapter.expandOrCollapse(position, true, true, 110)
                        helpAdapter.notifyDataSetChanged()
                    }
                }else if(node is Help){
                    val helpId = node.helpId
                    // Navigates only while this fragment is the current destination. A second
                    // quick tap after navigation has started would otherwise fire this action from
                    // the detail screen, where Navigation rejects the unknown action.
                    if (null != nav().currentDestination && nav().currentDestination!!.id ==
                        R.id.commonProblemFragment
                    ) {
                        val bundle = Bundle().apply {
                            putString("helpId", node.helpId)
                        }
                        nav().navigateAction(
                            R.id.action_commonProblemFragment_to_commonProblemDetailFragment,
                            bundle
                        )
                    }
                }
            }
        })
    }

    /**
     * Runs the first load; later loads come from pull-to-refresh.
     */
    override fun lazyLoadData() {
        mViewModel.helpQueryByType()
    }

    override fun createObserver() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself lives on.
        mViewModel.helpQueryByTypeResult.observe(viewLifecycleOwner, Observer {
            parseState(
                it, {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    it?.let {
                        // Each category is collapsed again and given a fresh copy of its titles as
                        // children. For example, three categories with two titles each show as
                        // three rows, and expanding one adds two rows beneath it.
                        for(i in it.indices){
                            it[i].isExpanded = false
                            it[i].childNode = it[i].titleList.toMutableList()
                        }
                        // Replaces the whole list, so any expanded state from before the refresh
                        // is dropped.
                        helpAdapter.setList(it)
                    }


                }, {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    showMessage(it.errorMsg)
                }
            )
        })
    }
}
