/*
 * Binds sleepToolList items to music rows, showing audioName, audioDuration as given, and a cover
 * image.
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

/**
 * @describe 睡眠助手音乐列表
 * @path cn.dorvoria.app.digitalhealthcare_patient.ui.adapter
 */
class SleepAidListMusicAdapter : BaseQuickAdapter<sleepToolList, BaseViewHolder>(R.layout.item_sleepaid_list_music) {
    override fun convert(holder: BaseViewHolder, item: sleepToolList) {
        holder.setText(R.id.tv_name, item.audioName)
        holder.setText(R.id.tv_time, item.audioDuration)
        val iv_img: ImageView = holder.getView(R.id.iv_music)
        // Same loading chain as the knowledge list except for the fallback: the cover is loaded
        // against the application instance, fitted and rounded with radius 6, and music_error
        // replaces it if loading fails.
        Glide
                .with(App.instance)
                .load(item.background)
                .centerCrop()
                .transform(FitCenter(), GlideRoundTransform(App.instance.applicationContext, 6))
                .error(R.mipmap.music_error)
                .into(iv_img)
    }
}
