/*
 * Shows a sleep-efficiency analysis report for the treatment held in appViewModel, one course
 * (stage) at a time. lazyLoadData requests the stage list. Its observer stores that list in the
 * view model, records the current course order and then requests efficiency data for that course.
 * The efficiency observer fills an arc gauge, a progress message and a line chart, and it
 * re-evaluates the left/right arrows. The arrow clicks change courseOrder and courseId and query
 * again, so the same observer redraws the screen. A popup dialog can report a choice back through
 * a callback, which becomes an adjustment request whose result is shown as a toast.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.helper.PushHelper
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Efficiency
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentAnalysisreportBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.activity.MainActivity
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.FragmentCallBack
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.AnalysisreportViewModel
import cn.dorvoria.app.digitalhealthcare_patient.weight.ArcSeekBar

import com.blankj.utilcode.util.TimeUtils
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
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aatools.AAColor

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

import java.util.ArrayList

/**
 * Navigation state lives in mViewModel (efficiencyStage, courseOrder, ncourseOrder, courseId,
 * courseStatus). It is shared by the observers and onClick, so efficiencyStage must be set before
 * the arrows can do anything.
 */
class AnalysisreportFragment : BaseFragment<AnalysisreportViewModel, FragmentAnalysisreportBinding>(),View.OnClickListener {

    override fun layoutId(): Int {
        return R.layout.fragment_analysisreport
    }


    /**
     * Styles the shared toolbar, wires the back handlers and routes the arrows and the title to
     * onClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RelativeLayout>(R.id.toolbarview)?.setBackgroundResource(R.color.blue2F92EE)
        requireView().findViewById<ImageView>(R.id.iv_menu_left)?.setBackgroundResource(R.mipmap.ic_back)
        requireView().findViewById<TextView>(R.id.tv_title)?.text ="分析报告"
        requireView().findViewById<TextView>(R.id.tv_title)?.setTextColor(resources.getColor(R.color.white))
        requireView().findViewById<ImageView>(R.id.iv_menu_left)?.setOnClickListener {
            // When the hosting activity's intent carries an "action" extra, back starts
            // MainActivity instead of popping the nav stack. If the app is already running, only
            // NEW_TASK is set. Otherwise the intent gets the launcher category and
            // RESET_TASK_IF_NEEDED, so it behaves like a launch from the home screen.
            if (activity?.intent?.getStringExtra("action") != null) {
                val intent = Intent()
                intent.setClass(App.instance, MainActivity::class.java)
                if (PushHelper.isAppRunning(App.instance)) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            } else {
                nav().navigateUp()
            }
        }

        // Repeats the back logic for the surrounding frame, so a tap on the frame or on the icon
        // behaves the same.
        requireView().findViewById<FrameLayout>(R.id.menu_left)?.setOnClickListener {
            if (activity?.intent?.getStringExtra("action") != null) {
                val intent = Intent()
                intent.setClass(App.instance, MainActivity::class.java)
                if (PushHelper.isAppRunning(App.instance)) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            } else {
                nav().navigateUp()
            }
        }

        requireView().findViewById<FrameLayout>(R.id.ff_left)?.setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.ff_right)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_title)?.setOnClickListener(this)




    }

    /**
     * Only the stage list is requested here. The efficiency query waits for that result because it
     * needs currentCourseId from it.
     */
    override fun lazyLoadData() {

        mViewModel.queryById(appViewModel.treatmentId.get())

    }



