/*
 * Sets a daily sleep window from a time-in-bed value (tib, in minutes). The value comes from the
 * fragment arguments, from the shared appViewModel, or from a server fetch. It is split into hours
 * and minutes, written as "HH:mm", and stored in the view model's duration fields. initWheelTime
 * then fills two wheel pickers for the wake-up time, and every selection goes through change().
 * Confirming calls adjusttib, and that call's observer works out bedtime as wake-up minus tib,
 * saves both times in appViewModel, then posts a bus event or navigates to the main screen.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.dismissLoadingExt
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentTibsettingBinding

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout

import java.text.SimpleDateFormat
import java.util.Date

import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 *
 * TIB精准参数设置
 *
 */
class TibSettingFragment: BaseFragment<NewAnalysisreportViewModel,FragmentTibsettingBinding>() {

    /**
     * Two-digit hour text. It first holds the duration's hours, then initWheelTime reuses it for
     * the wake-up hour picked on the wheel.
     */
    var hournss: String?=null

    /**
     * Minute counterpart of hournss, reused the same way: first the duration's minutes, then the
     * wake-up minute.
     */
    var minutess: String?=null

    private var hours: Int =0

    private var minutes: Int =0

    /**
     * Remainder of tib divided by 60, kept for the label text.
     */
    var minute: Int=0

    /**
     * Whole hours in tib; integer division drops the remainder.
     */
    var hour: Int=0

    /**
     * Read from the "tib" argument. getDouble returns 0.0 when the key is absent, so only a
     * positive value takes precedence over appViewModel.tib.
     */
    var tib: Double?=0.0

    override fun layoutId(): Int = R.layout.fragment_tibsetting

