/*
 * Shows a course sleep-efficiency summary: an arc gauge for the average, a line listing the
 * factors that most affect sleep, a generation time, and an area-spline chart of per-day
 * efficiency. initView reads the navigation arguments. It then either renders a report passed in
 * directly or asks the view model for one through one of two requests. createObserver routes both
 * request results into initV, the single place that fills the views, so the passed-in and fetched
 * paths produce the same screen. initV also stores tib in the view model and posts it as a sticky
 * bus event, and param_tib can repost that stored value later.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.isNotNull
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepEfficiencyCourseAnalysisResponseDTO
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Summary
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentSummaryanalysisreportBinding
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aatools.AAColor

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * 分析报告 疗程总结
 */
class SummaryAnalysisreportFragment : BaseFragment<NewAnalysisreportViewModel, FragmentSummaryanalysisreportBinding>() {

    /**
     * These request parameters are copied from the arguments in initView and are only used when no
     * report bean was passed in.
     */
    var courseId: String? = null
    var contentId: String? = null
    /**
     * This holds 0 rather than null when the key is absent, because Bundle.getInt falls back to 0,
     * so the request branch below checks for the key instead of this value.
     */
    var executeOffset: Int? = null
    var historyAnalysisReport: Int? = null
    /**
     * True selects the courseAnalysisReport request and false selects getcourseReport.
     */
    var formList: Boolean = false
    var treatmentId: String? = null

    override fun layoutId(): Int {
        return R.layout.fragment_summaryanalysisreport
    }

    /**
     * The order matters: the toolbar and back listener are set up first, and all fields are filled
     * before the branch that uses them to pick a request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.apply {
            StatusBarUtil.setColor(this, ColorUtils.getColor(R.color.blue2F92EE), 0)
        }

        arguments?.let {
            LogUtil.makeLog("传入疗程总结参数", it.toString())
            // When "Pagers" is true, the toolbar view is hidden.
            if (it.getBoolean("Pagers", false)){
                requireView().findViewById<RelativeLayout>(R.id.toolbarview).visibility = View.GONE}
        }
        // Back pops the navigation stack and then broadcasts "appColor" on the bus.
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
            BusUtils.post("appColor")
        }

        // A report may arrive under either "Coursebean" or "CourseReport", and "Coursebean" wins
        // when both are present. A non-null bean skips every network request.
        val bean = when {
            arguments?.containsKey("Coursebean")!! -> arguments?.getSerializable("Coursebean") as SleepEfficiencyCourseAnalysisResponseDTO?
            arguments?.containsKey("CourseReport")!! -> arguments?.getSerializable("CourseReport") as SleepEfficiencyCourseAnalysisResponseDTO?
            else -> null
        }
        courseId     = arguments?.getString("courseId", null)
        treatmentId   = arguments?.getString("treatmentId")
        contentId    = arguments?.getString("contentId", null)
        executeOffset = arguments?.getInt("executeOffset")
        historyAnalysisReport = arguments?.getInt("historyAnalysisReport",0)
        arguments?.let { formList = it.getBoolean("list", false) }

        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.blue2F92EE)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "总结报告详情"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.white))

        if (bean != null)                        {
            initV(bean)
        }   else                {
            if (formList){
                mViewModel.courseAnalysisReport(courseId, treatmentId, historyAnalysisReport) }
            else {
                when {
                    // Passing null when "executeOffset" is missing keeps an absent offset distinct
                    // from a real offset of 0, which the executeOffset field alone cannot show.
                    arguments?.containsKey("executeOffset")!! -> {
                        mViewModel.getcourseReport(
                            contentId,
                            courseId,
                            executeOffset,
                            treatmentId!!
                        )
                    }
                    else -> {
                        mViewModel.getcourseReport(contentId, courseId, null, treatmentId!!)

                    }
                }
            }
        }
    }


    /**
     * Each day becomes an x category, and its sleepEfficiency, truncated with toInt, becomes the y
     * value, so 87.9 plots as 87. initV only calls this with a non-empty list.
     */
    fun customAreaChartTooltipStyleWithDifferentUnitSuffix(list: List<Summary>):AAOptions {



        val dates = Array(list.size) { list[it].day }
        val data = Array<Any>(list.size) { list[it].sleepEfficiency.toInt() }
        data.forEach { it.toString().loge("sleepEfficiency") }

        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .legendEnabled(false)
            .dataLabelsEnabled(true)
            .stacking(AAChartStackingType.Normal) //设置图表堆积类型

            .categories(dates)
            .series(
                arrayOf(
                    AASeriesElement()
                        .lineWidth(2f)
                        .color("#81b2dc")
                        .fillOpacity(0.5f)
                        .dataLabels(AADataLabels()
                            .format("{total}%")
                            .style(AAStyle()
                                .color("#666666")
                                .fontSize(10f)))

                        .data(data)
                    ,
                )
            )

        val aaYAxisLabels = AALabels()
            .style(AAStyle()
                .fontSize(5f)
                .fontWeight(AAChartFontWeightType.Bold)
                .color(AAColor.getGray()))

        val aaTooltip = AATooltip()
            .useHTML(true)
            .formatter("""function () {
        return '睡眠效率:'
        +  this.x
        + '     '
        +  this.y;
        }""")
            .valueDecimals(0)
            .backgroundColor("#000000")
            .borderColor("#000000")
            .style(AAStyle().color("#ffffff").fontSize(12f))

        aaChartModel.yAxisTitle = ""

        val aaOptions = aaChartModel.aa_toAAOptions()


        aaOptions.tooltip = aaTooltip

        aaOptions.tooltip = aaTooltip
        // The yAxis is expected to be filled by aa_toAAOptions. The chained setters act on that
        // axis object directly, so their result is not reassigned.
        aaOptions.yAxis!!
            .opposite(false)
            .tickWidth(2f)
            .lineWidth(1.5f)
            .lineColor(AAColor.getLightGray())
            .gridLineWidth(0.0f)
            .labels(aaYAxisLabels)



        return aaOptions
    }


