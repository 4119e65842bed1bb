/*
 * Shows a patient's analysis report history as a three-level expandable tree: historyAnalysisList
 * nodes hold CourseHistoryResponseList nodes, and those hold executeOffsets nodes. lazyLoadData
 * checks the shared treatmentId and asks the view model for the list. The observer in
 * createObserver links each level's children into childNode, collapses every node and hands the
 * tree to the adapter. A tap either expands or collapses a node, or opens a report screen with a
 * Bundle built from the tapped node and its ancestors. loadsir is assigned in initView and must
 * exist before lazyLoadData or the observer runs.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.loadServiceInit
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showEmptyS
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showError
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showLoading
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.CourseHistoryResponseList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.executeOffsets
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.historyAnalysisList
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRecyclerviewBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.analysisreport.HistoryAnalysisreportAdapter

import com.blankj.utilcode.util.ColorUtils
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

class HistoryAnalysisreportFragment :
    BaseFragment<NewAnalysisreportViewModel, FragmentRecyclerviewBinding>() {

    /**
     * State overlay around the refresh layout, switched between loading, empty, error and success;
     * its retry callback reloads through lazyLoadData.
     */
    lateinit var loadsir: LoadService<Any>


    /**
     * A single adapter instance, shared by the click handler, which reads its flattened data, and
     * the observer, which replaces that data.
     */
    private val historyAnalysisreportAdapter: HistoryAnalysisreportAdapter by lazy { HistoryAnalysisreportAdapter() }

    override fun layoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Styles the shared toolbar of the reused recycler layout: white background, back icon,
        // title text and dark title colour.
        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "历史记录"

        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))

        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener { nav().navigateUp() }


        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setEnableRefresh(true)
        // Pull-to-refresh reruns lazyLoadData; every outcome of that call ends in finishRefresh,
        // otherwise the refresh header would keep spinning.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener {
                lazyLoadData()
            }
        // Wraps the refresh layout so the overlay replaces it while loading; tapping retry on an
        // error or empty page reloads.
        loadsir =
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).loadServiceInit {
                lazyLoadData()
            }

        //初始化recyclerView
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(this.context),
            historyAnalysisreportAdapter
        )

        // Chooses the action by the node type at the tapped position, an index into adapter.data.
        historyAnalysisreportAdapter.setOnItemClickListener { adapter, view, position ->
            when (val entity = adapter.data[position])
            {
                is historyAnalysisList -> {
                    // Toggles a top-level node by its current isExpanded flag, which the observer
                    // sets to false for every node after each load.
                    if (entity.isExpanded) {
                        historyAnalysisreportAdapter.collapse(position, true, true)
                    } else {
                        historyAnalysisreportAdapter.expandOrCollapse(position, true, true, 110)
                    }
                    // Redraws every row after the toggle, not only the rows that were inserted or
                    // removed.
                    adapter.notifyDataSetChanged()
                }


                is CourseHistoryResponseList -> {
                    // The cast depends on the tree built in createObserver, where each course node
                    // sits directly under a historyAnalysisList node.
                    val postion2 = historyAnalysisreportAdapter.findParentNode(entity)
                    val node2 = historyAnalysisreportAdapter.data[postion2] as historyAnalysisList
                    // A course with no executeOffsets has no children to expand, so a tap opens
                    // the final summary report for the parent's treatmentId.
                    if (entity.executeOffsets == null) {
                        val bundle = Bundle()
                        bundle.putBoolean("list", true)
                        bundle.putInt("historyAnalysisReport", 1)
                        bundle.putString("treatmentId", node2.treatmentId)
                        nav().navigateAction(
                            R.id.action_historyAnalysisreportFragment_to_finallySummaryAnalysisreportFragment,
                            bundle
                        )
                    } else {
                        // A course with offsets toggles open or closed, the same as a top-level
                        // node.
                        if (entity.isExpanded) {
                            historyAnalysisreportAdapter.collapse(position, true, true)
                        } else {
                            historyAnalysisreportAdapter.expandOrCollapse(position, true, true, 110)
                        }
                        adapter.notifyDataSetChanged()
                    }

                }

                is executeOffsets -> {

                    // Walks up two levels, from offset to course to history node, to collect
                    // courseId and treatmentId.
                    val postion2 = historyAnalysisreportAdapter.findParentNode(entity)
                    val node2 = historyAnalysisreportAdapter.data[postion2] as CourseHistoryResponseList

                    val postion1 = historyAnalysisreportAdapter.findParentNode(node2)
                    val node1 = historyAnalysisreportAdapter.data[postion1] as historyAnalysisList

                    // Without a courseAnalysisReport the tap opens the day report for that offset;
                    // with one, it opens the course summary report.
                    if (entity.courseAnalysisReport == null) {
                        val bundle = Bundle()
                        bundle.putBoolean("list", true)
                        bundle.putString("courseId", node2.courseId)
                        bundle.putInt("historyAnalysisReport", 1)
                        // Throws if executeOffset is null; the value is converted with toInt()
                        // before it goes into the Bundle.
                        bundle.putInt("executeOffset", entity.executeOffset!!.toInt())
                        nav().navigateAction(
                            R.id.action_historyAnalysisreportFragment_to_dayAnalysisreportFragment,
                            bundle
                        )


                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("list", true)
                        bundle.putString("courseId", node2.courseId)
                        bundle.putInt("historyAnalysisReport", 1)
                        bundle.putString("treatmentId", node1.treatmentId)
                        nav().navigateAction(
                            R.id.action_historyAnalysisreportFragment_to_summaryAnalysisreportFragment,
                            bundle
                        )
                    }


                }

            }
        }

    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
//先显示loading
        showLoading(loadsir)

        // TextUtils.isEmpty is true for null and for an empty string, so no request is made until
        // a treatment is set.
        if (!TextUtils.isEmpty(appViewModel.treatmentId.get())) {
            mViewModel.historyAnalysisList()
        } else {
            // No result will reach the observer on this path, so the refresh is ended here.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            showEmptyS(loadsir, "未生成分析报告数据哦~")
        }

    }

    /**
     * 创建LiveData观察者 如果界面不需要对某个LiveData数据监听的话 可以不重写此方法
     */
    override fun createObserver() {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; parseState
        // sends results to the success lambda or the error lambda.
        mViewModel.historyAnalysisListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    .finishRefresh()
                loadsir.showSuccess()
                if (!data.isNullOrEmpty()) {
                    for (result in data) {
                        // Copies each level's source list into childNode, because the adapter
                        // reads children from childNode; a null list leaves that node without
                        // children.
                        result.courseHistoryResponseList?.let { list ->
                            result.childNode = result.courseHistoryResponseList!!.toMutableList()
                            list.forEach {
                                it.executeOffsets?.let { it2 ->
                                    it.childNode = it2.toMutableList()
                                }
                                it.isExpanded = false
                            }
                        }
                        // Each load starts fully collapsed, so every expanded state is dropped on
                        // refresh.
                        result.isExpanded = false
                    }
                    // setList replaces all earlier data instead of adding to it.
                    historyAnalysisreportAdapter.setList(data)
                } else {
                    // A null or empty response shows the same empty page as a missing treatmentId.
                    showEmptyS(loadsir, "未生成分析报告数据哦~")
                }


            }, {
                // On failure the refresh ends, the overlay shows errorMsg, and the same text goes
                // to showMessage.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    .finishRefresh()
                showError(loadsir, it.errorMsg)
                showMessage(it.errorMsg)
            })
        }
    }


}
