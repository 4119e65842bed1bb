/*
 * Drives the home screen: it binds the view models, wires the toolbar and drawer, lists today's
 * tasks, and turns a tapped task into navigation to the sleep diary screen with a bundle built
 * from fields it caches. A tap first works out the courseReport and treatmentReport flags from the
 * whole task list. It then copies the task's ids into fields and either opens the detail at once
 * or asks the view model for a popup check, whose result returns through an observer registered in
 * createObserver. When the fragment is shown again, onHiddenChanged polls counters on the shared
 * appViewModel; each non-zero counter is reset and triggers a refresh or report request that
 * reuses the cached task fields. Dialog fragments are kept in fields and reused, with their
 * arguments replaced before each show.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.init
import cn.dorvoria.app.digitalhealthcare_patient.app.network.GlobalConsts
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.DialogListener
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.hintListBean
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMainBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.TodayTaskAdapter
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.FragmentCallBack
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.TillDialogFtagment
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.WarningPopupDialogFtagment
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport.AnalysisreportDialogFragment
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.MainViewModel

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.loge

import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Implements View.OnClickListener so the toolbar icons and their surrounding frames share one
 * onClick handler.
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() ,View.OnClickListener{
    /**
     * Starts with an empty list and is created on first access, which is the recyclerView.init
     * call in initView.
     */
    val todayTaskAdapter:TodayTaskAdapter by lazy {
        TodayTaskAdapter(arrayListOf())
    }
    /**
     * Empty until a task is tapped; dailyReport, courseReport, treatmentReport and openMytreatment
     * do nothing while it is empty.
     */
    var treatmentId: String = ""
    /**
     * Set from the tapped task; the report methods require a non-empty courseId and a non-null
     * contentId before they send any request.
     */
    internal var courseId: String = ""
    internal var contentId: String? = null
    private var contentName: String? = null
    private var isCurrentContent: Boolean? = null

    private var courseName: String? = null
    private var treatmentName: String? = null
    /**
     * Recomputed on every task tap and passed to the diary screen as the "courseReport" argument.
     */
    private var courseReport: Boolean = true
    var materialId:String? = null
    var materialIdFill:String? = null
    /**
     * Set to 0 after tapping a first-course task and 1 for later courses; dailyReport may change 1
     * to 3, courseReport sets 4 and treatmentReport sets 5. sleepDiaryFillTooFewListener checks
     * for 3, 4 or 5.
     */
    internal var sleepDiaryFilltype:Int = 0
    /**
     * Holds the home_dailyReport value copied in dailyReport before that counter is zeroed; each
     * task tap clears it to null.
     */
    internal var param:Int? = null
    /**
     * Null until a task is tapped; the report methods skip their requests while it is null, and
     * openTaskDetail unwraps it.
     */
    internal var executeOffset: Int? = null
    internal var previousCourseId: String? = null
    private var previousCourseName: String? = null
    private var treatmentReport: Boolean = true
    /**
     * Only put into the diary bundle when openTaskDetail is called with isLastCourseNoFill true.
     */
    var previousCourseUnFillId: String? = null
    private var currentCourse: Int = 0 //当前执行的是第几个疗程
    private var isCurrentCourse: String? = null
    private var ischeck:Boolean = false
    /**
     * Dialog fragments are created on first use, then kept and reused for later shows.
     */
    var warningPopupDialogFtagment:WarningPopupDialogFtagment? = null
    var sleepDiaryFillTooFewPopupDialogFtagment:WarningPopupDialogFtagment? = null
    var tillDialogFtagment:TillDialogFtagment? = null
    var dialogfragment:AnalysisreportDialogFragment? = null
    private var int_:Int = 0
    private var isGif = true


    override fun layoutId() = R.layout.fragment_main
    /**
     * Every view lookup goes through requireView(), which throws IllegalStateException if the
     * fragment has no view, so this must run after the view exists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //绑定 viewModel
        mDatabind.viewmodel = appViewModel
        // The layout's data binding calls into ProxyClick for its click handlers and into
        // EventHandler for drawer events.
        mDatabind.click = ProxyClick()
        mDatabind.event = EventHandler()
        ischeck = false
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setImageResource(R.mipmap.menu)
        requireView().findViewById<ImageView>(R.id.iv_menu_right).setImageResource(R.mipmap.news)
        // Both the icons and their enclosing frames register this fragment, so a tap on either
        // reaches onClick.
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_menu_right).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.menu_right).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)

        requireView().findViewById<TextView>(R.id.tv_title).setText(StringUtils.getString(R.string.app_name))
        requireView().findViewById<DrawerLayout>(R.id.dl).closeDrawers()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.init(LinearLayoutManager(context), todayTaskAdapter)
        //详情
        todayTaskAdapter.setOnItemClickListener { adapter, view, position ->
            if (nav().currentDestination?.id != R.id.mainFragment) {
                return@setOnItemClickListener
            }

            // Both flags start true and are only cleared below, so they stay true only if every
            // check passes.
            courseReport = true
            treatmentReport = true

            if (todayTaskAdapter.data.get(position) != null){
                //判断当前疗程是否是最后一个,以及内容是否为最后一个
                if (todayTaskAdapter.data.get(position).currentCourse == todayTaskAdapter.data.get(position).courseDuration){
                    //判断当前内容是否为最后一天,以及是否有未填写的
                    if (todayTaskAdapter.data.get(position).executeOffset == todayTaskAdapter.data.get(position).executeDay){
                        //是之后 再判断是否有没填写的
                        run outLoop@{
                            // Scans the whole list for another content with contentStatus 0; the
                            // first hit clears the flags, and return@outLoop leaves the run block,
                            // ending the scan (allowed because forEach is inline).
                            todayTaskAdapter.data.forEach {
                                if (it.contentId != todayTaskAdapter.data.get(position).contentId && it.contentStatus == 0){
                                    courseReport = false
                                    treatmentReport = false
                                    return@outLoop
                                }
                            }
                        }

                    }else{
                        // The last course, but not the last execute day, so neither report is
                        // offered.
                        courseReport = false
                        treatmentReport = false
                    }
                }else {
                    //判断当前内容是否为最后一天,以及是否有未填写的
                    treatmentReport = false
                    // Example: currentCourse 2 of 3 and executeOffset 7 equal to executeDay 7,
                    // with no other task at contentStatus 0, leaves courseReport true and
                    // treatmentReport false.
                    if (todayTaskAdapter.data.get(position).executeOffset == todayTaskAdapter.data.get(position).executeDay){
                        run outLoop@{
                            todayTaskAdapter.data.forEach {
                                if (it.contentId != todayTaskAdapter.data.get(position).contentId && it.contentStatus == 0){
                                    courseReport = false
                                    return@outLoop
                                }
                            }
                        }

                    }else{
                        // Not the last execute day, so the course report flag is cleared as well.
                        courseReport = false
                    }
                }
                // Copies the task's fields into the fragment's fields; openTaskDetail and the
                // report methods read them later, possibly after the fragment was hidden and shown
                // again.
                treatmentId = todayTaskAdapter.data.get(position).treatmentId

                contentId = todayTaskAdapter.data.get(position).contentId
                contentName = todayTaskAdapter.data.get(position).contentName
                executeOffset = todayTaskAdapter.data.get(position).executeOffset
                courseId = todayTaskAdapter.data.get(position).courseId
                courseName = todayTaskAdapter.data.get(position).courseName
                treatmentName = todayTaskAdapter.data.get(position).treatmentName
                materialId = todayTaskAdapter.data.get(position).materialId
                previousCourseId = todayTaskAdapter.data.get(position).previousCourseId
                previousCourseName = todayTaskAdapter.data.get(position).previousCourseName
                currentCourse = todayTaskAdapter.data.get(position).currentCourse
                // param is only set again by dailyReport, so a value left from an earlier report
                // does not carry into this tap.
                param = null

                loge(treatmentId, "todayTaskAdapter treatmentId ")
                loge(todayTaskAdapter.data.get(position).currentCourse.toString(), "todayTaskAdapter currentCourse ")
                loge(todayTaskAdapter.data.get(position).courseDuration.toString(), "todayTaskAdapter courseDuration ")
                loge(courseReport.toString(), "todayTaskAdapter courseReport ")
                loge(treatmentReport.toString(), "todayTaskAdapter treatmentReport ")
                // Cleared so the diary bundle carries no fill material id from a previous flow.
                materialIdFill = null

                //判断为第一疗程
                if (currentCourse == 1){
                    sleepDiaryFilltype = 0

                    // First course: opens the diary directly, without the previous-course unfilled
                    // id.
                    openTaskDetail(false)

                }else {
                    sleepDiaryFilltype = 1
                    //判断是否设置了起床时间
                    val wakeUpTime = MMKV.mmkvWithID("app_digitalhealthcare_patient").decodeString(GlobalConsts.WEAKUP_TIME)
                    // When tib is positive and no wake-up time is set, the tib setting screen
                    // opens instead of the diary.
                    if (appViewModel.tib > 0 && (wakeUpTime == null || wakeUpTime == "0" || wakeUpTime == "null")) {
                        nav().navigateAction(R.id.action_mainFragment_to_tibSettingFragment)
                    }else {
                        if (!TextUtils.isEmpty(treatmentId)) {
                            // The result arrives on firstCourseSleepDiaryFillTooFewPopupResult,
                            // which createObserver hands to IsFinishCoursePopObserver.
                            mViewModel.firstCourseSleepDiaryFillTooFewPopup(treatmentId)
                        }
                    }
                }

            }


        }

        val smartRefresh: SmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        smartRefresh.setEnableRefresh(true);

        //刷新
        smartRefresh.setOnRefreshListener {
            // Pull-to-refresh runs the same requests as refresh_main, without checking any
            // counter.
            refreshHomeInfo()
        }

        // Only when userinfo already has a value and treatment is not initialized do the two time
        // fields show the placeholder.
        appViewModel.userinfo.value?.let {
            if (!it.initializeTreatment){
                requireView().findViewById<TextView>(R.id.tv_1).setText("--:--")
                requireView().findViewById<TextView>(R.id.tv_2).setText("--:--")
            }
        }
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.main).into(requireView().findViewById<ImageView>(R.id.iv_gif))


        //关闭左边侧滑栏
        BusUtils.post("closeDrawer")

        requireView().findViewById<RelativeLayout>(R.id.rl_gif).visibility = View.GONE

        // Any scroll change, in either direction and of any size, hides iv_gif and shows iv_gif_;
        // Translate reverses this.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(
            object : View.OnScrollChangeListener{
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    loge(oldScrollY.toString(), "oldScrollY")
                    requireView().findViewById<ImageView>(R.id.iv_gif_).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_gif).visibility = View.GONE
                }

            })

        // While app notifications are disabled, every initView call shows an EasyPermissions
        // settings dialog whose positive button opens the app's system settings.
        if (!NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()){
            //检测通知权限是否没有打开
            AppSettingsDialog.Builder(this)
                .setNegativeButton("取消")
                .setPositiveButton("确定")
                .setTitle("重要提示")
                .setRationale("检测到您的通知权限没有打开,以防错过重要通知,请在设置页面中允许该权限!")
                .build().show()
        }
    }

    /**
     * Message count and hint list are always requested; home info only when userinfo has a value,
     * and its possibly null user id is passed on.
     */
    private fun refreshHomeInfo() {
        mViewModel.getMessageNum()
        mViewModel.getHintList()
        appViewModel.userinfo.value?.let {
            mViewModel.getHomeInfo(it.user?.userId)
        }
    }

    /**
     * Each of the four calls consumes its own appViewModel counter, in this order; if several are
     * non-zero, a later one overwrites sleepDiaryFilltype. For example, dailyReport may set 3 and
     * courseReport then sets 4, and the popup listener reads 4.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            return
        }
        LogUtil.makeLog("首页是否可见", "____")
        refresh_main()
        dailyReport()
        courseReport()
        treatmentReport()
    }

    /**
     * With initialized treatment, home info and basic info are requested; otherwise a toast is
     * shown. The message count and hint list are requested even when userinfo is null.
     */
    override fun lazyLoadData() {
        appViewModel.userinfo.value?.let {
            if (it.initializeTreatment) {
                mViewModel.getHomeInfo(it.user?.userId)
                appViewModel.getBasicInfo(it.user?.userId)
            } else {
                ToastUtils.showShort("治疗方案未激活，请先激活治疗方案")
            }
        }
        mViewModel.getMessageNum()
        mViewModel.getHintList()
    }

    /**
     * When iv_gif_ is gone, the hint dialog opens with mViewModel.list. Otherwise the first tap
     * after a scroll only restores iv_gif, and the next tap opens the dialog.
     */
    fun Translate(){
        if(requireView().findViewById<ImageView>(R.id.iv_gif_).visibility == View.GONE){
            showTillDialog(mViewModel.list)
        }else{
            requireView().findViewById<ImageView>(R.id.iv_gif_).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_gif).visibility = View.VISIBLE
        }
    }



    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    /**
     * The layout reaches these methods through mDatabind.click.
     */
    inner class ProxyClick{


        fun Trans(){
            Translate()
        }
        fun openMenu(){
            // Same effect as the private openMenu used by the toolbar.
            appViewModel.isDrawerOpened.set(true)
            appViewModel.openDrawer.value = true
        }

        fun openMytreatment(){
            if (!TextUtils.isEmpty(treatmentId)) {
                // Its result goes to warningPopupResult, observed by WarningPopupObserver.
                mViewModel.warningPopup(treatmentId)
            }
        }

        fun openAnalysisreport(){
            nav().navigateAction(R.id.action_mainFragment_to_analysisreportFragment)
        }

        fun openMyTool(){
            nav().navigateAction(R.id.action_mainFragment_to_relaxingMusicFragment)
        }

        fun openCommonProblem(){
            nav().navigateAction(R.id.action_mainFragment_to_sleepToolsFragment)
        }

        fun openScan(){
            // The scan screen receives navigateUp set to true.
            nav().navigateAction(R.id.action_mainFragment_to_scancodeFragment,
                Bundle().apply {
                    putBoolean("navigateUp", true)
                })
        }

        fun openLeadToSleep(){
            nav().navigateAction(R.id.action_mainFragment_to_leadToSleepFragment)
        }
    }


    /**
     * Every LiveData is observed with viewLifecycleOwner, so the observers detach when this view
     * is destroyed; each observer is given this fragment.
     */
    override fun createObserver() {
        //首次治疗第一疗程填写睡眠日志太少弹窗
        mViewModel.firstCourseSleepDiaryFillTooFewPopupResult.observe(viewLifecycleOwner, IsFinishCoursePopObserver(this))

        //获取素材
        mViewModel.getMessageNumResult.observe(viewLifecycleOwner, MessageNumObserver(this))
        //获取首页数据
        mViewModel.getHomeInfoResult.observe(viewLifecycleOwner, HomeInfoObserver(this))
        //查询患者每日任务
        mViewModel.queryDailyTaskByPatientResult.observe(viewLifecycleOwner, DailyTaskObserver(this))
        //最后一天判断
        mViewModel.isLastDayResult.observe(viewLifecycleOwner, IsLastDayObserver(this))
        //最后一天判断=提示框
        mViewModel.checkLastDayPopupResult.observe(viewLifecycleOwner, LastDayPopupObserver(this))
        //推荐调整起床时间
        mViewModel.adjustpatienttibResult.observe(viewLifecycleOwner, HomeRefreshObserver(this))
        //日报
        mViewModel.getDailyReportResult.observe(viewLifecycleOwner, ReportObserver(this))
        //课程分析报告
        mViewModel.getcourseReportResult.observe(viewLifecycleOwner, CourseReportObserver(this))
        //疗程分析报告
        mViewModel.gettreatmentReportResult.observe(viewLifecycleOwner, ReportAnalysisObserver(this))
        //睡眠日志填写太少弹窗
        mViewModel.sleepDiaryFillTooFewPopupResult.observe(viewLifecycleOwner, ReportFillObserver(this))
        //末次睡眠日志填写太少弹窗
        mViewModel.lastSleepDiaryFillTooFewPopupResult.observe(viewLifecycleOwner, ReportTaskObserver(this))
        //查询提示信息列表
        mViewModel.getHintListResult.observe(viewLifecycleOwner, HintListObserver(this))
        //查询预警弹窗
        mViewModel.warningPopupResult.observe(viewLifecycleOwner, WarningPopupObserver(this))


        // Receives the result of appViewModel.getBasicInfo, which lazyLoadData requests.
        appViewModel.getBasicInfoResult.observe(viewLifecycleOwner, BasicInfoObserver(this))
    }

    /**
     * Builds the diary arguments only from the cached fields: isHavedata is always false and
     * isCurrentContent always true, planId carries treatmentId, and phaseId carries courseId.
     */
    internal fun openTaskDetail(isLastCourseNoFill: Boolean){

        if (nav().currentDestination?.id != R.id.mainFragment) {
            return
        }

        loge(courseReport.toString(), "openMaterial courseReport ")
        loge(treatmentReport.toString(), "openMaterial treatmentReport ")
        nav().navigateAction(R.id.action_mainFragment_to_sleepDiaryFragment, Bundle().apply {
            putBoolean("isHavedata", false)
            putBoolean("isCurrentContent", true)
            putString("phaseId", courseId)
            putString("contentId", contentId)
            putString("materialId", materialId)
            putString("materialIdFill", materialIdFill)
            putInt("sleepDiaryFilltype", sleepDiaryFilltype)
            putString("previousCourseId", previousCourseId)
            putString("previousCourseName", previousCourseName)
            putString("contentName", contentName)
            putString("planId", treatmentId)
            // executeOffset must have been set by a task tap before this runs.
            putInt("executeOffset", executeOffset!!)
            putString("courseName", courseName)
            putString("treatmentName", treatmentName)
            putBoolean("courseReport", courseReport)
            putBoolean("treatmentReport", treatmentReport)
            // Without the flag, the "previousCourseUnFillId" key is absent from the bundle, not
            // null.
            if (isLastCourseNoFill) {
                putString("previousCourseUnFillId", previousCourseUnFillId)
            }
        })

    }

    override fun onClick(v: View) {
        // Each icon and its frame give the same action: the left pair opens the drawer and the
        // right pair opens the news list.
        when (v.id) {
            R.id.iv_menu_left -> {
                openMenu()
            }
            R.id.menu_left -> {
                openMenu()
            }
            R.id.iv_menu_right -> {
                nav().navigateAction(R.id.action_mainFragment_to_newListFragment)
            }
            R.id.menu_right -> {
                nav().navigateAction(R.id.action_mainFragment_to_newListFragment)
            }

        }
    }

    /**
     * Sets both the observable flag and the LiveData, so binding and observers both see the drawer
     * as open.
     */
    private fun openMenu() {
        appViewModel.isDrawerOpened.set(true)
        appViewModel.openDrawer.value = true
    }

    /**
     * Skips when the counter is 0; otherwise it zeroes the home and treatment-list counters even
     * if the refresh is then skipped for being off this screen or logged out.
     */
    fun refresh_main() {
        if (appViewModel.home_refresh_main == 0) return
        appViewModel.home_refresh_main = 0
        appViewModel.treatmentList_refresh_main = 0
        if (nav().currentDestination?.id == R.id.mainFragment && CacheUtil.isLogin())
            refreshHomeInfo()
    }
    //日报
    fun dailyReport() {
        if (appViewModel.home_dailyReport == 0) return
        // Copied before the counter is zeroed, so the branches below still see the requested type.
        param = appViewModel.home_dailyReport
        appViewModel.home_dailyReport = 0
        appViewModel.treatmentList_dailyReport = 0
        if (CacheUtil.isLogin()) {
            if (nav().currentDestination?.id == R.id.mainFragment) {
                LogUtil.makeLog("触发BUS_dailyReport", "home")
                LogUtil.makeLog("homeprocessControl=", sleepDiaryFilltype.toString())
                // All four task fields are set only by a task tap, so before any tap no report
                // request is sent.
                if (!TextUtils.isEmpty(treatmentId) && contentId != null && !TextUtils.isEmpty(courseId) && executeOffset != null) {
                    // Fill type 1 with param 1 requests the daily report directly.
                    if (sleepDiaryFilltype == 1 && param != null && param == 1) {
                        mViewModel.getDailyReport(contentId, courseId, executeOffset, treatmentId)
                    } else {
                        // Fill type 1 with param 2 or 3 switches to fill type 3 and asks for the
                        // fill-too-few popup check instead; any other combination, such as fill
                        // type 0 with param 2, falls through to the daily report.
                        if (sleepDiaryFilltype == 1 && param != null && (param == 2 || param == 3)) {
                            sleepDiaryFilltype = 3
                            if (!TextUtils.isEmpty(treatmentId)) {
                                mViewModel.sleepDiaryFillTooFewPopup(courseId, treatmentId)
                            }
                        } else {
                            mViewModel.getDailyReport(contentId, courseId, executeOffset, treatmentId)
                        }
                    }
                }
            }
        }
    }
    //课程
    fun courseReport() {
        // Same counter and guard pattern as dailyReport; it marks fill type 4 and asks for the
        // popup check, whose result reaches ReportFillObserver.
        if (appViewModel.home_courseReport == 0) return
        appViewModel.home_courseReport = 0
        appViewModel.treatmentList_courseReport = 0
        if (CacheUtil.isLogin()) {
            if (nav().currentDestination?.id == R.id.mainFragment) {
                LogUtil.makeLog("触发BUS_courseReport", "home")
                if (!TextUtils.isEmpty(treatmentId) && contentId != null && !TextUtils.isEmpty(courseId) && executeOffset != null) {
                    sleepDiaryFilltype = 4
                    if (!TextUtils.isEmpty(treatmentId)) {
                        mViewModel.sleepDiaryFillTooFewPopup(courseId, treatmentId)
                    }
                }
            }
        }
    }
    //疗程
    fun treatmentReport() {
        // Like courseReport, but it marks fill type 5 so the popup confirm path treats it as a
        // treatment report.
        if (appViewModel.home_treatmentReport == 0) return
        appViewModel.home_treatmentReport = 0
        appViewModel.treatmentList_treatmentReport = 0
        if (CacheUtil.isLogin()) {
            if (nav().currentDestination?.id == R.id.mainFragment) {
                LogUtil.makeLog("触发BUS_treatmentReport", "home")
                if (!TextUtils.isEmpty(treatmentId) && contentId != null && !TextUtils.isEmpty(courseId) && executeOffset != null) {
                    sleepDiaryFilltype = 5
                    if (!TextUtils.isEmpty(treatmentId)) {
                        mViewModel.sleepDiaryFillTooFewPopup(courseId, treatmentId)
                    }
                }
            }
        }
    }

    //显示紧急弹窗
    fun showWarningPopupDialog(popupText: String){
        // The same dialog instance is reused; its arguments are replaced on each call, and it is
        // shown only when not already added, so repeated calls do not stack dialogs.
        if (warningPopupDialogFtagment == null){
            warningPopupDialogFtagment = WarningPopupDialogFtagment()
        }

        val bundle  = Bundle()
        bundle.putString("title", "紧急预警")
        bundle.putString("content", popupText)
        bundle.putString("cancel", null)
        bundle.putString("confirm", "我知道了")
        warningPopupDialogFtagment?.arguments = bundle
        // Confirming leads to toMyTreatment through WarningDialogListener.
        warningPopupDialogFtagment?.setmDialogListener(WarningDialogListener())
        if (warningPopupDialogFtagment?.isAdded == false) {
            warningPopupDialogFtagment?.show(childFragmentManager, "warningPopupDialogFtagment")
        }
    }

    /**
     * Does nothing when userinfo is empty; otherwise it opens my-treatment with mViewModel.planId,
     * or the start-treatment screen if treatment is not initialized.
     */
    internal fun toMyTreatment() {
        appViewModel.userinfo.value?.let {
            if (it.initializeTreatment){
                nav().navigateAction(R.id.action_mainFragment_to_myTreatmentFragment,Bundle().apply {
                    putString("treatmentId",mViewModel.planId.get())
                })
            }else{
                nav().navigateAction(R.id.action_mainFragment_to_startTreatmentFragment)
            }
        }
    }


    /**
     * Maps dialog origin and choice to an adjust type: form 1 gives 1 or 4 for type 1 or 2, form 3
     * gives 2 or 3, and form 2 gives 5 for any type. Anything else, including null form or type,
     * gives 0; the result is sent with courseId.
     */
    inner class MyfragmentOnback : FragmentCallBack{
        override fun oncallBack(type: Int?, form: Int?) {
            //根据弹窗来源和所选推荐项确定调整类型
            var  adjustType: Int = 0
            if (form != null && form == 1 && type != null && type == 1){
                adjustType = 1
            }
            if (form != null && form == 1 && type != null && type == 2){
                adjustType = 4
            }
            if (form != null && form == 3 && type != null && type == 1){
                adjustType = 2
            }
            if (form != null && form == 3 && type != null && type == 2){
                adjustType = 3
            }

            if (form == 2){
                adjustType = 5
            }

            mViewModel.adjustpatienttib(adjustType,courseId)
        }

    }

    /**
     * Also set on the hint dialog, so confirming either dialog leads to toMyTreatment.
     */
    inner class WarningDialogListener : DialogListener {
        override fun cancel(s: String?) {
        }

        override fun ok(s: String?) {
            toMyTreatment()
        }

    }

    //显示睡眠日志填写太少弹窗
    fun showsleepDiaryFillTooFewPopupDialog(popupText: String, isLastCourse: Boolean){
        // A new listener capturing isLastCourse is attached on each call, so the latest call
        // decides whether the unfilled previous-course id is sent.
        if (sleepDiaryFillTooFewPopupDialogFtagment == null){
            sleepDiaryFillTooFewPopupDialogFtagment = WarningPopupDialogFtagment()
        }

        val bundle  = Bundle()
        bundle.putString("title", null)
        bundle.putString("content", popupText)
        bundle.putString("cancel", null)
        bundle.putString("confirm", "去填写")
        bundle.putBoolean("isLastCourse", isLastCourse)
        sleepDiaryFillTooFewPopupDialogFtagment?.arguments = bundle
        sleepDiaryFillTooFewPopupDialogFtagment?.setmDialogListener(sleepDiaryFillTooFewListener(isLastCourse))
        if (sleepDiaryFillTooFewPopupDialogFtagment?.isAdded == false) {
            sleepDiaryFillTooFewPopupDialogFtagment?.show(childFragmentManager, "sleepDiaryFillTooFewPopupDialogFtagment")
        }
    }

    fun showTillDialog(list: ArrayList<hintListBean>?){
        // A null or empty list returns before any dialog fragment is created.
        if (list == null || list.isEmpty()){
            return
        }
        if (tillDialogFtagment == null){
            tillDialogFtagment = TillDialogFtagment()
        }

        val bundle  = Bundle()
        bundle.putSerializable("list",list)
        tillDialogFtagment?.arguments = bundle
        tillDialogFtagment?.setmDialogListener(WarningDialogListener())
        if (tillDialogFtagment?.isAdded == false) {
            tillDialogFtagment?.show(childFragmentManager, "TillDialogFtagment")
        }
    }


    inner class sleepDiaryFillTooFewListener(private val isLastCourse: Boolean) : DialogListener{
        override fun cancel(s: String?) {
        }

        override fun ok(s: String?) {
            // For fill types 3, 4 and 5, the current course becomes the previous course before
            // opening the diary; types 0 and 1 keep the values copied from the tapped task.
            if (sleepDiaryFilltype == 3 || sleepDiaryFilltype == 5 || sleepDiaryFilltype == 4){
                previousCourseId = courseId
                previousCourseName = courseName
            }
            openTaskDetail(isLastCourse)
        }

    }


    /**
     * Mirrors drawer state into appViewModel: opening sets all three values to true and closing
     * sets all three to false.
     */
    inner class EventHandler : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            super.onDrawerOpened(drawerView)
            appViewModel.isDrawerOpened.set(true)
            appViewModel.openDrawer.value = true
            appViewModel.allowDrawerOpen.value = true
        }

        override fun onDrawerClosed(drawerView: View) {
            super.onDrawerClosed(drawerView)
            appViewModel.isDrawerOpened.set(false)
            appViewModel.openDrawer.value = false
            appViewModel.allowDrawerOpen.value = false
        }
    }




}
