/*
 * Drives a health-profile form where the user picks answers for six categories from
 * server-supplied option lists, may type free text, and submits the result for the logged-in user.
 * initView reads the isGetDate argument; when it is true, the footer switches to a save button and
 * the existing profile is requested. lazyLoadData requests the option lists. The observers in
 * createObserver store both results in the view model, and ProxyClick opens a
 * PerfectListDialogFragment per category, whose selections come back through MyfragmentOnback.
 * That callback and MyTextWatcher write display text and codes into the view model, then call
 * check(), which recolours the save button whenever any field is filled.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.perfectinformation

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EnumData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HealthFIle
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentPerfectfileBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.dialogfragment.CallBack
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.PerfectFileViewModel
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CocoaDialog
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CocoaDialogAction
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CocoaDialogActionStyle
import cn.dorvoria.app.digitalhealthcare_patient.weight.dialog.CocoaDialogStyle

import com.blankj.utilcode.util.ColorUtils

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.loge

/**
 * 完善健康档案
 */
class PerfectFileFragment : BaseFragment<PerfectFileViewModel, FragmentPerfectfileBinding>() {

    /**
     * True when the screen was opened with the isGetDate argument set. The save button then
     * replaces the skip button, the existing profile is loaded, and a successful save returns to
     * the previous screen instead of opening the main screen.
     */
    var isGetDate: Boolean = false

    /**
     * Held as one instance so the same watcher added in initView can be removed in onDestroyView.
     */
    private val textWatcher = MyTextWatcher()

    override fun layoutId(): Int {
        return R.layout.fragment_perfectfile
    }

    /**
     * Binds the view model and click handler, styles the shared toolbar, and makes both the back
     * icon and its container navigate up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).text = "我的健康档案"
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))

        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }

        // Without arguments, isGetDate stays false, so the screen keeps its skip button and loads
        // no existing profile.
        if (arguments != null) {
            isGetDate = arguments?.getBoolean("isGetDate", false)!!
        }

        if (isGetDate) {
            //保存
            requireView().findViewById<TextView>(R.id.to_save).visibility = View.VISIBLE
            //跳过
            requireView().findViewById<TextView>(R.id.to_main).visibility = View.GONE
            // The profile request is made only when user info is already loaded; userId may still
            // be null if user is null, and it is passed on as is.
            appViewModel.userinfo.value?.let {
                mViewModel.getHealthFile(it.user?.userId)
            }
        }
        // Every edit of the free-text box flows into otherDesc and recolours the save button
        // through MyTextWatcher.
        requireView().findViewById<EditText>(R.id.editText).addTextChangedListener(textWatcher)
    }

    /**
     * Detaches the watcher so the EditText of the destroyed view no longer calls into this
     * fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (requireView().findViewById<EditText>(R.id.editText) != null) {
            requireView().findViewById<EditText>(R.id.editText).removeTextChangedListener(textWatcher)
        }
    }

    /**
     * Runs the option-list request apart from the profile request in initView, so the two results
     * can arrive in either order.
     */
    override fun lazyLoadData() {
        mViewModel.getEnumlist()
    }

