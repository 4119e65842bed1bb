/*
 * Shows the patient's doctor on a simple page with a back-navigating toolbar. lazyLoadData takes
 * the user held in the shared appViewModel and asks the view model for that user's doctor.
 * createObserver renders the result by revealing the doctor image and filling two text lines: name
 * with job title, and hospital with department. A failure shows the error message instead.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.menu

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentMydoctorBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.AccountInformationViewModel
import com.blankj.utilcode.util.ColorUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

class MyDoctorFragment : BaseFragment<AccountInformationViewModel, FragmentMydoctorBinding>() {
    
    override fun layoutId(): Int {
       return R.layout.fragment_mydoctor
    }

    override fun initView(savedInstanceState: Bundle?) {
        view!!.findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        view!!.findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        view!!.findViewById<TextView>(R.id.tv_title).text = "我的医生"
        view!!.findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        view!!.findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {  nav().navigateUp() }
        view!!.findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {  nav().navigateUp() }
    }

    /**
     * No request is made when userinfo has no value. A null userId is still passed through to
     * getDoctor.
     */
    override fun lazyLoadData() {
        appViewModel.userinfo.value?.let {
            mViewModel.getDoctor(it.user?.userId)
        }
    }
    
    override fun createObserver() {
        mViewModel.getDoctorResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // A null success payload changes nothing, so iv_doctor keeps the visibility set in
                // the layout.
                it?.let {
                    view!!.findViewById<ImageView>(R.id.iv_doctor).visibility = View.VISIBLE
                    // isEmpty covers null, so a missing field becomes "" instead of the text
                    // "null". For example, name "Li" with a null jobTitle gives "Li" followed by
                    // two spaces.
                    val name = if (TextUtils.isEmpty(it.name)) "" else it.name
                    val title = if (TextUtils.isEmpty(it.jobTitle)) "" else it.jobTitle
                    val hospital = if (TextUtils.isEmpty(it.hospital)) "" else it.hospital
                    val department = if (TextUtils.isEmpty(it.department)) "" else it.department
                    view!!.findViewById<TextView>(R.id.tv_name).text = "$name  $title"
                    view!!.findViewById<TextView>(R.id.tv_hospital).text = "$hospital  $department"
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }
}
