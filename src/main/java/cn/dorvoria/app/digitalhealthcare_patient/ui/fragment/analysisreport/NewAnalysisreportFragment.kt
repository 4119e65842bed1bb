/*
 * Shows the current treatment's analysis reports as an expandable list and routes each tap to the
 * matching detail page. lazyLoadData, which is also wired to pull-to-refresh and to the status
 * page's retry, asks the view model for the list keyed by the shared treatment id. createObserver
 * receives the result, turns each report's execute offsets into child rows and hands the list to
 * the adapter. Both methods drive the status layer and the refresh spinner, so initView has to
 * create the status layer before either of them runs.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Analysisreport
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.AnalysisreportList
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRecyclerviewBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.analysisreport.AnalysisreportAdapter
import com.blankj.utilcode.util.ColorUtils
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 分析报告
 * */
class NewAnalysisreportFragment :
    BaseFragment<NewAnalysisreportViewModel, FragmentRecyclerviewBinding>() {
    /**
     * Status-page controller wrapped around the refresh layout; it is only assigned in initView,
     * so lazyLoadData and the observer depend on initView having run first.
     */
    private lateinit var loadsir: LoadService<Any>
    internal val analysisreportAdapter: AnalysisreportAdapter by lazy { AnalysisreportAdapter() }
    override fun layoutId(): Int = R.layout.fragment_recyclerview

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "分析报告"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        requireView().findViewById<TextView>(R.id.tv_menu_right).text = "历史记录"

        // When the caller passes formHistory = true, the history link is hidden; a missing
        // argument bundle or a false flag leaves it shown.
        arguments?.let {
            val formHistory = it.getBoolean("formHistory", false)
            if (formHistory) {
                requireView().findViewById<TextView>(R.id.tv_menu_right).visibility = View.GONE
            }
        }

        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener { nav().navigateUp() }
        // The history page receives the current treatment id under the key planId.
        requireView().findViewById<FrameLayout>(R.id.menu_right).setOnClickListener {
            nav().navigateAction(R.id.action_newAnalysisreportFragment_to_historyAnalysisreportFragment,
                Bundle().apply { putString("planId", appViewModel.treatmentId.get()) })
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener { lazyLoadData() }
        //状态页配置
        loadsir = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).loadServiceInit {
            //点击重试时触发的操作
            lazyLoadData()
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .init(LinearLayoutManager(context), analysisreportAdapter)
        // Rows come in two kinds: top-level Analysisreport entries, which toggle open when they
        // have children, and AnalysisreportList child rows, which open a per-day or a summary
        // report.
        analysisreportAdapter.setOnItemClickListener { adapter, view, position ->
            when (val entity = adapter.data[position]) {
                is Analysisreport -> {
                    if (!entity.childNode.isNullOrEmpty()) {
                        if (entity.isExpanded) {
                            analysisreportAdapter.collapse(position, true, true)
                        } else {
                            analysisreportAdapter.expandOrCollapse(
                                position, true, true, 110
                            )
                        }
                        // Forces a full rebind of the list after the toggle.
                        adapter.notifyDataSetChanged()
                    } else {
                        // A report with no children opens the final summary page only when its
                        // text contains the treatment summary title; any other childless report
                        // does nothing on tap.
                        entity.treatmentAnalysisReport?.let {
                            if (it.contains("治疗方案汇总分析报告")) {
                                nav().currentDestination?.run {
                                    // Navigation happens only while this fragment is still the
                                    // current destination, so a repeated tap after the screen has
                                    // changed does not fire the action again.
                                    if (id == R.id.newAnalysisreportFragment) {
                                        nav().navigateAction(
                                            R.id. action_newAnalysisreportFragment_to_finallySummaryAnalysisreportFragment,
                                            Bundle().apply {
                                                putString("treatmentId", appViewModel.treatmentId.get())
                                                putBoolean("list", true)
                                            })
                                    }
                                }
                            }
                        }
                    }
                }
                is AnalysisreportList -> {
                    // The child row takes its courseId from its parent report, which is found by
                    // position in the adapter's flat data.
                    val parentPosition = analysisreportAdapter.findParentNode(entity)
                    val analysisreport: Analysisreport = analysisreportAdapter.data[parentPosition] as Analysisreport
                    // A child with an executeOffset opens that day's report; a child without one
                    // opens the course summary with both the course and treatment ids.
                    entity.executeOffset?.let {
                        nav().navigateAction(
                            R.id.action_newAnalysisreportFragment_to_dayAnalysisreportFragment,
                            Bundle().apply {
                                putBoolean("formList", true)
                                putString("courseId", analysisreport.courseId)
                                putInt("executeOffset", entity.executeOffset!!)
                                putBoolean("list", true)
                            })
                    } ?: nav().navigateAction(
                        R.id.action_newAnalysisreportFragment_to_summaryAnalysisreportFragment,
                        Bundle().apply {
                            putString("courseId", analysisreport.courseId)
                            putString("treatmentId", analysisreport.treatmentId)
                            putBoolean("list", true)
                        })
                }
            }
        }
    }

    override fun lazyLoadData() {
        showLoading(loadsir)
        // Without a treatment id there is nothing to request, so the spinner is stopped here and
        // the empty page is shown; otherwise the observer stops the spinner when the result
        // arrives.
        if (!TextUtils.isEmpty(appViewModel.treatmentId.get())) {
            mViewModel.currentanalysisList(
                appViewModel.treatmentId.get()
            )
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            showEmptyS(loadsir, "未生成分析报告数据哦~")
        }
    }

    override fun createObserver() {
        // Both branches stop the refresh spinner, because lazyLoadData leaves it running whenever
        // it issues a request.
        mViewModel.currentanalysisListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                if (!it.isNullOrEmpty()) {
                    loadsir.showSuccess()
                    // Each report's executeOffsets become its child rows, starting collapsed; a
                    // report with three offsets shows three hidden children until it is tapped.
                    // Reports whose executeOffsets is null are left unchanged.
                    it.onEach { entity ->
                        entity.executeOffsets?.let { list ->
                            entity.childNode = list.toMutableList()
                            entity.isExpanded = false
                        }
                    }
                    analysisreportAdapter.setList(it)
                } else {
                    // A successful result that is null or empty shows the same empty page as a
                    // missing treatment id.
                    showEmptyS(loadsir, "未生成分析报告数据哦~")
                }
            }, {
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                // The error text goes both to the status page, which offers retry, and to a
                // message.
                showError(loadsir, it.errorMsg)
                showMessage(it.errorMsg)
            })
        }
    }
}