    override fun createObserver() {
        mViewModel.apply {
            queryEfficiencyAnalysisResult.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState, { it ->
                    if(it!=null){

                        // The gauge value is truncated, not rounded, through toInt: for example,
                        // 87.6 becomes 87f. A null average shows 0.
                        val arcBar = requireView().findViewById<ArcSeekBar>(R.id.progressView)
                        if(it.avgEfficiency!=null){
                            arcBar.progress = it.avgEfficiency!!.toInt().toFloat()
                        }else{
                            arcBar.progress =0F
                        }

                        if(it.promotionRate!=null){
                            // promotionRate is truncated the same way, so 12.9 is shown as 12%. A
                            // null rate shows 0%.
                            requireView().findViewById<TextView>(R.id.tv_stage)?.text = "本周睡眠效率提升了"+it.promotionRate!!.toInt().toString()+"%\n继续加油哟~"
                        }else{
                            requireView().findViewById<TextView>(R.id.tv_stage)?.text = "本周睡眠效率提升了0%\n继续加油哟~"
                        }

                        // The chart is drawn and reloaded only for a non-empty list. INVISIBLE
                        // rather than GONE keeps its space in the layout.
                        if(it.efficiencyList!=null && it.efficiencyList!!.size>0){
                            val mAAOptions1: AAOptions = customAreaChartTooltipStyleWithDifferentUnitSuffix(it.efficiencyList!!)
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view1)?.aa_drawChartWithChartOptions(mAAOptions1)
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view1)?.reload()
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view1)?.visibility = View.VISIBLE
                        }else{
                            requireView().findViewById<AAChartView>(R.id.aa_chart_view1)?.visibility = View.INVISIBLE
                        }



                        // Runs after every efficiency result, including ones caused by arrow taps.
                        // It refreshes the date range and arrows for courseOrder, which can differ
                        // from the current course.
                        if(mViewModel.efficiencyStage.get()!=null && mViewModel.courseOrder!=null){

                            loge(mViewModel.courseOrder.toString(),"courseOrder");

                            // Finds the course whose order equals courseOrder and formats its
                            // start and end as "yyyy-MM-dd-yyyy-MM-dd". If no course matches, the
                            // date text is left unchanged.
                            for (item in mViewModel.efficiencyStage.get()!!.courseList){

                                if(mViewModel.courseOrder == item.courseOrder){

                                    mViewModel.courseId = item.courseId
                                    requireView().findViewById<TextView>(R.id.tv_StageTime)?.text = TimeUtils.millis2String(TimeUtils.string2Millis(item.courseStartDate),"yyyy-MM-dd")+"-"+TimeUtils.millis2String(TimeUtils.string2Millis(item.courseEndDate),"yyyy-MM-dd")
                                    break
                                }
                            }

                            // Course orders are treated as starting at 1, so the left arrow
                            // appears only when an earlier order exists.
                            if(mViewModel.courseOrder!! >1){
                                requireView().findViewById<FrameLayout>(R.id.ff_left)?.visibility = View.VISIBLE
                                requireView().findViewById<FrameLayout>(R.id.ff_left)?.setEnabled(true)
                            }else{
                                requireView().findViewById<FrameLayout>(R.id.ff_left)?.visibility = View.INVISIBLE
                                requireView().findViewById<FrameLayout>(R.id.ff_left)?.setEnabled(false)
                            }

                            // The right arrow is hidden when the viewed course is the current one
                            // (ncourseOrder) with courseStatus 0, or when courseOrder - 1 >= size
                            // - 1, that is, courseOrder >= size. Example with 4 courses: order 4
                            // gives 3 >= 3 and the arrow is hidden, while order 3 gives 2 >= 3 and
                            // it is shown.
                            if((mViewModel.courseStatus == 0 && mViewModel.courseOrder == mViewModel.ncourseOrder) || (mViewModel.courseOrder!! - 1 >= mViewModel.efficiencyStage.get()!!.courseList.size -1 )){
                                requireView().findViewById<FrameLayout>(R.id.ff_right)?.visibility = View.INVISIBLE
                                requireView().findViewById<FrameLayout>(R.id.ff_right)?.setEnabled(false)
                            }else{
                                requireView().findViewById<FrameLayout>(R.id.ff_right)?.visibility = View.VISIBLE
                                requireView().findViewById<FrameLayout>(R.id.ff_right)?.setEnabled(true)
                            }

                            if(mViewModel.courseOrder == mViewModel.ncourseOrder){
                                if( mViewModel.courseStatus==0 ){
                                }
                            }


                        }
                    }

                }, {
                    // For a failure, the observer shows the error message from the result state.
                    showMessage(it.errorMsg)
                })
            })

            // Handles the stage list. This is the only place that sets efficiencyStage,
            // ncourseOrder and courseStatus.
            queryByIdResult.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState, { it ->
                    if(it!=null){

                        // Stored so that onClick and the efficiency observer can walk courseList
                        // later.
                        mViewModel.efficiencyStage.set(it)

                        mViewModel.courseOrder=it.currentCourseOrder
                        // ncourseOrder keeps the current course order fixed, while courseOrder
                        // moves with the arrow taps. The efficiency observer compares the two.
                        mViewModel.ncourseOrder=it.currentCourseOrder
                        // The result arrives through queryEfficiencyAnalysisResult, which draws
                        // the gauge, the text and the chart.
                        mViewModel.queryEfficiencyAnalysis(appViewModel.treatmentId.get(),it.currentCourseId)

                        for (item in it.courseList){

                            if(it.currentCourseOrder == item.courseOrder){

                                mViewModel.courseId = item.courseId
                                // courseStatus is recorded only for the current course. Arrow
                                // navigation never updates it.
                                mViewModel.courseStatus = item.courseStatus
                                requireView().findViewById<TextView>(R.id.tv_StageTime)?.text = TimeUtils.millis2String(TimeUtils.string2Millis(item.courseStartDate),"yyyy-MM-dd")+"-"+TimeUtils.millis2String(TimeUtils.string2Millis(item.courseEndDate),"yyyy-MM-dd")
                                break
                            }
                        }

                        if(it.currentCourseOrder >1){
                            requireView().findViewById<FrameLayout>(R.id.ff_left)?.visibility = View.VISIBLE
                            requireView().findViewById<FrameLayout>(R.id.ff_left)?.setEnabled(true)
                        }else{
                            requireView().findViewById<FrameLayout>(R.id.ff_left)?.visibility = View.INVISIBLE
                            requireView().findViewById<FrameLayout>(R.id.ff_left)?.setEnabled(false)
                        }

                        // Here status 0 alone hides the right arrow, because the viewed course is
                        // always the current one at this point. The size test works as on the
                        // efficiency path: order >= size hides the arrow.
                        if(mViewModel.courseStatus == 0 || (it.currentCourseOrder  - 1 >= it.courseList.size -1 )){
                            requireView().findViewById<FrameLayout>(R.id.ff_right)?.visibility = View.INVISIBLE
                            requireView().findViewById<FrameLayout>(R.id.ff_right)?.setEnabled(false)
                        }else{
                            requireView().findViewById<FrameLayout>(R.id.ff_right)?.visibility = View.VISIBLE
                            requireView().findViewById<FrameLayout>(R.id.ff_right)?.setEnabled(true)
                        }

                    }
                }, {
                    showMessage(it.errorMsg)
                })
            })

            // A dialog is shown only when the result asks for a popup. Its text and type go in as
            // arguments, and the choice comes back through MyfragmentOnback.
            checkLastDayPopupResult.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState,  {
                    if(it!=null){
                        if(it.isPopup){
                            AnalysisreportDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putString("popupText",it.popupText)
                                    putInt("popupType",it.popupType)
                                }
                                fragmentOnback = MyfragmentOnback()
                                // The check runs on the newly created instance before it is shown
                                // in this fragment's child manager.
                                if (!isAdded) {
                                    show(this@AnalysisreportFragment.childFragmentManager, "AnalysisreportDialogFragment")
                                }
                            }
                        }

                    }
                }, { })
            })

            adjustpatienttibResult.observe(viewLifecycleOwner, Observer { resultState ->
                parseState(resultState,  {
                    // On success, a fixed confirmation toast is shown. Failures show the server's
                    // error message.
                    showMessage("调整成功")
                }, {
                    showMessage(it.errorMsg)
                })
            })

        }



    }


    /**
     * Builds the line-chart options from the list. Dates become the x categories, and each value
     * is converted to Double and truncated to Int, so 73.8 is plotted as 73.
     */
    fun customAreaChartTooltipStyleWithDifferentUnitSuffix(efficiencyList: ArrayList<Efficiency>): AAOptions {

        val categories = arrayOfNulls<String>(efficiencyList.size)
        for ((index,value) in efficiencyList.withIndex()) {
            categories[index] = value.date
        }

        val dataArr = arrayOfNulls<Any>(efficiencyList.size)
        for ((index,value) in efficiencyList.withIndex()) {
            dataArr[index] = value.value.toDouble().toInt()
        }

        for (item in dataArr){
            loge(item.toString(),"efficiencyList");
        }

        // A single line series with data labels. With Normal stacking and only one series, the
        // "{total}" label equals the point's own value, so a point of 73 is labelled "73%".
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Line)
            .legendEnabled(false)//是否显示图表下侧地图标记
            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
            .dataLabelsEnabled(true)//是否显示数字
            .stacking(AAChartStackingType.Normal)
            .categories(
                categories
            ).series(
                arrayOf(
                    AASeriesElement()
                        .lineWidth(2f)
                        .color("#81b2dc")
                        .fillOpacity(0.5f)
                        .dataLabels(
                            AADataLabels()
                                .format("{total}%")
                                .style(
                                    AAStyle()
                                        .color("#666666")
                                        .fontSize(10f)
                                )
                        ).data(dataArr),


                    )
            )

        // The formatter returns percent text only for exact multiples of 10 from 0 to 100. Any
        // other value returns nothing, which matches the fixed tick positions set below.
        val yAxisLabels = AALabels()
            .style(
                AAStyle() //y 轴文字样式
                    .fontSize(5f)
                    .fontWeight(AAChartFontWeightType.Bold)
                    .color(AAColor.gray)
            )
            .formatter(
                """function () {
        var yValue = this.value;
        if (yValue == 0) {
            return "0%";
        } else if (yValue == 10) {
            return "10%";
        } else if (yValue == 20) {
            return "20%";
        } else if (yValue == 30) {
            return "30%";
        } else if (yValue == 40) {
            return "40%";
        } else if (yValue == 50) {
            return "50%";
        } else if (yValue == 60) {
            return "60%";
        } else if (yValue == 70) {
            return "70%";
        } else if (yValue == 80) {
            return "80%";
        } else if (yValue == 90) {
            return "90%";
        } else if (yValue == 100) {
            return "100%";
        }
    }"""
            )

        // The tooltip joins the x category (the date) and the y value with a percent sign, and
        // shows the value with zero decimals.
        val toolTipStyle = AATooltip()
            .useHTML(true)
            .formatter(
                """function () {
        return '阶段:'
        +  this.x
        + '效率:'
        +  this.y
        + '%';
        }"""
            )
            .valueDecimals(0)
            .backgroundColor("#000000")
            .borderColor("#000000")
            .style(AAStyle().color("#ffffff").fontSize(12f))


        aaChartModel.setYAxisTitle("")

        // The model is converted to AAOptions so that the tooltip and the y axis can be set beyond
        // what the model builder offers.
        val aaOptions = aaChartModel.aa_toAAOptions()

        aaOptions.tooltip = toolTipStyle

        aaOptions.tooltip = toolTipStyle
        // The fixed ticks from 0 to 100 in steps of 10 keep the axis at the 0–100 percent range
        // whatever the data is. Grid lines are removed, and the axis stays on the left side.
        aaOptions.yAxis!!.opposite(false)
            ?.tickWidth(2f)
            ?.lineWidth(1.5f)
            ?.lineColor(AAColor.lightGray)
            ?.gridLineWidth(0f)
            ?.tickPositions(
                0,
                10,
                20,
                30,
                40,
                50,
                60,
                70,
                80,
                90,
                100
            )
            ?.labels(yAxisLabels)

        return aaOptions
    }

    /**
     * Handles the title and the two arrow frames registered in initView.
     */
    override fun onClick(v: View?) {

        when (v?.getId()) {

            // A title tap moves on to the new report screen through the navigation action.
            R.id.tv_title-> nav().navigateAction(R.id.action_analysisreportFragment_to_newAnalysisreportFragment)
            R.id.ff_right-> {

                if(mViewModel.efficiencyStage.get()!=null && mViewModel.courseOrder!=null  ){

                    // Moves forward only while courseOrder + 1 does not exceed the number of
                    // courses. It looks up the course with that order to get its courseId. If no
                    // course matches, courseOrder and courseId keep their previous values.
                    if( (mViewModel.courseOrder!! + 1) <=  mViewModel.efficiencyStage.get()!!.courseList.size ){
                        for (item in mViewModel.efficiencyStage.get()!!.courseList){

                            if((mViewModel.courseOrder!! + 1) == item.courseOrder){
                                mViewModel.courseId = item.courseId
                                mViewModel.courseOrder = item.courseOrder
                                break
                            }
                        }

                        loge(mViewModel.courseOrder.toString(),"courseOrder")
                        // The result comes back through the efficiency observer, which redraws the
                        // screen and recomputes both arrows for the new courseOrder.
                        mViewModel.queryEfficiencyAnalysis(appViewModel.treatmentId.get(),mViewModel.courseId)
                    }
                }
            }
            R.id.ff_left-> {
                if(mViewModel.efficiencyStage.get()!=null && mViewModel.courseOrder!=null ){


                    // Moves back only while the target order stays at 1 or higher, using the same
                    // lookup by courseOrder as the forward case.
                    if((mViewModel.courseOrder!! - 1) >=1 ){
                        for (item in mViewModel.efficiencyStage.get()!!.courseList){

                            if((mViewModel.courseOrder!! - 1) == item.courseOrder){
                                mViewModel.courseId = item.courseId
                                mViewModel.courseOrder = item.courseOrder
                                break
                            }
                        }

                        loge(mViewModel.courseOrder.toString(),"courseOrder")
                        mViewModel.queryEfficiencyAnalysis(appViewModel.treatmentId.get(),mViewModel.courseId)
                    }
                }
            }
        }
    }

    /**
     * An inner class so that the dialog callback can reach mViewModel of this fragment.
     */
    inner class MyfragmentOnback: FragmentCallBack {
        override fun oncallBack(type:Int?,form:Int?) {


            // maps the dialog's form/type choice to an adjustment type
            var adjustType=0
            // Pairs of (form, type): (1,1) gives 1, (1,2) gives 4, (3,1) gives 2 and (3,2) gives
            // 3. Form 2 gives 5 with any type. Any other combination, including null values,
            // leaves 0.
            if(form!=null && form==1 && type!=null && type==1){
                adjustType =1
            }
            else if(form!=null && form==1 && type!=null && type==2){
                adjustType =4
            }
            else if(form!=null && form==3 && type!=null && type==1){
                adjustType =2
            }
            else if(form!=null && form==3 && type!=null && type==2){
                adjustType =3
            }
            else if(form!=null && form==2 ){
                adjustType =5
            }

            // The request is sent even when adjustType stays 0. Its result is shown by the
            // adjustpatienttibResult observer.
            mViewModel.adjustpatienttib(adjustType)
        }
    }


}
