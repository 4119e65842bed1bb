/*
 * Binds each sleepToolList entry into an item_sleepaidvideo row: audioName goes into tv_vipmodle,
 * and background is loaded by Glide into iv_music. Glide is tied to App.instance rather than the
 * row's own context, so loads follow the application lifecycle, and a failed load shows
 * video_error.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid

import android.widget.ImageView
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.util.GlideRoundTransform
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description:    总的播放器页面的 RecyclerView 的 item 的 Adapter
 */
class SleepAidVideoAdapter : BaseQuickAdapter<sleepToolList, BaseViewHolder>(R.layout.item_sleepaidvideo, null) {

    override fun convert(holder: BaseViewHolder, item: sleepToolList) {
        holder.setText(R.id.tv_vipmodle, item.audioName)
        val ivImg = holder.getView<ImageView>(R.id.iv_music)
        // The transform list applies FitCenter first and then GlideRoundTransform, which is built
        // with the application context and 6.
        Glide.with(App.instance)
            .load(item.background)
            .centerCrop()
            .transform(FitCenter(), GlideRoundTransform(App.instance.applicationContext, 6))
            .error(R.mipmap.video_error)
            .into(ivImg)
    }

}
