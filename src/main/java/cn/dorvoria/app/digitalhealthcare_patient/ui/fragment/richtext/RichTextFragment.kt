/*
 * Shows a rich-text detail page for an id passed in the fragment arguments. initView styles the
 * shared toolbar, sets the title, wires the back button and, when an id is present, asks
 * SleepToolsVideModel for the detail. createObserver waits for sleepAiddetailResult and renders
 * its singlePageContent into a TextView through RichText, or shows the error message.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.richtext

import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentRichtextBinding
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools.SleepToolsVideModel
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.zzhoujay.richtext.RichText
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 医学科普详情页面
 */
class RichTextFragment : BaseFragment<SleepToolsVideModel, FragmentRichtextBinding>() {
    var title: String? = null
    var content: String? = null
    var id: String? = null
    override fun layoutId(): Int = R.layout.fragment_richtext

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RelativeLayout>(R.id.toolbarview).setBackgroundResource(R.color.white)
        requireView().findViewById<ImageView>(R.id.iv_menu_left).setBackgroundResource(R.mipmap.back)
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            //查询的关闭页面
            nav().navigateUp()
            //发通知来刷新统计的状态
            BusUtils.post("refresh_sleepTool")
            BusUtils.post("refresh_KnowledgeList")
        }

        // If arguments is null, every field stays null, so the page falls back to the default
        // title and requests nothing.
        title = arguments?.getString("title", null)
        content = arguments?.getString("content", null)
        id = arguments?.getString("id")

        // TextUtils.isEmpty treats null and "" alike, so both a missing and an empty title get the
        // fixed fallback text.
        if (TextUtils.isEmpty(title)) {
            requireView().findViewById<TextView>(R.id.tv_title).text = "示例健康"
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = title
        }

        // Without an id no request is made and the observer never fires, so the body keeps its
        // layout default.
        id?.let {
            mViewModel.sleepAiddetail(it)
        }

    }

    override fun createObserver() {
        mViewModel.apply {
            //科普知识详情
            sleepAiddetailResult.observe(viewLifecycleOwner, Observer {
                parseState(it, { type ->
                    type?.let {
                        // Empty or null content skips rendering and leaves view_ as it was, with
                        // no message shown.
                        if (!TextUtils.isEmpty(it.singlePageContent)) {
                            // RichText parses the markup and writes the formatted result straight
                            // into the view_ TextView.
                            RichText.from(it.singlePageContent).autoPlay(true).showBorder(false)
                                .into(requireView().findViewById<TextView>(R.id.view_))
                        }
                    }

                }, { msg ->
                    showMessage(msg.errorMsg)
                })
            })
        }
    }
}