    override fun createObserver() {
        // The option lists back every category dialog and the null test in checkEnumList. When
        // editing, the view model's check runs here as well as in the profile observer, because
        // the profile may arrive first.
        mViewModel.getEnumlistResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                mViewModel.enumList.set(it)
                //外边如果加载是保存，则必须执行check方法。
                if (isGetDate) {
                    mViewModel.check()
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        // After a successful save, an editing session goes back to its caller, while a first-time
        // fill-in moves on to the main screen. Failures only show the error message.
        mViewModel.addHealthFleResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                if (isGetDate) {
                    nav().navigateUp()
                } else {
                    nav().navigateAction(R.id.action_perfectFileFragment_to_mainFragment)
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        // A successful response may carry no profile; in that case nothing on the form changes.
        mViewModel.getHealthFileResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                //返回的档案可能为空
                if (it != null) {
                    mViewModel.HealthFIle.set(it)
                    mViewModel.check()
                    it.otherCase?.let { it1 ->
                        mViewModel.otherDesc.set(it1)
                        // Setting the text fires MyTextWatcher, which writes otherDesc again and
                        // runs check(). The explicit check() below still covers profiles that have
                        // no otherCase.
                        requireView().findViewById<EditText>(R.id.editText).setText(it1)
                    }
                    check()
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    /**
     * 检查枚举类
     */
    fun checkEnumList(): Boolean {
        // Returns true while the option lists are not yet loaded, meaning the caller must wait,
        // and false once they are present.
        if (mViewModel.enumList.get() == null) {
            return true;
        }
        return false;
    }

    /**
     * 打开dialog
     */
    fun openCocoaDialog(list: List<EnumData>?, type: Int) {

        // While the option lists are missing, shows a loading message and builds no dialog.
        if (checkEnumList()) {
            showMessage("数据加载中...");
            return;
        }

        // The builder is null when the fragment has no context; every later step then does nothing
        // through the safe calls.
        val preference: CocoaDialog.Builder? = context?.let { CocoaDialog.Builder(it, CocoaDialogStyle.actionSheet) }
        // Adds one action per EnumData, labelled with its desc, followed by a final cancel action.
        // A null list gives a sheet with only the cancel action.
        list?.forEach {
            preference?.addAction(CocoaDialogAction(it.desc, CocoaDialogActionStyle.normal,
                    Color.BLACK,
                    CocoaDialogAction.OnClickListener {
                    })
            )
        }
        preference?.addAction(CocoaDialogAction("取消", CocoaDialogActionStyle.cancel,
                Color.BLACK,
                CocoaDialogAction.OnClickListener {
                }))
        preference?.setOnCancelListener { dialog -> dialog.cancel() }
        val mDialog: CocoaDialog? = preference?.build()
        mDialog?.show()
    }

    /**
     * Click handlers, assigned to the binding's click variable in initView.
     */
    inner class ProxyClick {

        /**
         * 打开主界面
         */
        fun openMain() {
            // Leaves the form for the main screen without saving anything.
            nav().navigateAction(R.id.action_perfectFileFragment_to_mainFragment)
        }

        /**
         * 保存
         */
        fun save() {
            // Submits only when user info is loaded; the outcome is handled by the
            // addHealthFleResult observer.
            appViewModel.userinfo.value?.let {
                mViewModel.addHealthFle(it.user?.userId)
            }
        }

        /**
         * 近期健康状况
         */
        fun recentHealth() {
            // Opens only when this category's list is loaded; otherwise the tap does nothing.
            // Position 0 is the value MyfragmentOnback switches on to route the selection into
            // recentHealth, and the list is passed as a Serializable argument.
            if (mViewModel.enumList.get()?.recentHealthEnumList != null) {
                val tagsInDialogFragment = PerfectListDialogFragment()
                val i = Bundle()
                i.putInt("position", 0)
                i.putBoolean("type", true)
                val value = mViewModel.enumList.get()
                i.putSerializable("list", value?.recentHealthEnumList)
                tagsInDialogFragment.arguments = i
                // Each dialog gets a fresh callback instance, but all of them write into the same
                // view model fields.
                tagsInDialogFragment.setFragmentOnback(MyfragmentOnback())
                if (!tagsInDialogFragment.isAdded) {
                    tagsInDialogFragment.show(childFragmentManager, "recentHealth")
                }
            }
        }

        /**
         * 目前正在服用的药物
         */
        fun medication() {
            // Same pattern as recentHealth, with position 1, which the callback maps to
            // medication.
            if (mViewModel.enumList.get()?.medicationEnumList != null) {
                val tagsInDialogFragment = PerfectListDialogFragment()
                val i = Bundle()
                i.putInt("position", 1)
                i.putBoolean("type", true)
                val value = mViewModel.enumList.get()
                i.putSerializable("list", value?.medicationEnumList)
                tagsInDialogFragment.arguments = i
                tagsInDialogFragment.setFragmentOnback(MyfragmentOnback())
                if (!tagsInDialogFragment.isAdded) {
                    tagsInDialogFragment.show(childFragmentManager, "medicationEnumList")
                }
            }
        }

        /**
         * 其他说明
         */
        fun other() {
        }

        /**
         * 患有失眠的年数。
         */
        fun insomniaYear() {

            // Position 2 maps to insomniaYear in the callback. This category and historyDrug pass
            // type false, while the other four pass true.
            if (mViewModel.enumList.get()?.insomniaYearEnumList != null) {
                val tagsInDialogFragment = PerfectListDialogFragment()
                val i = Bundle()
                i.putInt("position", 2)
                i.putBoolean("type", false)
                val value = mViewModel.enumList.get()
                i.putSerializable("list", value?.insomniaYearEnumList)
                tagsInDialogFragment.arguments = i
                tagsInDialogFragment.setFragmentOnback(MyfragmentOnback())
                if (!tagsInDialogFragment.isAdded) {
                    tagsInDialogFragment.show(childFragmentManager, "insomniaYearEnumList")
                }
            }
        }

        /**
         * 失眠的类型
         */
        fun insomniaType() {
            // Position 3 maps to typesOfInsomnia in the callback.
            if (mViewModel.enumList.get()?.insomniaTypeEnumList != null) {
                val tagsInDialogFragment = PerfectListDialogFragment()
                val i = Bundle()
                i.putInt("position", 3)
                i.putBoolean("type", true)
                val value = mViewModel.enumList.get()
                i.putSerializable("list", value?.insomniaTypeEnumList)
                tagsInDialogFragment.arguments = i
                tagsInDialogFragment.setFragmentOnback(MyfragmentOnback())
                if (!tagsInDialogFragment.isAdded) {
                    tagsInDialogFragment.show(childFragmentManager, "insomniaTypeEnumList")
                }
            }
        }

        /**
         * 失眠的药物史
         */
        fun historyDrug() {
            // Position 4 maps to drugHistory in the callback.
            if (mViewModel.enumList.get()?.historyDrugEnumList != null) {
                val tagsInDialogFragment = PerfectListDialogFragment()
                val i = Bundle()
                i.putInt("position", 4)
                i.putBoolean("type", false)
                val value = mViewModel.enumList.get()
                i.putSerializable("list", value?.historyDrugEnumList)
                tagsInDialogFragment.arguments = i
                tagsInDialogFragment.setFragmentOnback(MyfragmentOnback())
                if (!tagsInDialogFragment.isAdded) {
                    tagsInDialogFragment.show(childFragmentManager, "historyDrugEnumList")
                }
            }
        }

        /**
         * 其他有关健康习惯
         */
        fun healthHabit() {
            // Position 5 maps to healthHabit in the callback.
            if (mViewModel.enumList.get()?.healthHabitEnumList != null) {
                val tagsInDialogFragment = PerfectListDialogFragment()
                val i = Bundle()
                i.putInt("position", 5)
                i.putBoolean("type", true)
                val value = mViewModel.enumList.get()
                i.putSerializable("list", value?.healthHabitEnumList)
                tagsInDialogFragment.arguments = i
                tagsInDialogFragment.setFragmentOnback(MyfragmentOnback())
                if (!tagsInDialogFragment.isAdded) {
                    tagsInDialogFragment.show(childFragmentManager, "healthHabitEnumList")
                }
            }
        }
    }

    /**
     * Mirrors the free-text box into otherDesc on every change; only afterTextChanged does any
     * work.
     */
    inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            loge(s.toString(), "afterTextChanged")
            // A null Editable becomes the string "null" through Kotlin's nullable toString().
            mViewModel.otherDesc.set(s.toString())
            check()
        }

    }

    /**
     * Receives the selections from a category dialog and rebuilds both the display text and the
     * code string for that category.
     */
    inner class MyfragmentOnback : CallBack {
        override fun oncallBack(type: Int?, form: Any?) {
            // form must be an ArrayList of EnumData; the cast throws on anything else, including
            // null.
            val list = form as ArrayList<EnumData>
            Log.i("返回", ":::${list.size}")
            // Starts from the view model's current checkHealthFIle so the other categories keep
            // their earlier selections. When none exists yet, a HealthFIle of seven empty strings
            // is created.
            var checked = mViewModel.checkHealthFIle.get();
            if (checked == null) {
                checked = HealthFIle("", "", "",
                        "", "", "", "");
            }

            // A null type leaves everything untouched, including checkHealthFIle and the save
            // button. Types 0 to 5 match the positions ProxyClick puts in the dialog arguments.
            // Any other value still stores checked and runs check(), but changes no field.
            if (type != null) {
                if (type == 0) {
                    // An empty selection clears both the display text and the code, because the
                    // loop below would not run.
                    if (list.size == 0) {
                        mViewModel.recentHealthDesc.set("");
                        checked!!.recentHealth = "";
                    }
                    // The first item replaces the old value and later items append to it, so descs
                    // are joined with a backslash and codes with commas. For example, items (desc
                    // A, code 3) and (desc B, code 7) give "A\B" and "3,7".
                    for (index in 0 until list.size) {
                        if (index == 0) {
                            mViewModel.recentHealthDesc.set(list[index].desc)
                            checked!!.recentHealth = "${list[index].code}"
                        } else {
                            mViewModel.recentHealthDesc.set(mViewModel.recentHealthDesc.get() + "\\" + list[index].desc)
                            checked!!.recentHealth = checked!!.recentHealth + "," + "${list[index].code}"
                        }
                    }
                } else if (type == 1) {
                    // Same rebuild as type 0, applied to medication.
                    if (list.size == 0) {
                        mViewModel.medicationDesc.set("");
                        checked!!.medication = "";
                    }
                    for (index in 0 until list.size) {
                        if (index == 0) {
                            mViewModel.medicationDesc.set(list[index].desc)
                            checked!!.medication = "${list[index].code}"
                        } else {
                            mViewModel.medicationDesc.set(mViewModel.medicationDesc.get() + "\\" + list[index].desc)
                            checked!!.medication = checked!!.medication + "," + "${list[index].code}"
                        }
                    }
                } else if (type == 2) {
                    // Same rebuild, applied to insomniaYear.
                    if (list.size == 0) {
                        mViewModel.insomniaYearDesc.set("");
                        checked!!.insomniaYear = "";
                    }
                    for (index in 0 until list.size) {
                        if (index == 0) {
                            mViewModel.insomniaYearDesc.set(list[index].desc)
                            checked!!.insomniaYear = "${list[index].code}"
                        } else {
                            mViewModel.insomniaYearDesc.set(mViewModel.insomniaYearDesc.get() + "\\" + list[index].desc)
                            checked!!.insomniaYear = checked!!.insomniaYear + "," + "${list[index].code}"
                        }
                    }
                } else if (type == 3) {
                    // Same rebuild, applied to typesOfInsomnia.
                    if (list.size == 0) {
                        mViewModel.insomniaTypeDesc.set("");
                        checked!!.typesOfInsomnia = "";
                    }
                    for (index in 0 until list.size) {
                        if (index == 0) {
                            mViewModel.insomniaTypeDesc.set(list[index].desc)
                            checked!!.typesOfInsomnia = "${list[index].code}"
                        } else {
                            mViewModel.insomniaTypeDesc.set(mViewModel.insomniaTypeDesc.get() + "\\" + list[index].desc)
                            checked!!.typesOfInsomnia = checked!!.typesOfInsomnia + "," + "${list[index].code}"
                        }
                    }
                } else if (type == 4) {
                    // Same rebuild, applied to drugHistory.
                    if (list.size == 0) {
                        mViewModel.historyDrugDesc.set("");
                        checked!!.drugHistory = "";
                    }
                    for (index in 0 until list.size) {
                        if (index == 0) {
                            mViewModel.historyDrugDesc.set(list[index].desc)
                            checked!!.drugHistory = "${list[index].code}"
                        } else {
                            mViewModel.historyDrugDesc.set(mViewModel.historyDrugDesc.get() + "\\" + list[index].desc)
                            checked!!.drugHistory = checked!!.drugHistory + "," + "${list[index].code}"
                        }
                    }
                } else if (type == 5) {
                    // Same rebuild, applied to healthHabit.
                    if (list.size == 0) {
                        mViewModel.healthHabitDesc.set("");
                        checked!!.healthHabit = "";
                    }
                    for (index in 0 until list.size) {
                        if (index == 0) {
                            mViewModel.healthHabitDesc.set(list[index].desc)
                            checked!!.healthHabit = "${list[index].code}"
                        } else {
                            mViewModel.healthHabitDesc.set(mViewModel.healthHabitDesc.get() + "\\" + list[index].desc)
                            checked!!.healthHabit = checked!!.healthHabit + "," + "${list[index].code}"
                        }
                    }
                }

                // Writes the updated codes back so later callbacks for other categories start from
                // them; check() then updates the save button.
                mViewModel.checkHealthFIle.set(checked)
                check()
            }

        }
    }

    /**
     * 任意一项已填写时保存按钮显示为可用样式
     */
    fun check(): Boolean {
        // The result depends only on the seven display-text fields, not on the codes in
        // checkHealthFIle. Any one non-empty field makes it true, and TextUtils.isEmpty treats
        // null as empty.
        var bool = false;
        if (!TextUtils.isEmpty(mViewModel.recentHealthDesc.get())) {
            bool = true;
        }
        if (!TextUtils.isEmpty(mViewModel.medicationDesc.get())) {
            bool = true;
        }
        if (!TextUtils.isEmpty(mViewModel.otherDesc.get())) {
            bool = true;
        }
        if (!TextUtils.isEmpty(mViewModel.insomniaYearDesc.get())) {
            bool = true;
        }
        if (!TextUtils.isEmpty(mViewModel.insomniaTypeDesc.get())) {
            bool = true;
        }
        if (!TextUtils.isEmpty(mViewModel.historyDrugDesc.get())) {
            bool = true;
        }
        if (!TextUtils.isEmpty(mViewModel.healthHabitDesc.get())) {
            bool = true;
        }
        // Blue marks the button as usable and gray marks it as empty. Only the drawable changes
        // here; click handling is not touched.
        if (bool) {
            requireView().findViewById<TextView>(R.id.to_save).setBackgroundResource(R.drawable.shape_blue_25)
        } else {
            requireView().findViewById<TextView>(R.id.to_save).setBackgroundResource(R.drawable.shape_gray_25)
        }
        return bool;
    }


}
