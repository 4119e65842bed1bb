package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.productmanual

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentProductmanualBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.CommonProblemVIewModel
import com.blankj.utilcode.util.ColorUtils
import com.zzhoujay.richtext.RichText
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Shows one help entry: initView sets up the shared toolbar and requests the entry by its id, and
 * createObserver renders whatever the view model returns.
 */
class CommonProblemDetailFragment : BaseFragment<CommonProblemVIewModel, FragmentProductmanualBinding>() {
    /**
     * Null when the arguments carry no "helpId"; it is passed to the view model as is.
     */
    var helpId:String? = null
    override fun layoutId(): Int = R.layout.fragment_productmanual

    override fun initView(savedInstanceState: Bundle?) {
        // The views are looked up through requireView(), so this setup only works once the
        // fragment's view exists.
        val toolbar = requireView().findViewById<RelativeLayout>(R.id.toolbarview)
        toolbar.setBackgroundResource(R.color.white)
        val menu = requireView().findViewById<ImageView>(R.id.iv_menu_left)
        menu.setBackgroundResource(R.mipmap.back)
        val toolbartitle = requireView().findViewById<TextView>(R.id.tv_title)
        toolbartitle.text ="常见问题"
        // This is the same tv_title view as toolbartitle, fetched again to set its text color.
        val color = requireView().findViewById<TextView>(R.id.tv_title)
        color.setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        // Both the back icon and its surrounding menu_left frame pop the navigation back stack, so
        // a tap on either leaves the page.
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }
        val loginSub = requireView().findViewById<TextView>(R.id.loginSub)
        loginSub.setVisibility(View.GONE)
        // The id of the help entry to show is passed in the fragment arguments
        helpId = arguments?.getString("helpId", null)
        // The request starts here, and its result arrives later through helpQueryByIdResult, which
        // createObserver watches.
        mViewModel.helpQueryById(helpId)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        mViewModel.helpQueryByIdResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                val text = requireView().findViewById<TextView>(R.id.view_)
                // helpContent is rendered as rich text into view_, with animated images playing
                // and no image borders.
                RichText.from(data.helpContent).autoPlay(true).showBorder(false).into(text)
            }, {
                // On failure only the error message is shown, and the content view keeps its
                // previous text.
                showMessage(it.errorMsg)
            })
        }
    }
}
