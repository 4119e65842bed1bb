/*
 * Shows one daily sleep-efficiency report: a progress arc, a stage text and the time the report
 * was generated. initView styles the status bar and toolbar and reads the arguments. A true
 * "Pagers" hides the toolbar, and a true "list" shows the time line. If a "DailyReport" bean was
 * passed, initView renders it at once; otherwise it asks the view model to fetch the report by
 * courseId, executeOffset and historyAnalysisReport. createObserver renders the fetched report in
 * the same way or shows the error message, so both paths fill the same three views.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepEfficiencyDailyAnalysisResponseDTO
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentDayAnalysisreportBinding
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 描述　: 日报告详情
 */
class DayAnalysisreportFragment : BaseFragment<NewAnalysisreportViewModel, FragmentDayAnalysisreportBinding>() {
    override fun layoutId(): Int = R.layout.fragment_day_analysisreport
    /**
     * Set from the "list" argument; only when true is tv_time made visible.
     */
    var formList=false
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let {
            StatusBarUtil.setColor(it, ColorUtils.getColor(R.color.blue2F92EE), 0)
        }
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "日报告详情"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.white))
        // Back navigates up and posts "appColor" on the BusUtils bus for any subscriber listening
        // for it.
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                nav().navigateUp()
                BusUtils.post("appColor")
            }

        })
        val arguments = arguments
        if (arguments != null) {
            // Logs the whole argument bundle as text for debugging.
            val string = arguments.toString()
            LogUtil.makeLog("传入日报参数", string)
            val pager = arguments.getBoolean("Pagers", false)
            if (pager)
            {
                val toolbarview = requireView().findViewById<RelativeLayout>(R.id.toolbarview)
                toolbarview.visibility=View.GONE
            }
        }
        // The cast yields null when arguments is null or no "DailyReport" was passed, which leads
        // to the fetch path below.
        val bean = arguments?.getSerializable("DailyReport") as SleepEfficiencyDailyAnalysisResponseDTO?
        val courseId = arguments?.getString("courseId", null)
        // Without a default, Bundle.getInt gives 0 for a missing key. The value is null only when
        // there are no arguments at all.
        val executeOffset = arguments?.getInt("executeOffset")
        val historyAnalysisReport: Int? = arguments?.getInt("historyAnalysisReport", 0)
        arguments?.let {
            formList = it.getBoolean("list", false)
        }
        if (formList) {
            requireView().findViewById<TextView>(R.id.tv_time).visibility=View.VISIBLE
        }
        if (bean != null) {
            // A missing efficiency draws the arc at 0 rather than leaving it unset.
            if (bean.sleepEfficiency != null) {
                requireView().findViewById<ArcSeekBar>(R.id.progressView)
                    .setProgress(bean.sleepEfficiency!!.toFloat())
            } else {
                requireView().findViewById<ArcSeekBar>(R.id.progressView).setProgress(0f)
            }
            requireView().findViewById<TextView>(R.id.tv_stage).text = bean.popupText
            requireView().findViewById<TextView>(R.id.tv_time).text = "${bean.sleepEfficiencyTime}生成报告"
        } else {
            // Only the fetch path goes through the view model; the result arrives in the observer
            // registered in createObserver.
            mViewModel.sleepEfficiencyReport(courseId, executeOffset, historyAnalysisReport)
        }


    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // requireView below runs only while a view exists.
        mViewModel.sleepEfficiencyReportResult.observe(viewLifecycleOwner, Observer {
            // parseState splits success from failure. A successful result with null data changes
            // nothing on screen.
            parseState(it, {
                it?.let {

                    if (it.sleepEfficiency != null) {
                        requireView().findViewById<ArcSeekBar>(R.id.progressView)
                            .setProgress(it.sleepEfficiency!!.toFloat())
                    } else {
                        requireView().findViewById<ArcSeekBar>(R.id.progressView).setProgress(0f)
                    }
                    requireView().findViewById<TextView>(R.id.tv_stage).text = it.popupText
                    requireView().findViewById<TextView>(R.id.tv_time).text =
                        "${it.sleepEfficiencyTime}生成报告"
                }
            }, {
                // Failure shows the error message carried by the failed state and leaves the views
                // as they were.
                showMessage(it.errorMsg)
            })
        })

    }


}
