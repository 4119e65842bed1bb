/*
 * Shows a rich-text page for one of three modes, chosen by the "formDrawe" argument: a read-only
 * product manual, an after-sales service page, or a manual with a bottom button that unlocks only
 * after the user scrolls to the end. initView styles the toolbar, reads the mode into form and
 * asks the view model for content. createObserver renders each result into the same R.id.view_
 * with RichText. The scroll listener reads form later, so it must be set before scrolling starts.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.productmanual

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentProductmanualBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.ProductManualVIewModel
import com.blankj.utilcode.util.ColorUtils
import com.zzhoujay.richtext.RichText
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 说明书
 */
class ProductManualFragment : BaseFragment<ProductManualVIewModel, FragmentProductmanualBinding>() {

    /**
     * Set from the "formDrawe" argument, which defaults to 0 if the key is missing. It is null
     * only when the fragment has no arguments at all, and the scroll listener treats that case
     * like 0.
     */
    var form: Int? = 0

    override fun layoutId(): Int = R.layout.fragment_productmanual

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        // Both the back icon and its surrounding frame navigate up, so a tap on either target
        // leaves the page.
        requireView().findViewById<RelativeLayout>(R.id.toolbarview)
            .setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left)
            .setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title)
            .setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }

        // 1 means a manual with the bottom button hidden, 2 means the after-sales page, and any
        // other value (default 0) means a manual that must be scrolled to the end before
        // continuing.
        form = arguments?.getInt("formDrawe", 0)
        if (form == 1) {
            requireView().findViewById<TextView>(R.id.tv_title).text = "产品说明书"
            requireView().findViewById<TextView>(R.id.loginSub).setClickable(false)
            requireView().findViewById<TextView>(R.id.loginSub)
                .setBackgroundResource(R.drawable.shape_gray_25)

            // When no user info is cached, no request is made and the page stays empty.
            val userinfo = appViewModel.userinfo.value
            if (userinfo != null) {
                mViewModel.getInstructions(userinfo.token?.app_id)
            }

            requireView().findViewById<TextView>(R.id.loginSub).setVisibility(View.GONE)
        } else if (form == 2) {
            requireView().findViewById<TextView>(R.id.tv_title).text = "售后客服"
            //底部设置为不可点击
            requireView().findViewById<TextView>(R.id.loginSub).setClickable(false)
            requireView().findViewById<TextView>(R.id.loginSub)
                .setBackgroundResource(R.drawable.shape_gray_25)
            requireView().findViewById<TextView>(R.id.loginSub).setVisibility(View.GONE)

            mViewModel.getPitByAppIdAndKey_SERVER()
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = "产品说明书"
            //滑到底部之前不可点击
            requireView().findViewById<TextView>(R.id.loginSub).setClickable(false)
            requireView().findViewById<TextView>(R.id.loginSub)
                .setBackgroundResource(R.drawable.shape_gray_25)

            // Same request as mode 1, keyed by the logged-in user's app_id.
            val userinfo = appViewModel.userinfo.value
            if (userinfo != null) {
                mViewModel.getInstructions(userinfo.token?.app_id)
            }

            // In Android, setOnClickListener turns clickable back on. The setClickable(false) call
            // after it is needed to keep the button locked until the bottom is reached.
            requireView().findViewById<TextView>(R.id.loginSub).setOnClickListener {
                nav().navigateAction(R.id.action_productManualFragment_to_perfectinformationFragment)
            }
            requireView().findViewById<TextView>(R.id.loginSub).setClickable(false)
        }

        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (v != null) {
                    val view: View = v!!.getChildAt(0)
                    // The bottom is reached when the scroll offset covers the content height minus
                    // the viewport height. For example, content 3000 px in a 1000 px viewport
                    // reaches it at scrollY ≥ 2000. Once unlocked, the button is never locked
                    // again.
                    if (scrollY >= view.measuredHeight - v!!.measuredHeight) {
                        Log.e("=====", "滑倒底部")
                        // Only the default manual mode unlocks the button. In modes 1 and 2 it
                        // stays hidden.
                        if (form == 0 || form == null) {
                            requireView().findViewById<TextView>(R.id.loginSub)
                                .setClickable(true)
                            requireView().findViewById<TextView>(R.id.loginSub)
                                .setBackgroundResource(R.drawable.shape_blue_25)
                        }
                    }
                }
            })
    }

    override fun lazyLoadData() {

    }


    /**
     * All three results render into the same R.id.view_, so whichever request completes replaces
     * the page content.
     */
    override fun createObserver() {
        mViewModel.getInstructionsResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                //更新相关信息
                if (it?.content != null) {
                    RichText.from(it?.content!!).autoPlay(true).showBorder(false)
                        .into(requireView().findViewById(R.id.view_))
                }
            }, {
                //获取数据失败
                showMessage(it.errorMsg)
            })
        })
        mViewModel.getAfterSalesInstructionsResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    //更新相关信息
                    if (it?.content != null) {
                        RichText.from(it?.content!!).autoPlay(true).showBorder(false)
                            .into(requireView().findViewById(R.id.view_))
                    } else {
                        // Only this result warns when the content is empty. The other two results
                        // leave the view blank.
                        showMessage("暂无数据")
                    }
                }, {
                    //获取数据失败
                    showMessage(it.errorMsg)
                })
            })

        mViewModel.getPitByAppIdAndKey_SERVERResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    //更新相关信息
                    if (it?.singlePageContent != null) {
                        // The after-sales page reads singlePageContent rather than content, and
                        // its load failures are ignored silently.
                        RichText.from(it?.singlePageContent!!).autoPlay(true).showBorder(false)
                            .into(requireView().findViewById(R.id.view_))
                    }
                }, {
                    //获取数据失败时不提示
                })
            })
    }


    /**
     * Bound to the layout as click. It opens the same destination as the loginSub listener,
     * without any scroll check.
     */
    inner class ProxyClick {
        fun openPerfectInformation() {
            nav().navigateAction(R.id.action_productManualFragment_to_perfectinformationFragment)
        }
    }
}
