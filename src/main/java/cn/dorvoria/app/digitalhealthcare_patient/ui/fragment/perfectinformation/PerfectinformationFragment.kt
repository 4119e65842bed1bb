/*
 * Collects a patient's personal details into the view model's observable fields and submits them.
 * initView wires data binding and the toolbar, and initData requests the saved basic info.
 * createObserver copies that info back into the fields, keeps the hospital list, and on a
 * successful submit caches the user and moves to the next screen. The picker and action-sheet
 * helpers each write the user's choice back into those fields. ProxyClick is bound to the layout's
 * click handlers and is the entry point for every picker and for the submit checks.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HospitalBean
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentPerfectinformationBinding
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
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge
import java.util.ArrayList

//完善信息
class PerfectinformationFragment : BaseFragment<PerfectinformationViewModel, FragmentPerfectinformationBinding>() {

    override fun layoutId() = R.layout.fragment_perfectinformation

    /**
     * Kept as one field so the success observer in createObserver can remove this same instance; a
     * new ContentTextChanged object there would not match the attached one and would not be
     * removed.
     */
    private val contentTextChanged = ContentTextChanged()

    /**
     * Binds the view model and click proxy for data binding, then styles the included toolbar by
     * view id. Both the back icon and its surrounding container navigate up, so a tap on either
     * target leaves the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "完善信息"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener { nav().navigateUp() }
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener { nav().navigateUp() }
        // From here on, every edit of the name field recolours the submit button through
        // ContentTextChanged.
        requireView().findViewById<EditText>(R.id.in_name).addTextChangedListener(contentTextChanged)
    }

    override fun initData() {
        super.initData()

        // Runs only if the shared user info is already loaded; otherwise no phone number is set
        // and no basic-info request is sent. A null user passes a null userId straight to
        // getBasicInfo.
        appViewModel.userinfo.value?.run {
            mViewModel.acc.set(user?.mobilePhone)
            mViewModel.getBasicInfo(user?.userId)
        }

    }


    /**
     * Builds a new picker on every call, showing only the hour and minute columns (the six flags
     * are year, month, day, hour, minute, second). A choice of 7:05 gives "07:05".
     */
    private fun initWeakUpTime(){
        val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            mViewModel.weakUpTimeText.set(TimeUtils.date2String(date,"HH:mm"))
            // weakUpTimeText is the value openPerfectFile checks as required, so the text must be
            // set here along with the millis and the visible TextView.
            mViewModel.weakUpTime.set(TimeUtils.date2Millis(date))
            requireView().findViewById<TextView>(R.id.in_time).text = TimeUtils.date2String(date,"HH:mm")
        }


        ).setTimeSelectChangeListener { date ->
            LogUtil.makeLog("pvTime", "onTimeSelectChanged")
        }
            .setType(booleanArrayOf(false, false,false,true, true, false))
            .isDialog(true)
            .addOnCancelClickListener { v -> LogUtil.makeLog("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // The dialog exists because isDialog(true) was set. Its container is stretched to full
        // width with zero side margins and bottom gravity, so the picker sits flush along the
        // bottom edge.
        val mDialog: Dialog? = pvTime.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.getDialogContainerLayout().setLayoutParams(params)
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f) //设置灰色背景的浓度
            }
        }
        pvTime.show()

    }

    /**
     * Same bottom-dialog setup as initWeakUpTime, but with only the year, month and day columns.
     * Only the birthday string is stored, e.g. "1990-03-07", with no millis value.
     */
    private fun initTimePicker() { //Dialog 模式下，在底部弹出
        val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            //选中事件回调

            mViewModel.birthday.set(TimeUtils.date2String(date,"yyyy-MM-dd"))

        }).setTimeSelectChangeListener { date ->
            LogUtil.makeLog("pvTime", "onTimeSelectChanged")
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { v -> LogUtil.makeLog("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        val mDialog: Dialog? = pvTime.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.getDialogContainerLayout().setLayoutParams(params)
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f) //设置灰色背景的浓度
            }
        }
        pvTime.show()
    }

    private fun initCityPicker() { //条件选择器初始化，自定义多级联动

        // If any of the three cascaded lists is still empty, for example before initJsonData has
        // produced data, the tap does nothing and no picker opens.
        if(mViewModel.options1Items.size>0&&
            mViewModel.options2Items.size>0&&
            mViewModel.options3Items.size>0) {
            val pvOptions =
                OptionsPickerBuilder(
                    context,
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        //返回的分别是三个级别的选中位置
                        val opt1tx =
                            if (mViewModel.options1Items.size > 0) mViewModel.options1Items[options1].pickerViewText else ""
                        val opt2tx =
                            if (mViewModel.options2Items.size > 0 && (mViewModel.options2Items[options1] as ArrayList<String>).size > 0) (mViewModel.options2Items[options1] as ArrayList<String>)[options2] else ""
                        val opt3tx =
                            if (mViewModel.options2Items.size > 0 && (mViewModel.options3Items[options1] as ArrayList<*>).size > 0 && ((mViewModel.options3Items[options1] as ArrayList<*>)[options2] as ArrayList<String>).size > 0) ((mViewModel.options3Items[options1] as ArrayList<*>)[options2] as ArrayList<*>)[options3] as String
                            else ""

                        // The names are joined with no separator, so choosing "A", "B" and "C"
                        // stores "ABC" in area.
                        val tx = opt1tx + opt2tx + opt3tx
                        mViewModel.area.set(tx)

                    })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .build<Any>()

            // The casts are needed because the builder was built with <Any>. The same three lists
            // drive the cascade, so changing one level means keeping the other two in step.
            pvOptions.setPicker(
                mViewModel.options1Items as MutableList<Any>,
                mViewModel.options2Items as MutableList<MutableList<Any>>?,
                mViewModel.options3Items as MutableList<MutableList<MutableList<Any>>>?
            )//三级选择器

            pvOptions.show()
        }
    }






    /**
     * Shows an action sheet with one row per non-null hospital in hospitalList, plus a cancel row;
     * nothing is shown while the list is empty. Picking a row stores a new HospitalBean holding
     * only tenantId and tenantName, and writes the name into the in_hospital view.
     */
    fun initHospital() {

        if(mViewModel.hospitalList.size>0) {



            // With no attached context the builder is null, and every later builder?. call does
            // nothing, so no sheet appears.
            val builder = context?.let {
                CocoaDialog.Builder(
                    it,
                    style = CocoaDialogStyle.actionSheet,
                )
            }

            mViewModel.hospitalList.forEach { hospitalBean ->
                hospitalBean?.run {
                    tenantName.loge("hospitalBean")
                    builder?.addAction(
                        CocoaDialogAction(
                            hospitalBean.tenantName,
                            style = CocoaDialogActionStyle.normal,
                            textColor = Color.BLACK
                        ) {
                            mViewModel.hospitalBean = HospitalBean(hospitalBean.tenantId, hospitalBean.tenantName)
                            requireView().findViewById<TextView>(R.id.in_hospital).text=hospitalBean.tenantName
                        }
                    )
                }

            }

            // The cancel row has an empty handler; closing the sheet is left to the dialog itself.
            builder?.addAction(
                CocoaDialogAction(
                    "取消",
                    style = CocoaDialogActionStyle.cancel,
                    textColor = Color.BLACK
                ) {


                }
            )

            builder?.setOnCancelListener {

                it.cancel()
            }

            builder?.build()?.show()


        }
    }

    override fun lazyLoadData() {


        // Starts loading the data that initCityPicker reads from options1Items, options2Items and
        // options3Items.
        mViewModel.initJsonData()

    }



    override fun createObserver() {

        // Submit result: on success the user info is cached before navigating, so the next screen
        // can read it. On failure the server's error message is shown and the user stays on this
        // screen.
        mViewModel.personalInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    CacheUtil.setUserInfo(it)
                    // Detaches the watcher before leaving, because its callbacks call
                    // requireView(), which throws once the fragment's view is destroyed.
                    requireView().findViewById<EditText>(R.id.in_name).removeTextChangedListener(contentTextChanged)
                    nav().navigateAction(R.id.action_perfectinformationFragment_to_perfectFileFragment)

                },
                {
                    showMessage(it.errorMsg)

                }
            )

        }


        // Only non-null fields overwrite what is already in the view model, so missing values keep
        // their defaults. Gender is turned into a code: "男" becomes 1, "女" 2, "未知" 3, and any
        // other string gives indexOf -1 + 1 = 0.
        mViewModel.getBasicInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    it?.run {
                        name?.run {
                            mViewModel.name.set(this)
                        }
                        gender?.run {
                            mViewModel.gender.set(this)
                            mViewModel.gender_.set(listOf("男", "女", "未知").indexOf(this) + 1)   // the code personalInfo sends with it
                        }

                        birthday?.run {
                            mViewModel.birthday.set(this)
                        }


                        phone?.run {
                            mViewModel.phone.set(this)
                        }
                        area?.run {
                            mViewModel.area.set(this)
                        }


                    }

                },
                {
                    showMessage(it.errorMsg)

                }
            )

        }
        // Stores the hospital list that initHospital reads. A failure only shows a message and
        // leaves any earlier list in place.
        mViewModel.getHospitallistResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    it?.run {
                        // Clearing before addAll replaces the list rather than appending, so a
                        // repeated result does not duplicate hospitals in the sheet.
                        mViewModel.hospitalList.clear()
                        mViewModel.hospitalList.addAll(it)

                    }

                },
                {
                    showMessage(it.errorMsg)

                }
            )

        }

    }

    /**
     * Only changes how the submit button looks: blue when the name has at least one character,
     * grey when it is empty or null. openPerfectFile still checks the name on its own.
     */
    inner class ContentTextChanged() : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val detailLength = s?.length
            detailLength?.run {
                if (detailLength > 0) {
                    requireView().findViewById<TextView>(R.id.loginSub).setBackgroundResource(R.drawable.shape_blue_25)


                } else {
                    requireView().findViewById<TextView>(R.id.loginSub).setBackgroundResource(R.drawable.shape_gray_25)

                }
            } ?: let {
                requireView().findViewById<TextView>(R.id.loginSub).setBackgroundResource(R.drawable.shape_gray_25)

            }


        }

        override fun afterTextChanged(s: Editable?) {}

    }

    /**
     * Set as the binding's click object in initView; the layout's click expressions call these
     * methods.
     */
    inner class ProxyClick() {

        /**
         * Each option sets both the display text and its numeric code (1, 2, 3). These codes must
         * match the mapping in the getBasicInfoResult observer, or saved and chosen genders would
         * disagree.
         */
        fun gender() {
            val builder = context?.let {
                CocoaDialog.Builder(
                    it,
                    style = CocoaDialogStyle.actionSheet,
                )
            }

            builder?.addAction(
                CocoaDialogAction(
                    "男",
                    style = CocoaDialogActionStyle.normal,
                    textColor = Color.BLACK
                ) {
                    mViewModel.gender.set("男")
                    mViewModel.gender_.set(1)

                }
            )
            builder?.addAction(
                CocoaDialogAction(
                    "女",
                    style = CocoaDialogActionStyle.normal,
                    textColor = Color.BLACK
                ) {

                    mViewModel.gender.set("女")
                    mViewModel.gender_.set(2)



                }
            )
            builder?.addAction(
                CocoaDialogAction(
                    "未知",
                    style = CocoaDialogActionStyle.normal,
                    textColor = Color.BLACK
                ) {


                    mViewModel.gender.set("未知")
                    mViewModel.gender_.set(3)

                }
            )
            builder?.addAction(
                CocoaDialogAction(
                    "取消",
                    style = CocoaDialogActionStyle.cancel,
                    textColor = Color.BLACK
                ) {


                }
            )

            builder?.setOnCancelListener {

                it.cancel()
            }

            builder?.build()?.show()

        }

        fun showTimePicker() {//出生日期

            initTimePicker()
        }

        fun showCityPicker() {//所在地区

            initCityPicker()
        }

        fun show_Time() {//起床时间

            initWeakUpTime()
        }

        fun show_hospital() {//医院选择
        }
        fun show_doctor() {

        }

        /**
         * Checks the required fields in order, name first and then wake-up time; the first empty
         * one shows its message and stops. Birthday, area and hospital are not checked. The
         * outcome arrives through personalInfoResult in createObserver.
         */
        fun openPerfectFile() {


            if (mViewModel.name.get().length == 0) {

                showMessage("姓名项必填")
                return

            }

            if (mViewModel.weakUpTimeText.get().length == 0) {

                showMessage("起床时间必填")
                return

            }

            // If the shared user info is not loaded, nothing is submitted and no message is shown.
            appViewModel.userinfo.value?.run {
                mViewModel.personalInfo(user?.userId)
            }

        }
    }
}