    /**
     * Both results end in initV. An error only shows its message and leaves the views as they
     * were.
     */
    override fun createObserver() {
        mViewModel.courseAnalysisReportResult.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                if (it != null) initV(it)

            }, {
                showMessage(it.errorMsg)
            })
        })
        //疗程详情接口
        mViewModel.getcourseReportResult.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // This response wraps the report in sleepEfficiencyCourseAnalysisResponseDTO, and
                // a null wrapper or null inner report is ignored.
                if (it != null) {       if(it.sleepEfficiencyCourseAnalysisResponseDTO !=null) initV(it.sleepEfficiencyCourseAnalysisResponseDTO!!)}

            }, {
                showMessage(it.errorMsg)
            })
        })

    }

    /**
     * This fills every view from one report. It can run from initView or later from an observer,
     * and each run overwrites the earlier values.
     */
    fun initV(bean : SleepEfficiencyCourseAnalysisResponseDTO){


        // A missing average sets the gauge to 0 rather than keeping the previous value.
        if (bean.avgSleepEfficiency!=null){
            requireView().findViewById<ArcSeekBar>(R.id.progressView).setProgress(bean.avgSleepEfficiency!!.toFloat())

        }   else            {
            requireView().findViewById<ArcSeekBar>(R.id.progressView).setProgress(0f)

        }
        requireView().findViewById<TextView>(R.id.tv_stage).setText(bean.popupText)
        requireView().findViewById<TextView>(R.id.tv_time).setText(bean.courseSleepEfficiencyTime+"生成报告")
        // The factors are joined with " | " and no trailing separator, so ["A","B","C"] gives
        // "最影响睡眠因素：A | B | C". A null or empty list leaves tv_bell untouched.
        if (bean.factorsAffectingSleep!=null&& bean.factorsAffectingSleep!!.isNotEmpty()){
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("最影响睡眠因素：")
            for (i in bean.factorsAffectingSleep!!.indices){
                if (i==bean.factorsAffectingSleep!!.size-1){
                    spannableStringBuilder.append(bean.factorsAffectingSleep!![i])
                }else      {
                    spannableStringBuilder.append(bean.factorsAffectingSleep!![i]+" | ")
                }
            }
            requireView().findViewById<TextView>(R.id.tv_bell).setText(spannableStringBuilder)
        }
        // A null summaryList leaves the chart's visibility unchanged. An empty list hides the
        // chart with INVISIBLE, which still keeps its space in the layout.
        if (bean.summaryList.isNotNull()){
            if (bean.summaryList?.size!!>0){
                val aaOptions1 = customAreaChartTooltipStyleWithDifferentUnitSuffix(bean.summaryList!!)
                requireView().findViewById<AAChartView>(R.id.aa_chart_view).aa_drawChartWithChartOptions(aaOptions1)
                requireView().findViewById<AAChartView>(R.id.aa_chart_view).reload()
                requireView().findViewById<AAChartView>(R.id.aa_chart_view).visibility = View.VISIBLE

            }   else                {
                requireView().findViewById<AAChartView>(R.id.aa_chart_view).visibility = View.INVISIBLE
            }
        }

        // The view model keeps tib truncated to Int, so 7.5 becomes 7. The sticky event carries
        // the unconverted bean value and is also delivered to subscribers that register later.
        if (bean.tib != null){
            mViewModel.tib.set(bean.tib!!.toInt())
            BusUtils.postSticky("tib", bean.tib)
        }
    }

    /**
     * This reposts the stored tib as a Double. Because initV truncated it, this sends 7.0 where
     * the first post sent 7.5.
     */
    fun param_tib(){
        BusUtils.postSticky("tib", mViewModel.tib.get().toDouble())
    }

}
