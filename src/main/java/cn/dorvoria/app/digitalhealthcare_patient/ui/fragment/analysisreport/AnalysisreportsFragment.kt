/*
 * Shows a sleep-efficiency report as a series of pages in a ViewPager2 that only the on-screen
 * previous and next buttons can move. initView reads the report objects and ids from the arguments
 * and copies them into one shared Bundle. It then picks the pages from the "param" value: 2 gives
 * DayAnalysisreportFragment, SummaryAnalysisreportFragment and TibSettingFragment; 3 gives daily,
 * summary and FinallySummaryAnalysisreportFragment; 4 gives summary and TibSettingFragment; 5
 * gives summary and final summary. The adapter serves these prebuilt fragments from list, and the
 * page-change callback records the index in p and restyles the header, body and buttons. On the
 * last page the next button turns into a confirm button whose action also depends on param.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.StatusBarUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepEfficiencyCourseAnalysisResponseDTO
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepEfficiencyDailyAnalysisResponseDTO
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentAnalysisreportsBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.AnalysisreportViewModel

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * 报告界面
 */

class AnalysisreportsFragment : BaseFragment<AnalysisreportViewModel, FragmentAnalysisreportsBinding>() {
    override fun layoutId(): Int = R.layout.fragment_analysisreports
    /**
     * Index of the page last reported by onPageSelected; it stays null until that callback first
     * runs, and while null both button handlers do nothing.
     */
    var p:Int? = null
    /**
     * Pages shown by the pager, filled once per initView call; the inner adapter reads it directly
     * for its item count and fragments.
     */
    var list = ArrayList<Fragment>()
    /**
     * Page-set selector read from the "param" argument: 0 when the key is missing and null only
     * when there are no arguments at all; any value outside 2..5 leaves list empty.
     */
    var param:Int? = null
    /**
     * Styles the header for the first (blue) page, builds the pages from the arguments, attaches
     * the adapter and wires the page callback and the two buttons; the callback and click handlers
     * read p, param and list, so those fields must be set here first.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let {
            StatusBarUtil.setColor(it, ColorUtils.getColor(R.color.blue2F92EE),0)
        }
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.white))
        // The close icon leaves the screen from any page and posts "appColor", the same event the
        // confirm button posts for param 3 and 5.
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
            BusUtils.post("appColor")
        }
        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundResource(R.color.blue2F92EE)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_close_white)

        // Both reports arrive as Serializable extras and either may be missing, so every later use
        // is guarded by a null check.
        val DailyReport : SleepEfficiencyDailyAnalysisResponseDTO? = arguments?.getSerializable("DailyReport") as SleepEfficiencyDailyAnalysisResponseDTO?
        val CourseReport : SleepEfficiencyCourseAnalysisResponseDTO? = arguments?.getSerializable("CourseReport") as SleepEfficiencyCourseAnalysisResponseDTO?
        param = arguments?.getInt("param",0)
        val courseId:String? = arguments?.getString("courseId",null)
        val treatmentId:String? = arguments?.getString("treatmentId")
        val contentId:String? = arguments?.getString("contentId", null)
        val executeOffset:Int? = arguments?.getInt("executeOffset")
        // Read with a default of false, so a missing "list" key behaves like false when it is
        // forwarded below.
        val list_page:Boolean? = arguments?.getBoolean("list",false)
        val processControlParam : Int? = arguments?.getInt("processControlParam", 0)

        if (list == null) {
            list = ArrayList()
        }
        // The field outlives a single initView call, so clearing it keeps pages from an earlier
        // call from piling up in front of the new ones.
        list.clear()

        // One Bundle is filled step by step and assigned to every page, so the ids, the "Pagers"
        // flag and the "list" flag set here reach each page under the same keys.
        val bundle = Bundle()
        bundle.putBoolean("Pagers", true)
        // Only the ids that were actually passed are copied, so a page can tell a missing id apart
        // from an empty one.
        if (courseId != null) {
            bundle.putString("courseId",courseId)
        }

        if (treatmentId != null) {
            bundle.putString("treatmentId",treatmentId)
        }

        if (contentId != null) {
            bundle.putString("contentId",contentId)
        }

        if (executeOffset != null) {
            bundle.putInt("executeOffset",executeOffset)
        }
        // Unlike the ids, "list" is always written, as true only when the incoming flag was true
        // and false otherwise.
        if (list_page == true) {
            bundle.putBoolean("list",true)
        }else {
            bundle.putBoolean("list",false)
        }
        // For example, param 4 builds [summary, tib], so list.size is 2, the last index is 1, and
        // the second page is the one that shows the confirm button.
        param?.let {
            LogUtil.makeLog("报告param",it.toString())
            when(it) {
                2 -> {
                    val daily = DayAnalysisreportFragment()
                    if (DailyReport != null) {
                        // The daily report is renamed nowhere, but the course report is handed on
                        // under the key "Coursebean" rather than "CourseReport".
                        bundle.putSerializable("DailyReport", DailyReport as SleepEfficiencyDailyAnalysisResponseDTO)
                    }
                    daily.arguments = bundle
                    val summary = SummaryAnalysisreportFragment()
                    if (CourseReport != null) {
                        bundle.putSerializable("Coursebean",CourseReport as SleepEfficiencyCourseAnalysisResponseDTO)
                    }
                    summary.arguments = bundle
                    val tib = TibSettingFragment()
                    if (CourseReport != null) {
                        // "tib" is written only when a course report exists and its tib field is
                        // non-null; otherwise TibSettingFragment finds no "tib" key in its
                        // arguments.
                        val DTO : SleepEfficiencyCourseAnalysisResponseDTO = CourseReport
                        val c = DTO.tib
                        if (c != null) {
                            //要传给下一个页面的值
                            bundle.putDouble("tib",c)
                        }
                    }
                    // processControlParam comes from getInt with a default of 0, so it is 0 when
                    // the caller sent nothing.
                    bundle.putInt("processControlParam", processControlParam!!)
                    tib.arguments = bundle
                    list.add(daily)
                    list.add(summary)
                    list.add(tib)
                    val mView = requireView().findViewById<LinearLayout>(R.id.body_view)
                    // Modes 2 and 3 open on the daily page with a blue body, matching the header
                    // style set at the top of initView.
                    mView!!.setBackgroundColor(ColorUtils.getColor(R.color.blue2F92EE))
                }
                3 -> {
                    val daily = DayAnalysisreportFragment()
                    if (DailyReport != null) {
                        bundle.putSerializable("DailyReport", DailyReport as SleepEfficiencyDailyAnalysisResponseDTO)
                    }
                    daily.arguments = bundle
                    val summary = SummaryAnalysisreportFragment()
                    if (CourseReport != null) {
                        bundle.putSerializable("Coursebean",CourseReport as SleepEfficiencyCourseAnalysisResponseDTO)
                    }
                    // Only modes 3 and 5, which end on the final summary, forward the caller's
                    // "bean" extra, unchanged and only when the key is present.
                    if (getArguments() != null){
                        if (getArguments()!!.containsKey("bean")){
                            bundle.putSerializable("bean",requireArguments().getSerializable("bean"))
                        }
                    }
                    summary.arguments = bundle
                    val final_summary = FinallySummaryAnalysisreportFragment()
                    final_summary.arguments = bundle
                    list.add(daily)
                    list.add(summary)
                    list.add(final_summary)
                    val mView = requireView().findViewById<LinearLayout>(R.id.body_view)
                    mView!!.setBackgroundColor(ColorUtils.getColor(R.color.blue2F92EE))
                }
                4 -> {
                    val summary = SummaryAnalysisreportFragment()
                    if (CourseReport != null) {
                        bundle.putSerializable("Coursebean",CourseReport as SleepEfficiencyCourseAnalysisResponseDTO)
                    }
                    summary.arguments = bundle
                    val tib = TibSettingFragment()
                    if (CourseReport != null) {
                        val DTO : SleepEfficiencyCourseAnalysisResponseDTO = CourseReport
                        val c = DTO.tib
                        if (c != null) {
                            //要传给下一个页面的值
                            bundle.putDouble("tib",c)
                        }
                    }
                    bundle.putInt("processControlParam", processControlParam!!)
                    tib.arguments = bundle
                    list.add(summary)
                    list.add(tib)
                    val mView = requireView().findViewById<LinearLayout>(R.id.body_view)
                    // Modes 4 and 5 open on the summary page, so the body is switched to white
                    // instead of keeping the initial blue.
                    mView!!.setBackgroundColor(ColorUtils.getColor(R.color.white))
                }
                5 -> {
                    val summary = SummaryAnalysisreportFragment()
                    if (CourseReport != null) {
                        bundle.putSerializable("Coursebean",CourseReport as SleepEfficiencyCourseAnalysisResponseDTO)
                    }
                    if (getArguments() != null){
                        if (getArguments()!!.containsKey("bean")){
                            bundle.putSerializable("bean",requireArguments().getSerializable("bean"))
                        }
                    }
                    summary.arguments = bundle
                    val final_summary = FinallySummaryAnalysisreportFragment()
                    final_summary.arguments = bundle
                    list.add(summary)
                    list.add(final_summary)
                    val mView = requireView().findViewById<LinearLayout>(R.id.body_view)
                    mView!!.setBackgroundColor(ColorUtils.getColor(R.color.white))
                }
            }
        }

        // Initial button state for page 0: no previous button, and the next button visible.
        requireView().findViewById<TextView>(R.id.tv_s).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_x).visibility = View.VISIBLE
        // Each mode has at most three pages, so a limit of 3 keeps every page within range of
        // whichever page is current.
        requireView().findViewById<ViewPager2>(R.id.viewPager2).offscreenPageLimit = 3

        //viewPager2嵌套fragment
        requireView().findViewById<ViewPager2>(R.id.viewPager2).adapter = ViewPagerFragmentStateAdapter(childFragmentManager, lifecycle)
        //禁止滑动
        requireView().findViewById<ViewPager2>(R.id.viewPager2).isUserInputEnabled = false
        //监听
        requireView().findViewById<ViewPager2>(R.id.viewPager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stored so the button handlers know where to step from; the rest of this callback
                // only restyles the screen.
                p = position
                // Page 0 is checked before the last-page branch, so a one-page list would never
                // get the confirm label; every mode here builds at least two pages.
                if (position == 0) {
                    activity?.let {
                        StatusBarUtil.setColor(it, ColorUtils.getColor(R.color.blue2F92EE),0)
                        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundColor(ColorUtils.getColor(R.color.blue2F92EE))
                    }
                    requireView().findViewById<TextView>(R.id.tv_s).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_x).text = "下一页"
                    requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_close_white)
                    // Modes 4 and 5 start on a white body and use a blue button, while modes 2 and
                    // 3 start on a blue body and invert the button to white with blue text.
                    if (param == 5) {
                        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundColor(ColorUtils.getColor(R.color.white))
                        requireView().findViewById<TextView>(R.id.tv_x).setBackgroundResource(R.drawable.shape_blue_20)
                        requireView().findViewById<TextView>(R.id.tv_x).setTextColor(ColorUtils.getColor(R.color.white))
                    }else if (param == 4) {
                        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundColor(ColorUtils.getColor(R.color.white))
                        requireView().findViewById<TextView>(R.id.tv_x).setBackgroundResource(R.drawable.shape_blue_20)
                        requireView().findViewById<TextView>(R.id.tv_x).setTextColor(ColorUtils.getColor(R.color.white))
                    } else if (param == 2 || param == 3) {
                        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundColor(ColorUtils.getColor(R.color.blue2F92EE))
                        requireView().findViewById<TextView>(R.id.tv_x).setBackgroundResource(R.drawable.shape_white_20)
                        requireView().findViewById<TextView>(R.id.tv_x).setTextColor(ColorUtils.getColor(R.color.blue2F92EE))
                    }
                }else if (position == list.size -1) {
                    requireView().findViewById<TextView>(R.id.tv_s).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_x).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_x).text = "确定"
                    requireView().findViewById<TextView>(R.id.tv_x).setBackgroundResource(R.drawable.shape_blue_20)
                    requireView().findViewById<TextView>(R.id.tv_x).setTextColor(ColorUtils.getColor(R.color.white))
                    if (param == 5) {
                        requireView().findViewById<TextView>(R.id.tv_title).text = "总结报告"
                        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundColor(ColorUtils.getColor(R.color.white))

                    }else if (param == 4 || param == 2) {
                        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_close_gray)
                        activity?.let {
                            StatusBarUtil.setColor(it, ColorUtils.getColor(R.color.white),0)
                            requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundColor(ColorUtils.getColor(R.color.white))
                        }
                        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundColor(ColorUtils.getColor(R.color.white))
                    }else if (param == 3) {
                        requireView().findViewById<TextView>(R.id.tv_title).text = "总结报告"
                        requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundColor(ColorUtils.getColor(R.color.white))
                    }
                }else {
                    requireView().findViewById<TextView>(R.id.tv_s).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_x).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_x).text = "下一页"
                    activity?.let {
                        StatusBarUtil.setColor(it, ColorUtils.getColor(R.color.blue2F92EE),0)
                        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundColor(ColorUtils.getColor(R.color.blue2F92EE))
                    }
                    requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.ic_close_white)
                    requireView().findViewById<LinearLayout>(R.id.body_view).setBackgroundColor(ColorUtils.getColor(R.color.white))
                    requireView().findViewById<TextView>(R.id.tv_x).setBackgroundResource(R.drawable.shape_blue_20)
                    requireView().findViewById<TextView>(R.id.tv_x).setTextColor(ColorUtils.getColor(R.color.white))
                }
            }
        })
        // Previous button: steps back one page without animation and ignores taps on page 0 or
        // before p is set.
        requireView().findViewById<TextView>(R.id.tv_s).setOnClickListener {
            if (p != null) {
                val int = p!!
                if (int - 1<0) {
                    return@setOnClickListener
                }
                requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(int - 1,false)
            }
        }
        // Next button: acts as confirm when its label reads "确定" and otherwise advances one page.
        requireView().findViewById<TextView>(R.id.tv_x).setOnClickListener {
            val key = requireView().findViewById<TextView>(R.id.tv_x)
            if (key.text.toString() == "确定") {
                param.toString().loge("param")
                // Modes 3 and 5 close the screen and post "appColor", while modes 2 and 4 only
                // post "returnData" and stay on this screen.
                if (param == 5 || param == 3) {
                    nav().navigateUp()
                    BusUtils.post("appColor")
                }else if (param == 2 || param == 4) {
                    BusUtils.post("returnData")
                }
                return@setOnClickListener
            }
            // In mode 2, "param_tib" is posted on every non-confirm tap, before the page changes;
            // for example, at index 1 it is posted and the pager then moves to 2.
            if (param == 2) {
                BusUtils.post("param_tib")
            }
            if (p != null) {
                val int = p!!
                // Guards the upper bound: with 3 pages and p = 2, 2 + 1 > 2, so the tap returns
                // without moving.
                if (int + 1>list.size - 1) {
                    return@setOnClickListener
                }
                requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(int + 1,false)
            }

        }
    }

    /**
     * Inner so it can read the outer list; it is built after list is filled, so getItemCount
     * matches the chosen mode.
     */
    inner class ViewPagerFragmentStateAdapter(fragmentManager:FragmentManager,lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,lifecycle) {
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Returns the fragment instance built in initView rather than a new one, so each page
         * keeps the Bundle that was assigned to it there.
         */
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Sets home_refresh_main to 1 on the shared appViewModel and leaves this screen, but only when
     * the current navigation destination is analysisreportsFragment; otherwise it does nothing.
     */
    fun refresh_main() {
        val nav = nav().currentDestination
        if (nav?.id == R.id.analysisreportsFragment) {
            appViewModel.home_refresh_main = 1
            nav().navigateUp()
        }
    }
}