    /**
     * Read from the "processControlParam" argument; getInt returns 0 when the key is absent.
     */
    var processControlParam : Int? = 1

    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_close_gray)

        //处理页面传过来的值
        arguments?.let {
            LogUtil.makeLog("传入TIB参数","$it")
            // "Pagers" true hides the toolbar and the tv_x button. A hidden tv_x later makes the
            // adjusttib observer post a bus event instead of navigating.
            val pager =  it.getBoolean("Pagers",false)
            if(pager){
                requireView().findViewById<RelativeLayout>(R.id.toolbarview).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_x).visibility = View.GONE
            }
            tib = arguments?.getDouble("tib")

            processControlParam = arguments?.getInt("processControlParam")
        }

        // A positive argument wins; otherwise a non-negative appViewModel.tib is used. If neither
        // applies, the view model keeps its current value.
        if(tib!=null && tib!!>0){
            mViewModel.tib.set(tib!!.toInt())
        }else{
            if(appViewModel.tib>=0){
                mViewModel.tib.set(appViewModel.tib)
            }
        }
        LogUtil.makeLog("TIB数据","${mViewModel.tib.get()}")

        // A positive tib is formatted right away. For example, 450 gives hour 7 and minute 30, so
        // the text is "07:30". Otherwise the value is fetched and the getTibResult observer runs
        // the same steps.
        if(mViewModel.tib.get()>0){
            hour = mViewModel.tib.get()/60
            this.minute = mViewModel.tib.get()%60
            hournss = if(hour<10){//如果不满十
                "0${hour}"//结果是两位数整型类型 例如08，07
            }else{
                "$hour"
            }
            minutess = if(minute==0){//显示小时
                if(minute<10){//如果不满十
                    "0${minute}"//结果是两位数整型类型 例如08，07
                }else{
                    "$minute"
                }
            }else{
                if(minute<10){//如果不满十
                    "0${minute}"//结果是两位数整型类型 例如08，07
                }else{
                    "$minute"
                }
            }
            mViewModel.sleepingDurationText.set("$hournss:$minutess")
            // Rebuilds the total minutes and converts them to milliseconds: (7*60+30)*60,000 =
            // 27,000,000 ms.
            mViewModel.sleepingDuration.set(((hour.times(60)+minute).times(60*1000)).toLong())
            mViewModel.changeDuration()
            if(minute==0){
                requireView().findViewById<TextView>(R.id.tv_tib).text = "由本疗程的睡眠情况 \n建议您下个疗程的睡眠时长\n为 $hour 小时 "
            }else{
                requireView().findViewById<TextView>(R.id.tv_tib).text = "由本疗程的睡眠情况 \n建议您下个疗程的睡眠时长\n为 $hour 小时 $minute 分钟"
            }
            // When no wake-up time is stored in appViewModel (empty, "0" or "null"), the label
            // asks the user to choose a wake-up time. It shows whole hours only: 450 shows 7.
            if (appViewModel.weakUpTimeText.get().isEmpty() || appViewModel.weakUpTimeText.get()=="0" || appViewModel.weakUpTimeText.get()=="null") {
                if (appViewModel.tib!=0){
                    requireView().findViewById<TextView>(R.id.tv_tib).text = "由上个疗程的睡眠情况，得出本疗程每天可以睡"+appViewModel.tib/60+"小时，请选择固定起床时间"
                }
            }
            mViewModel.changeDuration()
            // Builds the wheels only after the duration is set. The default wake-up time selected
            // there triggers change(), and change() relies on that duration.
            initWheelTime()
        }else{
            //获取TIB数据
            appViewModel.userinfo.value?.let { mViewModel.getTib(it.user?.userId) }
        }


        // Closing saves nothing. It only flags the home screen for refresh before navigating.
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            appViewModel.homeIsNeedUpdater = true
            appViewModel.home_refresh_main = 1
            nav().navigateAction(
                R.id.action_tibSettingFragment_to_mainFragment,
            )
        }


        // Sends the current tib to the server and shows a loading dialog, which the adjusttib
        // observer dismisses. userId must be non-null, because !! throws otherwise.
        requireView().findViewById<TextView>(R.id.tv_x).setOnClickListener {
            appViewModel.userinfo.value?.let {
                mViewModel.adjusttib(it.user?.userId!!)
                showLoading("更新数据中...")
            }
        }


    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {

        //获取TIB数据
        mViewModel.getTibResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Only a non-null tib is applied. It is also copied into appViewModel.tib, which
                // feeds the fallback in initView and the label check below.
                if(it?.tib!=null){
                    mViewModel.tib.set(it.tib!!)
                    appViewModel.tib=it.tib!!
                    hour = mViewModel.tib.get()/60
                    this.minute = mViewModel.tib.get()%60
                    hournss = if(hour<10){//如果不满十
                        "0${hour}"//结果是两位数整型类型 例如08，07
                    }else{
                        "$hour"
                    }
                    minutess = if(minute==0){//显示小时
                        if(minute<10){//如果不满十
                            "0${minute}"//结果是两位数整型类型 例如08，07
                        }else{
                            "$minute"
                        }
                    }else{
                        if(minute<10){//如果不满十
                            "0${minute}"//结果是两位数整型类型 例如08，07
                        }else{
                            "$minute"
                        }
                    }

                    mViewModel.sleepingDurationText.set("$hournss:$minutess")
                    mViewModel.sleepingDuration.set(((hour.times(60)+minute).times(60*1000)).toLong())
                    mViewModel.changeDuration()
                    if(minute==0){
                        requireView().findViewById<TextView>(R.id.tv_tib).text = "由本疗程的睡眠情况 \n建议您下个疗程的睡眠时长\n为 $hour 小时 "
                    }else{
                        requireView().findViewById<TextView>(R.id.tv_tib).text = "由本疗程的睡眠情况 \n建议您下个疗程的睡眠时长\n为 $hour 小时 $minute 分钟"
                    }
                    if (appViewModel.weakUpTimeText.get().isEmpty() || appViewModel.weakUpTimeText.get()=="0" || appViewModel.weakUpTimeText.get()=="null") {
                        if (appViewModel.tib!=0){
                            requireView().findViewById<TextView>(R.id.tv_tib).text = "由上个疗程的睡眠情况，得出本疗程每天可以睡"+appViewModel.tib/60+"小时，请选择固定起床时间"
                        }
                    }
                    mViewModel.changeDuration()
                    initWheelTime()
                }
            }, {
                // On failure nothing is formatted or set; only the error message is shown.
                showMessage(it.errorMsg)
            })
        }



        //更新TIB数据
        mViewModel.adjusttibResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {

                    // Closes the loading dialog that the tv_x click opened.
                    dismissLoadingExt()

                    // mViewModel.weakUpTimeText holds "HH:mm" as set by change(); ":00" is
                    // appended to it here.
                    val weakUputime = "${mViewModel.weakUpTimeText.get()}:00"
                    //上床时间时长
                    val sleepTimeLong = TimeUtils.string2Millis(
                        TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
                            + " "
                            + weakUputime
                        , "yyyy-MM-dd HH:mm"
                    ) - mViewModel.tib.get().times(
                        60 * 1000
                    )

                    //上床时间
                    val sleepTime = TimeUtils.millis2String(sleepTimeLong, "HH:mm")

                    // Stores the bedtime and wake-up text in appViewModel; the other four
                    // arguments are passed as null.
                    appViewModel.saveSleepTime(
                        sleepTime,
                        weakUputime,
                        null,
                        null, null, null
                    )

                    // A hidden tv_x means "Pagers" mode, so the screen notifies listeners of
                    // "adjusttib" through BusUtils instead of leaving.
                    if(requireView().findViewById<TextView>(R.id.tv_x).visibility == View.GONE){
                        BusUtils.post("adjusttib")
                    }else{
                        appViewModel.homeIsNeedUpdater = true
                        appViewModel.home_refresh_main = 1

                        nav().navigateAction(
                            R.id.action_tibSettingFragment_to_mainFragment,
                        )
                    }

            }, {
                dismissLoadingExt()
                showMessage(it.errorMsg)
            })
        }



    }

    /**
     * Supplies today's date as "yyyy-MM-dd" so that a wheel time can be parsed as a full date with
     * "yyyy-MM-dd HH:mm".
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Fills the hour wheel with "0".."23" and the minute wheel with "0".."59" as unpadded strings.
     * Position 6 on the hour wheel is "6", which matches the "06"/"00" reset below, so the initial
     * change() sets a wake-up time of 06:00. The reset overwrites the duration text that hournss
     * and minutess held.
     */
    private fun initWheelTime(){
        val list_hours=ArrayList<String>()
        val list_minutes=ArrayList<String>()

        for (i in 0..23) list_hours.add("$i")
        for (i in 0..59) list_minutes.add("$i")

        //默认值
        requireView().findViewById<OptionWheelLayout>(R.id.wv_hours).wheelView.data = list_hours
        requireView().findViewById<OptionWheelLayout>(R.id.wv_minutes).wheelView.data = list_minutes
        requireView().findViewById<OptionWheelLayout>(R.id.wv_hours).setDefaultPosition(6)

        hournss="06"
        minutess="00"
        requireView().findViewById<OptionWheelLayout>(R.id.wv_hours).setOnOptionSelectedListener { _, item ->
            if (item == "0"){
                hournss="00"
            }else{
                hournss=item.toString()
            }
            // Rebuilds the time from both fields, so changing one wheel keeps the other wheel's
            // last value.
            val date = TimeUtils.string2Date(
                TimeUtils.getNowString(sdf) + " " + hournss+":"+minutess,"yyyy-MM-dd HH:mm")
            change(date)
        }
        // Mirrors the hour listener, updating only minutess before rebuilding the date.
        requireView().findViewById<OptionWheelLayout>(R.id.wv_minutes).setOnOptionSelectedListener { _, item ->
            if (item == "0"){
                minutess="00"
            }else{
                minutess=item.toString()
            }
            val date = TimeUtils.string2Date(
                TimeUtils.getNowString(sdf) + " " + hournss+":"+minutess,"yyyy-MM-dd HH:mm")
            change(date)
        }
        val date = TimeUtils.string2Date(
            TimeUtils.getNowString(sdf) + " " + hournss+":"+minutess,"yyyy-MM-dd HH:mm")
        // Applies the 06:00 default immediately, without waiting for a wheel event.
        change(date)
    }

    /**
     * Stores the wake-up time as "HH:mm" text and as epoch milliseconds, then calls
     * changeDuration. The bedtime label updates only when sleepingTimeText is non-empty
     * afterwards; otherwise the label keeps its old text.
     */
    fun change(date: Date){
        mViewModel.weakUpTimeText.set(TimeUtils.date2String(date, "HH:mm"))
        mViewModel.weakUpTime.set(TimeUtils.date2Millis(date))
        mViewModel.changeDuration()
        if(!TextUtils.isEmpty(mViewModel.sleepingTimeText.get())){
            requireView().findViewById<TextView>(R.id.tv_bedTime).text = "上床时间" + " "+mViewModel.sleepingTimeText.get()
        }

    }

    /**
     * Sends the current tib like the tv_x click does, but opens no loading dialog, and it does
     * nothing when userinfo has no value.
     */
    fun returnData(){
        appViewModel.userinfo.value?.let { mViewModel.adjusttib(it.user?.userId!!) }
    }

    /**
     * Applies a tib value given from outside. toInt truncates, so 450.9 becomes 450 minutes. It
     * then repeats the formatting, label and wheel setup used in initView.
     */
    fun tib(tib : Double){
        mViewModel.tib.set(tib.toInt())

        hour = mViewModel.tib.get()/60
        this.minute = mViewModel.tib.get()%60
        hournss = if(hour<10){//如果不满十
            "0${hour}"//结果是两位数整型类型 例如08，07
        }else{
            "$hour"
        }
        minutess = if(minute==0){//显示小时
            if(minute<10){//如果不满十
                "0${minute}"//结果是两位数整型类型 例如08，07
            }else{
                "$minute"
            }
        }else{
            if(minute<10){//如果不满十
                "0${minute}"//结果是两位数整型类型 例如08，07
            }else{
                "$minute"
            }
        }
        mViewModel.sleepingDurationText.set(hournss+":"+minutess)
        mViewModel.sleepingDuration.set(((hour.times(60)+minute).times(60*1000)).toLong())
        mViewModel.changeDuration()
        if(minute==0){
            requireView().findViewById<TextView>(R.id.tv_tib).text = "由本疗程的睡眠情况 \n建议您下个疗程的睡眠时长\n为 $hour 小时 "
        }else{
            requireView().findViewById<TextView>(R.id.tv_tib).text = "由本疗程的睡眠情况 \n建议您下个疗程的睡眠时长\n为 $hour 小时 $minute 分钟"
        }

        // The same no-wake-up-time check as in initView, based on appViewModel rather than the
        // fragment's view model.
        if (appViewModel.weakUpTimeText.get().isEmpty() || appViewModel.weakUpTimeText.get()=="0" || appViewModel.weakUpTimeText.get()=="null") {
            if (appViewModel.tib!=0){
                requireView().findViewById<TextView>(R.id.tv_tib).text = "由上个疗程的睡眠情况，得出本疗程每天可以睡"+appViewModel.tib/60+"小时，请选择固定起床时间"
            }
        }

        mViewModel.changeDuration()

        initWheelTime()


    }


}
