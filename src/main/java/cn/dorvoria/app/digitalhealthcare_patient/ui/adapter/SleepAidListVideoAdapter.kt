/*
 * Binds sleepToolList items to item_sleepaidvideo_ rows. The audioName goes in the title text, and
 * the background image is loaded with Glide into the iv_music thumbnail.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import android.widget.ImageView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.util.GlideRoundTransform
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SleepAidListVideoAdapter : BaseQuickAdapter<sleepToolList, BaseViewHolder>(R.layout.item_sleepaidvideo_) {

    override fun convert(holder: BaseViewHolder, item: sleepToolList) {
        holder.setText(R.id.tv_taday_task, item.audioName)
        val ivImg = holder.getView<ImageView>(R.id.iv_music)
        // Glide is bound to the application instance rather than to a view or fragment.
        // GlideRoundTransform rounds the corners with a radius of 6, and video_error is shown if
        // the load fails.
        Glide.with(App.instance)
                .load(item.background)
                .centerCrop()
                .transform(FitCenter(), GlideRoundTransform(App.instance.applicationContext, 6))
                .error(R.mipmap.video_error)
                .into(ivImg)
    }
}
