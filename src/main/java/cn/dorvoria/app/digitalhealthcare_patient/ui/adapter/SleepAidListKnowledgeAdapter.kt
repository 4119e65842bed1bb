/*
 * Binds sleepToolList items to knowledge rows: the title from audioName, a cover image loaded by
 * Glide from background, and the view count.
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
 * @describe 睡眠助手知识列表
 * @path cn.dorvoria.app.digitalhealthcare_patient.ui.adapter
 */
class SleepAidListKnowledgeAdapter : BaseQuickAdapter<sleepToolList, BaseViewHolder>(R.layout.item_sleepaidknowledge) {
    override fun convert(holder: BaseViewHolder, item: sleepToolList) {
        holder.setText(R.id.tv_name, item.audioName)
        val iv_img: ImageView = holder.getView(R.id.iv_music)
        // Glide is tied to the application instance rather than the row's context. The image is
        // fitted and rounded with radius 6 by GlideRoundTransform, and knowledge_error is drawn if
        // loading fails.
        Glide
                .with(App.instance)
                .load(item.background)
                .centerCrop()
                .transform(FitCenter(), GlideRoundTransform(App.instance.applicationContext, 6))
                .error(R.mipmap.knowledge_error)
                .into(iv_img)
        // readTheNumber is turned into text with toString before being shown as the view count.
        holder.setText(R.id.tv_views,item.readTheNumber.toString())
    }
}
