/*
 * Shows and edits the signed-in user's basic profile in a form bound to
 * PerfectinformationViewModel. lazyLoadData starts the loads: the profile, the city data, and the
 * education and industry lists. The observers in createObserver then copy each result into the
 * view model's observable fields and lists. ProxyClick handlers open action sheets, a date picker
 * and a three-level city picker, and each one writes the chosen value back into those fields.
 * openPerfectFile saves the form through personalInfo, and a successful save caches the user and
 * navigates back.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.menu

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentBasicinfoBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectinformationViewModel
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CocoaDialog
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CocoaDialogAction
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CocoaDialogActionStyle
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CocoaDialogStyle

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils

import java.util.Date

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * The form only writes into mViewModel's fields; appViewModel.name is updated as well so the rest
 * of the app sees the new name.
 */
class BasicInfoFragment : BaseFragment<PerfectinformationViewModel, FragmentBasicinfoBinding>() {

    override fun layoutId(): Int = R.layout.fragment_basicinfo

    override fun initView(savedInstanceState: Bundle?) {
        // The layout needs both the view model and a ProxyClick instance; the binding exposes the
        // latter as click.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // Restyles the shared toolbar from the inflated layout, so requireView() must already be
        // available here.
        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "我的账户信息"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        // Both the back icon and its enclosing menu_left frame navigate up, so a tap on either one
        // goes back.
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }
    }

    /**
     * An inner class so its handlers can reach the fragment's mViewModel, context and helpers.
     */
    inner class ProxyClick {

        /**
         * Shows the three gender options as an action sheet plus a cancel action; each option sets
         * both the display text (gender) and its numeric code (gender_), 1, 2 or 3 in the order
         * shown.
         */
        fun gender() {
            // If the fragment is detached, context is null, the let yields null and apply is
            // skipped, so no sheet appears.
            context?.let { CocoaDialog.Builder(it, CocoaDialogStyle.actionSheet) }?.apply {
                addAction(CocoaDialogAction("男", CocoaDialogActionStyle.normal, color = Color.BLACK, onClickListener = CocoaDialogAction.OnClickListener {
                    mViewModel.gender.set("男")
                    mViewModel.gender_.set(1)
                }))
                addAction(CocoaDialogAction("女", CocoaDialogActionStyle.normal, color = Color.BLACK, onClickListener = CocoaDialogAction.OnClickListener {
                    mViewModel.gender.set("女")
                    mViewModel.gender_.set(2)
                }))
                addAction(CocoaDialogAction("未知", CocoaDialogActionStyle.normal, color = Color.BLACK, onClickListener = CocoaDialogAction.OnClickListener {
                    mViewModel.gender.set("未知")
                    mViewModel.gender_.set(3)
                }))
                // The cancel action has an empty listener, so the current gender values are left
                // as they are.
                addAction(CocoaDialogAction("取消", CocoaDialogActionStyle.cancel, color = Color.BLACK, onClickListener = CocoaDialogAction.OnClickListener {
                }))
                // Cancelling the sheet, for example by tapping outside it, dismisses the dialog.
                setOnCancelListener {
                    it.cancel()
                }
                val actionSheet = build()
                actionSheet?.show()
            }
        }

        fun showTimePicker() {
            initTimePicker()
        }

        fun showCityPicker() {
            initCityPicker()
        }


        /**
         * Saves only when the name field is non-empty; otherwise it shows a toast and sends
         * nothing.
         */
        fun openPerfectFile() {
            if (mViewModel.name.get().isEmpty()) {
                showMessage("姓名项必填")
            } else {
                // With no cached userinfo, the save is skipped without any message; the outcome
                // arrives later through personalInfoResult.
                appViewModel.userinfo.value?.let {
                    mViewModel.personalInfo(it.user?.userId)
                }
            }

        }

        /**
         * Does nothing while educationList is empty, which holds until getEducationlistResult has
         * filled it.
         */
        fun initeducation() {
            if (mViewModel.educationList.size > 0) {
                context?.let { CocoaDialog.Builder(it, CocoaDialogStyle.actionSheet) }?.apply {
                    // Null entries are skipped; every other entry becomes one action whose desc
                    // text is stored in education.
                    mViewModel.educationList.forEach { enumData ->
                        if (enumData != null) {
                            enumData.desc.loge("initeducation")
                            addAction(CocoaDialogAction(enumData.desc, CocoaDialogActionStyle.normal, color = Color.BLACK, onClickListener = CocoaDialogAction.OnClickListener {
                                mViewModel.education.set(enumData.desc)
                            }))
                        }
                    }
                    addAction(CocoaDialogAction("取消", CocoaDialogActionStyle.cancel, color = Color.BLACK, onClickListener = CocoaDialogAction.OnClickListener {
                    }))
                    setOnCancelListener {
                        it.cancel()
                    }
                    val actionSheet = build()
                    actionSheet?.show()
                }
            }
        }

        /**
         * Same flow as initeducation, but driven by industryList and writing into industry.
         */
        fun initindustry() {
            if (mViewModel.industryList.size > 0) {
                context?.let { CocoaDialog.Builder(it, CocoaDialogStyle.actionSheet) }?.apply {
                    mViewModel.industryList.forEach { enumData ->
                        if (enumData != null) {
                            enumData.desc.loge("initindustry")
                            addAction(CocoaDialogAction(enumData.desc, CocoaDialogActionStyle.normal, color = Color.BLACK, onClickListener = CocoaDialogAction.OnClickListener {
                                mViewModel.industry.set(enumData.desc)
                            }))
                        }
                    }
                    addAction(CocoaDialogAction("取消", CocoaDialogActionStyle.cancel, color = Color.BLACK, onClickListener = CocoaDialogAction.OnClickListener {
                    }))
                    setOnCancelListener {
                        it.cancel()
                    }
                    val actionSheet = build()
                    actionSheet?.show()
                }
            }
        }
    }

    /**
     * 时间选择器
     */
    private fun initTimePicker() {
        // The listener turns the chosen Date into a yyyy-MM-dd string; for example, 5 March 1990
        // becomes "1990-03-05". The type flags show year, month and day columns and hide hour,
        // minute and second.
        val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date: Date, v: View? ->//选中事件回调
            mViewModel.birthday.set(TimeUtils.date2String(date, "yyyy-MM-dd"))
        })
                .setTimeSelectChangeListener { LogUtil.makeLog("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .addOnCancelClickListener { LogUtil.makeLog("pvTime", "onCancelClickListener") }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
        // In dialog mode the picker is re-laid out full width at the bottom of the screen, with a
        // slide animation and a 0.3 dim.
        val mDialog = pvTime.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
        pvTime.show()
    }

    /**
     * 选择城市
     */
    private fun initCityPicker() {
        // Every level of city data must be non-empty, otherwise the tap does nothing; initJsonData
        // from lazyLoadData is what fills these lists.
        if (mViewModel.options1Items.size > 0 && mViewModel.options2Items.size > 0 && mViewModel.options3Items.size > 0) {
            // The listener receives the selected index at each level; options2Items is indexed by
            // [province][city] and options3Items by [province][city][district].
            val pvOptions1 = OptionsPickerBuilder(context, OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                //返回的分别是三个级别的选中位置
                val opt1tx: String = if (mViewModel.options1Items.size > 0) mViewModel.options1Items[options1].pickerViewText else ""
                val opt2tx: String = if (mViewModel.options2Items.size > 0 && mViewModel.options2Items[options1].size > 0)
                    mViewModel.options2Items[options1][option2] else ""
                val opt3tx: String = if (mViewModel.options2Items.size > 0
                        && mViewModel.options3Items[options1].size > 0
                        && mViewModel.options3Items[options1][option2].size > 0)
                    mViewModel.options3Items[options1][option2][options3] else ""
                // The three names are joined with no separator; selecting indexes (0,1,2) gives
                // options1Items[0].pickerViewText + options2Items[0][1] + options3Items[0][1][2].
                val tx = opt1tx + opt2tx + opt3tx
                mViewModel.area.set(tx)
            }).setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .build<Any>()
            // The three lists are given together so the picker can cascade the second and third
            // columns from the first selection.
            pvOptions1.setPicker(mViewModel.options1Items, mViewModel.options2Items, mViewModel.options3Items) //三级选择器
            pvOptions1.show()
        }
    }


    /**
     * The profile request and the account phone both depend on the cached userinfo, while the city
     * data and both option lists load regardless.
     */
    override fun lazyLoadData() {
        appViewModel.userinfo.value?.let {
            mViewModel.acc.set(it.user?.mobilePhone)

            mViewModel.getBasicInfo(it.user?.userId)
        }

        mViewModel.initJsonData()
        mViewModel.getEducationlist()
        mViewModel.getIndustrylist()
    }

    /**
     * The four observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
     * on failure each one shows errorMsg as a toast.
     */
    override fun createObserver() {
        /**
         * 修改个人信息
         */
        mViewModel.personalInfoResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { it ->
                CacheUtil.setUserInfo(it)
                // The saved user is cached, and its name is written into both view models before
                // the screen closes.
                val name = it?.name
                LogUtil.makeLog("修改后", name + "")
                mViewModel.name.set(name)
                appViewModel.name.set(name)
                nav().navigateUp()
            }, {
                showMessage(it.errorMsg)
            })
        })

        /**
         * 获取基本信息
         */
        mViewModel.getBasicInfoResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { it ->
                it?.let {
                    // Only non-null fields overwrite the form, so a field missing from the
                    // response keeps its current value.
                    CacheUtil.setUserInfo(it)
                    it.name?.let {
                        mViewModel.name.set(it)
                        appViewModel.name.set(it)
                    }
                    it.gender?.let {
                        mViewModel.gender.set(it)
                        // A gender string not found in the list gives indexOf -1, so gender_
                        // becomes 0; "女", for example, gives 2.
                        mViewModel.gender_.set(listOf("男", "女", "未知").indexOf(it) + 1)   // the code personalInfo sends with it
                    }
                    it.birthday?.let {
                        mViewModel.birthday.set(it)
                    }
                    it.phone?.let {
                        mViewModel.phone.set(it)
                    }
                    it.area?.let {
                        mViewModel.area.set(it)
                    }
                    it.height?.let {
                        mViewModel.height.set(it)
                    }
                    it.weight?.let {
                        mViewModel.weight.set(it)
                    }
                    it.fixedPhone?.let {
                        mViewModel.fixedPhone.set(it)
                    }
                    it.education?.let {
                        mViewModel.education.set(it)
                    }
                    it.industry?.let {
                        mViewModel.industry.set(it)
                    }
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        /**
         * 获取学历
         */
        mViewModel.getEducationlistResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { it ->
                it?.let {
                    // Clearing before addAll means a repeated load replaces the list instead of
                    // adding duplicate sheet entries.
                    mViewModel.educationList.clear()
                    mViewModel.educationList.addAll(it)
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        /**
         * 获取行业
         */
        mViewModel.getIndustrylistResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { it ->
                it?.let {
                    // The same replace-not-append rule applies to industryList, which backs
                    // initindustry.
                    mViewModel.industryList.clear()
                    mViewModel.industryList.addAll(it)
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }
}
