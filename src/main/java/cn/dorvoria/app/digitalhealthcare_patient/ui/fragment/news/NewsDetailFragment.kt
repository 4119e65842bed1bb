/*
 * Shows a single notification message, identified by the messageId argument that NewListFragment
 * passes. initView reads that argument and requests the message through mViewModel.getMessage.
 * createObserver fills in the title, content and time when getMessageResult delivers a result, or
 * shows the error text.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.news

import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentNewsdetailBinding
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state.NewsDetailViewModel

import com.blankj.utilcode.util.ColorUtils

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 消息通知详情
 */
class NewsDetailFragment : BaseFragment<NewsDetailViewModel, FragmentNewsdetailBinding>() {

    var messageId: String? = null
    override fun layoutId() = R.layout.fragment_newsdetail


    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RelativeLayout>(R.id.toolbarview)
            .setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left)
            .setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).setText("消息通知")
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))

        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }
        // getString falls back to null when the key is absent, and arguments itself may be null;
        // in either case no request is made and the views keep their layout contents.
        messageId = arguments?.getString("messageId", null)
        if (messageId != null) {
            mViewModel.getMessage(messageId!!)
        }

    }

    override fun createObserver() {
        (mViewModel ).getMessageResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {
                    it?.let {
                        requireView().findViewById<TextView>(R.id.tv_news_title).setText(it.title)
                        requireView().findViewById<TextView>(R.id.tv_cont).setText(it.content)
                        // isEmpty is true for both null and "", so either case clears the time
                        // text.
                        if (TextUtils.isEmpty(it.createTime)){
                            requireView().findViewById<TextView>(R.id.tv_news_time).setText("")
                        }else{
                            requireView().findViewById<TextView>(R.id.tv_news_time).setText( it.createTime)
                        }

                    }
                },
                {
                    showMessage(it.errorMsg)
                })
        }
    }

}
