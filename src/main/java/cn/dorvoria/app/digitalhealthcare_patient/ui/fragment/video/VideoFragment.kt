package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.video

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.base.BaseFragment
import cn.dorvoria.app.digitalhealthcare_patient.databinding.FragmentVideoBinding

import com.blankj.utilcode.util.ColorUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import me.hgj.jetpackmvvm.ext.nav

/**
 * 助眠视频播放页: plays the video at "attachmentKey" under the title "title".
 */
class VideoFragment : BaseFragment<VideoVideoMdel, FragmentVideoBinding>() {

    override fun layoutId(): Int = R.layout.fragment_video

    override fun initView(savedInstanceState: Bundle?) {
        val title = arguments?.getString("title", null)
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(ColorUtils.getColor(R.color.white))
        requireView().findViewById<FrameLayout>(R.id.menu_left).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.player).let {
            it.setUp(arguments?.getString("attachmentKey", null), true, title)
            it.startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<StandardGSYVideoPlayer>(R.id.player)?.onVideoPause()
    }

    override fun onDestroyView() {
        view?.findViewById<StandardGSYVideoPlayer>(R.id.player)?.release()
        super.onDestroyView()
    }
}
