/*
 * Shows a patient's final summary report as text plus up to three AAChartView charts: mood levels,
 * sleep diary (efficiency and hours), and sleep condition (minutes to fall asleep and minutes
 * awake at night). initView reads the fragment arguments. It either renders a serialized
 * ReportBean at once, or starts one of two view-model requests chosen by the "list" flag.
 * createObserver receives those results through LiveData; both result paths end in initV plus the
 * per-chart option builders. Each rendering pass stores the repurchase link in url, which the
 * "more" text later opens in an external viewer.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.content.Intent
import android.net.Uri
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
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.MoodChangesAnalysisReport
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepConditionAnalysisReport
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepDiaryAnalysisReport
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.StatisticalAnalysisPatientSleepResponseDTO
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentFinallySummaryanalysisreportBinding

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aatools.AAColor

import java.math.BigDecimal

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

class FinallySummaryAnalysisreportFragment : BaseFragment<NewAnalysisreportViewModel, FragmentFinallySummaryanalysisreportBinding>() {

    /**
     * Filled only when the arguments contain "bean"; in that case drawView renders it directly and
     * no request is made.
     */
    var reportBean: ReportBean? = null
    /**
     * Repurchase link taken from the last rendered report; while it is null, tapping tv_more does
     * nothing.
     */
    var url: String? = null
    /**
     * Read from the "list" argument, false by default: true selects finalAnalysisReport, false
     * selects gettreatmentReport.
     */
    var formList: Boolean = false


    override fun layoutId(): Int {
        return R.layout.fragment_finally_summaryanalysisreport
    }

    /**
     * Styles the status bar and toolbar, then picks the data source in this order: a serialized
     * "bean", otherwise a request keyed by treatmentId. If neither is present, nothing is loaded
     * and the charts keep their layout defaults.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let {
            StatusBarUtil.setColor(it, ColorUtils.getColor(R.color.blue2F92EE), 0)
        }
        // The whole arguments bundle is logged. The toolbar is hidden only when "Pagers" is true;
        // the styling below still runs, because changing the background does not touch visibility.
        arguments?.toString()?.let {
            LogUtil.makeLog("传入方案总结报告参数", it)
            if (arguments?.getBoolean("Pagers", false) == true) {
                requireView().findViewById<RelativeLayout>(R.id.toolbarview).visibility = View.GONE
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.blue2F92EE)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "总结报告"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.white))
        // Back navigates up the nav graph and posts "appColor" on BusUtils so listeners elsewhere
        // can react to leaving this screen.
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
            BusUtils.post("appColor")
        }
        val courseId = this.arguments?.getString("courseId", null)
        val contentId = this.arguments?.getString("contentId", null)
        // Bundle.getInt without a default yields 0 for a missing key; the value is null only when
        // there are no arguments at all.
        val executeOffset = this.arguments?.getInt("executeOffset")
        val treatmentId = this.arguments?.getString("treatmentId")
        val historyAnalysisReport =
            this.arguments?.getInt("historyAnalysisReport", 0)
        if (this.arguments?.containsKey("bean") == true) {
            // The cast is nullable, so a stored null gives a null reportBean. drawView then
            // returns without rendering anything.
            reportBean = (arguments?.getSerializable("bean") as ReportBean?)
        }
        arguments?.let {
            formList = it.getBoolean("list", false)
        }
        // A present "bean" key wins even if its value is null. A request is made only when
        // treatmentId is non-null.
        if (this.arguments?.containsKey("bean") == true) {
            drawView(reportBean)
        } else if (treatmentId != null) {
            if (formList) {
                mViewModel.finalAnalysisReport(treatmentId, historyAnalysisReport)
            } else {
                // This path passes contentId, courseId and executeOffset, any of which may be
                // null.
                mViewModel.gettreatmentReport(contentId, courseId, executeOffset, treatmentId)
            }
        }


        requireView().findViewById<TextView>(R.id.tv_more).setOnClickListener {
            // The link is parsed as-is and handed to any activity that can view it.
            if (url != null) {
                val uri: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

    }

    /**
     * Two observers, one per request. finalAnalysisReportResult delivers the sleep DTO itself, so
     * its success branch repeats drawView's chart steps inline. gettreatmentReportResult delivers
     * a ReportBean and is handed to drawView. Failures in either only show the error message.
     */
    override fun createObserver() {
        mViewModel.finalAnalysisReportResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { statisticalAnalysis ->
                if (statisticalAnalysis != null) {
                    // url and the summary text are set before the charts, so the link works even
                    // if chart drawing fails later.
                    url = statisticalAnalysis.repurchaseLink
                    initV(statisticalAnalysis)
                    // A null list leaves the chart's visibility as it was. An empty list makes it
                    // INVISIBLE, which keeps its space in the layout. Otherwise new options are
                    // drawn and reload() refreshes the web-based chart view.
                    if (isNotNull(statisticalAnalysis.moodChangesAnalysisReports)) {
                        if (statisticalAnalysis.moodChangesAnalysisReports?.isNotEmpty()!!) {
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view3).aa_drawChartWithChartOptions(
                                moodChangesAnalysisReports(
                                    statisticalAnalysis.moodChangesAnalysisReports as List<MoodChangesAnalysisReport>
                                )
                            )
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view3).reload()
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view3).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view3).visibility = View.INVISIBLE
                        }
                    }
                    // Same null / empty / draw handling as the mood chart, applied to the diary
                    // chart (aa_chart_view1). It overrides the visibility that initV just set.
                    if (isNotNull(statisticalAnalysis.sleepDiaryAnalysisReports)) {
                        if (statisticalAnalysis.sleepDiaryAnalysisReports?.isNotEmpty()!!) {
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view1).aa_drawChartWithChartOptions(
                                sleepDiaryAnalysisReports(
                                    statisticalAnalysis.sleepDiaryAnalysisReports as List<SleepDiaryAnalysisReport>
                                )
                            )
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view1).reload()
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view1).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view1).visibility = View.INVISIBLE
                        }
                    }
                    // Same handling for the sleep-condition chart (aa_chart_view2).
                    if (isNotNull(statisticalAnalysis.sleepConditionAnalysisReports)) {
                        if (statisticalAnalysis.sleepConditionAnalysisReports?.isNotEmpty()!!) {
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view2).aa_drawChartWithChartOptions(
                                sleepConditionAnalysisReports(
                                    statisticalAnalysis.sleepConditionAnalysisReports as List<SleepConditionAnalysisReport>
                                )
                            )
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view2).reload()
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view2).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view2).visibility = View.INVISIBLE
                        }
                    }
                }


            }, {
                showMessage(it.errorMsg)
            })
        })

        // The ReportBean from this request goes through the same path as a serialized "bean"
        // argument.
        mViewModel.gettreatmentReportResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, { statisticalAnalysis ->
                drawView(statisticalAnalysis)
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    /**
     * Returns early when the bean or its statisticalAnalysisPatientSleepResponseDTO is null,
     * leaving url and the views untouched. Otherwise the order is: link, summary text, then the
     * mood, diary and condition charts.
     */
    fun drawView(statisticalAnalysis: ReportBean?) {
        val it = statisticalAnalysis?.statisticalAnalysisPatientSleepResponseDTO ?: return
        this.url = it.repurchaseLink
        this.initV(it)
        // The !! is reached only after isNotNull has passed for the same property.
        if (isNotNull(it.moodChangesAnalysisReports)) {
            if (it.moodChangesAnalysisReports?.isNotEmpty()!!) {
                requireView().findViewById<AAChartView>(R.id.aa_chart_view3).aa_drawChartWithChartOptions(moodChangesAnalysisReports(it.moodChangesAnalysisReports as List<MoodChangesAnalysisReport>))
                requireView().findViewById<AAChartView>(R.id.aa_chart_view3).reload()
                requireView().findViewById<AAChartView>(R.id.aa_chart_view3).visibility = View.VISIBLE

            } else {
                requireView().findViewById<AAChartView>(R.id.aa_chart_view3).visibility = View.INVISIBLE
            }
        }
        // Overrides the aa_chart_view1 visibility set in initV when the list is non-null. When the
        // list is null, initV's choice (INVISIBLE) stands.
        if (isNotNull(it.sleepDiaryAnalysisReports)) {
            if (it.sleepDiaryAnalysisReports?.isNotEmpty()!!) {
                requireView().findViewById<AAChartView>(R.id.aa_chart_view1).aa_drawChartWithChartOptions(
                    sleepDiaryAnalysisReports(
                        it.sleepDiaryAnalysisReports as List<SleepDiaryAnalysisReport>
                    )
                )
                requireView().findViewById<AAChartView>(R.id.aa_chart_view1).reload()
                requireView().findViewById<AAChartView>(R.id.aa_chart_view1).visibility = View.VISIBLE

            } else {
                requireView().findViewById<AAChartView>(R.id.aa_chart_view1).visibility = View.INVISIBLE
            }

        }
        if (isNotNull(it.sleepConditionAnalysisReports)) {
            if (it.sleepConditionAnalysisReports?.isNotEmpty()!!) {
                requireView().findViewById<AAChartView>(R.id.aa_chart_view2).aa_drawChartWithChartOptions(
                    sleepConditionAnalysisReports(
                        it.sleepConditionAnalysisReports as List<SleepConditionAnalysisReport>
                    )
                )
                requireView().findViewById<AAChartView>(R.id.aa_chart_view2).reload()
                requireView().findViewById<AAChartView>(R.id.aa_chart_view2).visibility = View.VISIBLE

            } else {
                requireView().findViewById<AAChartView>(R.id.aa_chart_view2).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Writes sleepChanges into tv_sleepChanges. It also shows aa_chart_view1 only when the diary
     * list has at least one entry; a null list counts as size 0.
     */
    fun initV(bean: StatisticalAnalysisPatientSleepResponseDTO) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(bean.sleepChanges)
        requireView().findViewById<TextView>(R.id.tv_sleepChanges).text = spannableStringBuilder
        if ((bean.sleepDiaryAnalysisReports?.size ?: 0) > 0) {
            requireView().findViewById<AAChartView>(R.id.aa_chart_view1).visibility = View.VISIBLE
        }else{
            requireView().findViewById<AAChartView>(R.id.aa_chart_view1).visibility = View.INVISIBLE
        }
    }


    /**
     * Builds a single-series stacked area-spline chart. x categories come from each entry's course
     * and y values from its series, matched by index, so list[i] gives both the label and the
     * point. The y axis is fixed to ticks 1–5 with word labels.
     */
    fun moodChangesAnalysisReports(list: List<MoodChangesAnalysisReport>): AAOptions {
        val categories = Array(list.size) { index: Int ->
            list[index].course
        }
        val moodChangesAnalysisReportsData = Array<Any>(list.size) { index: Int ->
            list[index].series
        }
        moodChangesAnalysisReportsData.forEach { m ->
            m.toString().loge("moodChangesAnalysisReports")
        }
        // Legend and data labels are off. The dataLabels format set on the series therefore has no
        // visible effect unless data labels are enabled elsewhere.
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .legendEnabled(false)
            .dataLabelsEnabled(false)
            .subtitle("睡眠情绪(级别）")
            .subtitleAlign(AAChartAlignType.Left)
            .stacking(AAChartStackingType.Normal)
            .categories(categories)
            .yAxisTitle("睡眠情绪(级别）")
            .series(
                arrayOf(
                    AASeriesElement()
                        .lineWidth(2f)
                        .color("#81b2dc")
                        .fillOpacity(0.5f)
                        .dataLabels(AADataLabels()
                            .format("{total}")
                            .style(
                                AAStyle()
                                    .color("#666666")
                                    .fontSize(10f)
                            )
                        )
                        .data(moodChangesAnalysisReportsData),

                )
            )
        // The JavaScript formatter turns tick values 1 to 5 into "value plus word" labels. Any
        // other value falls through and returns nothing, so it gets no label text.
        val aaYAxisLabels = AALabels()
            .style(
                AAStyle()
                    .fontSize(5f)
                    .fontWeight(AAChartFontWeightType.Bold)
                    .color(AAColor.gray)
            )
            .formatter("function () {\n" +
                    "        var yValue = this.value;\n" +
                    "        if (yValue == 1) {\n" +
                    "            return \"1 很差\";\n" +
                    "        } else if (yValue == 2) {\n" +
                    "            return \"2 差\";\n" +
                    "        } else if (yValue == 3) {\n" +
                    "            return \"3 一般\";\n" +
                    "        } else if (yValue == 4) {\n" +
                    "            return \"4 不错\";\n" +
                    "        } else if (yValue == 5) {\n" +
                    "            return \"5 很好\";\n" +
                    "        }\n" +
                    "    }")

        // The tooltip shows the mood prefix followed by the raw y value, in white 12pt text on a
        // black box.
        val aaTooltip = AATooltip()
            .useHTML(true)
            .formatter("function () {\n" +
                    "        return '睡眠情绪: '\n" +
                    "        +this.y;\n      \n" +
                    "        }")

            .valueDecimals(0)//设置小数位数
            .backgroundColor("#000000")
            .borderColor("#000000")
            .style(
                AAStyle().color("#ffffff").fontSize(12f)
            )
        // The y-axis title was set in the builder chain above. It is blanked here, before
        // conversion, so the converted options carry an empty axis title.
        aaChartModel.yAxisTitle = ""
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.tooltip = aaTooltip
        aaOptions.tooltip = aaTooltip
        // yAxis!! relies on aa_toAAOptions having produced a y axis. tickPositions pins the axis
        // to exactly 1..5, which matches the label formatter's cases.
        aaOptions.yAxis!!.opposite(false)//是否将Y轴拧到屏幕右边
            .tickWidth(2f)
            .lineWidth(1.5f)
            .lineColor(AAColor.lightGray)
            .gridLineWidth(0f)
            .tickPositions(arrayOf(1, 2, 3, 4, 5)).labels(aaYAxisLabels)
        return aaOptions
    }

    /**
     * 睡眠日志
     */
    fun sleepDiaryAnalysisReports(list: List<SleepDiaryAnalysisReport>): AAOptions {
        // Categories, efficiency values and hour values are built index by index from the same
        // list, so each series point lines up with its course label.
        val categories = Array(list.size) { index: Int ->
            list[index].course
        }
        val sleepEfficiencyData = Array<Any>(list.size) { index: Int ->
            list[index].sleepEfficiency
        }
        // dailySleepTime is treated as minutes and turned into hours with one decimal, rounded
        // half-up. For example, 425 → 425/60 = 7.083… → 7.1, and 417 → 6.95 → 7.0.
        val dailySleepTimeData = Array<Any>(list.size) { index: Int ->
            divide(list[index].dailySleepTime, 60, 1)
        }
        sleepEfficiencyData.forEach {
            it.toString().loge("sleepEfficiency")
        }
        dailySleepTimeData.forEach {
            it.toString().loge("dailySleepTime")
        }
        // Both series share one y axis, so percentages and hours are drawn against the same scale.
        val sleepEfficiencyElement = AASeriesElement()
            .name("睡眠效率(%)")
            .lineWidth(2f)
            .color("#A52FEE")
            .fillOpacity(0.5f)
            .data(sleepEfficiencyData)
        val dailySleepTimeElement = AASeriesElement()
            .name("睡眠时长(小时）")
            .color("#2F92EE")
            .lineWidth(2f)
            .fillOpacity(0.5f)
            .data(dailySleepTimeData)
        // A line chart with data labels and tooltips on. The main title and the axis title are
        // empty, and the subtitle names both units.
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Line)
            .dataLabelsEnabled(true)
            .tooltipEnabled(true)
            .subtitle("睡眠时长(小时）睡眠效率(%)")
            .yAxisTitle("")
            .title("")
            .subtitleAlign(AAChartAlignType.Left)
            .categories(categories)
            .series(
                arrayOf(
                    sleepEfficiencyElement,
                    dailySleepTimeElement
                )
            )

        val aaOptions = aaChartModel.aa_toAAOptions()
        // The axis title is also cleared on the converted options, in addition to the empty
        // yAxisTitle in the model.
        aaOptions.yAxis!!.title(AATitle().text(""))
        aaOptions.yAxis!!.opposite(false)//是否将Y轴拧到屏幕右边
            .tickWidth(2f)
            .lineWidth(1.5f)
            .lineColor(AAColor.lightGray)
            .gridLineWidth(0f)
        return aaOptions
    }

    /**
     * 睡眠状况
     */
    fun sleepConditionAnalysisReports(list: List<SleepConditionAnalysisReport>): AAOptions {
        // Mirrors the diary builder, but plots estTimeKey as fall-asleep minutes and
        // weakUpTotalTimeAtNight as night-wake minutes, both unconverted.
        val categories = Array(list.size) { index: Int ->
            list[index].course
        }
        val fallAsleepTimeData = Array<Any>(list.size) { index: Int ->
            list[index].estTimeKey
        }
        val nightWakeTimeData = Array<Any>(list.size) { index: Int ->
            list[index].weakUpTotalTimeAtNight
        }
        fallAsleepTimeData.forEach {
            it.toString().loge("sleepEfficiency")
        }
        nightWakeTimeData.forEach {
            it.toString().loge("dailySleepTime")
        }

        // Series order in the array below is fall-asleep first, then night-wake. The colours match
        // the diary chart's two series.
        val nightWakeTimeElement = AASeriesElement()
            .name("夜间醒来总时长(分钟）")
            .lineWidth(2f)
            .color("#A52FEE")
            .fillOpacity(0.5f)
            .data(nightWakeTimeData)
        val fallAsleepTimeElement = AASeriesElement()
            .name("入睡时长(分钟）")
            .color("#2F92EE")
            .lineWidth(2f)
            .fillOpacity(0.5f)
            .data(fallAsleepTimeData)
        // Spline chart with hollow markers (BorderBlank). As in the diary chart, the titles are
        // blank and the unit text appears only in the subtitle.
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Spline)
            .dataLabelsEnabled(true)
            .tooltipEnabled(true)
            .subtitle("睡眠时长(分钟）")
            .yAxisTitle("")
            .title("")
            .subtitleAlign(AAChartAlignType.Left)
            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
            .categories(categories)
            .series(
                arrayOf(
                    fallAsleepTimeElement,
                    nightWakeTimeElement
                )
            )

        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.yAxis!!.title(AATitle().text(""))
        aaOptions.yAxis?.opposite(false)//是否将Y轴拧到屏幕右边
            ?.tickWidth(2f)
            ?.lineWidth(1.5f)
            ?.lineColor(AAColor.lightGray)
            ?.gridLineWidth(0f)
        return aaOptions
    }

    /**
     * Divides two ints as BigDecimal values built from their Double strings, rounds half-up to
     * scale decimals and returns a Double. For example, divide(100, 60, 1) gives 1.666… → 1.7. A
     * negative scale makes require throw IllegalArgumentException; a zero valueTwo makes
     * BigDecimal.divide throw ArithmeticException.
     */
    fun divide(valueOne: Int, valueTwo: Int, scale: Int): Double {
        require(scale >= 0) {
            "The scale must be a positive integer or zero"
        }
        val value1 = BigDecimal(valueOne.toDouble().toString())
        val value2 = BigDecimal(valueTwo.toDouble().toString())
        return value1.divide(value2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

}
