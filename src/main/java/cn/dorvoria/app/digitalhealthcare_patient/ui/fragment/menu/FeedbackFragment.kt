/*
 * Runs a feedback form with a title field, a content field, live character counters and a submit
 * button. Two watcher objects are created once and attached in initView, and onDestroyView
 * detaches the same objects. Tapping submit checks that the content is not empty, then passes both
 * texts and several fields of the cached user to the view model's creatFeedback. The observer set
 * up in createObserver handles the result: on success it shows a toast and navigates back, and on
 * failure it shows the error message.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.menu

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.app.util.LogUtil
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentAccountFeedBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.AccountInformationViewModel
import com.blankj.utilcode.util.ColorUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @description ：意见反馈
 */
class FeedbackFragment : BaseFragment<AccountInformationViewModel, FragmentAccountFeedBinding>(),
    View.OnClickListener {

    // Same instances are added and later removed
    private val titileTextChanged = TitileTextChanged()
    /**
     * Both watchers are fields so that removeTextChangedListener gets the exact objects that were
     * added; a new instance would not match and the old watcher would stay attached.
     */
    private val contentTextChanged = ContentTextChanged()

    override fun layoutId(): Int{
       return R.layout.fragment_account_feed
    }

    /**
     * Styles the shared toolbar, lets both the back icon and its container navigate up, and
     * connects the submit view and the two counters.
     */
    override fun initView(savedInstanceState: Bundle?) {
        view!!.findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        view!!.findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        view!!.findViewById<TextView>(R.id.tv_title).text = "意见反馈"
        view!!.findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        view!!.findViewById<ImageView>(R.id.iv_menu_left).setOnClickListener {  nav().navigateUp() }
        view!!.findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {  nav().navigateUp() }
        // The fragment is the click listener only for loginSub, so onClick does not check which
        // view was tapped.
        view!!.findViewById<TextView>(R.id.loginSub).setOnClickListener(this)
        view!!.findViewById<EditText>(R.id.et_title).addTextChangedListener(titileTextChanged)
        view!!.findViewById<EditText>(R.id.et_content).addTextChangedListener(contentTextChanged)
    }


    /**
     * The observer is bound to viewLifecycleOwner. The success toast uses the application instance
     * rather than the fragment's context, and is shown before navigating away.
     */
    override fun createObserver() {
        mViewModel.creatFeedbackResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                LogUtil.makeToast(App.instance, "提交成功")
                nav().navigateUp()
            }, {
                showMessage(it.errorMsg)
            })
        })
    }
    /**
     * 再Fragment被destroy时清除
     */
    override fun onDestroyView() {
        // The watchers are detached before super.onDestroyView(), while view is still available to
        // look them up.
        if (view!!.findViewById<EditText>(R.id.et_title) != null)
            view!!.findViewById<EditText>(R.id.et_title).removeTextChangedListener(titileTextChanged)
        if (view!!.findViewById<EditText>(R.id.et_content)!=null)
            view!!.findViewById<EditText>(R.id.et_content).removeTextChangedListener(contentTextChanged)
        super.onDestroyView()
    }
    override fun onClick(v: View?) {
        val et_content = view!!.findViewById<EditText>(R.id.et_content)
        // isEmpty is true for null or zero length. Only the content is required, so an empty title
        // is still submitted as "".
        if (TextUtils.isEmpty(et_content.text)) {
            showMessage("请输入反馈内容")
            return
        }
        // Each user field comes from its own CacheUtil.getUser() call. If there is no cached user,
        // token or user, that argument is null. The argument order is app_id, app_name, content,
        // phone, tenant_id, title.
        mViewModel.creatFeedback(CacheUtil.getUser()?.token?.app_id,
            CacheUtil.getUser()?.token?.app_name,
            view!!.findViewById<EditText>(R.id.et_content).text.toString(),
            CacheUtil.getUser()?.user?.mobilePhone,
            CacheUtil.getUser()?.token?.tenant_id,
            view!!.findViewById<EditText>(R.id.et_title).text.toString())
    }

    /**
     * The onTextChanged methods of both watchers rewrite a counter from the new length. For
     * example, 12 characters shows "12/30", and a null s shows "null/30".
     */
    inner class TitileTextChanged : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            view!!.findViewById<TextView>(R.id.tv_title_size).text = "${
                s?.length
            }/30"
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    inner class ContentTextChanged : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Same pattern with a limit label of 500; for example, 120 characters gives "120/500".
            view!!.findViewById<TextView>(R.id.tv_conten_size).text = "${s?.length}/500"
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
