/*
 * A single-layout adapter that binds each sleepToolList to item_sleepaidknowledge with its name,
 * its read count and a rounded Glide image. It repeats the binding KnowledgeProvider applies
 * inside the multi-type list.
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

class SleepAidKnowledgeAdapter : BaseQuickAdapter<sleepToolList, BaseViewHolder>(R.layout.item_sleepaidknowledge) {
    override fun convert(helper: BaseViewHolder, item: sleepToolList) {
        var entity: sleepToolList = item
        var iv_img:ImageView
        helper.setText(R.id.tv_name, entity.audioName)
        helper.setText(R.id.tv_views,entity.readTheNumber.toString())
        iv_img= helper.getView(R.id.iv_music)
        // Calling transform() replaces the centerCrop set just before it, so the image is
        // fit-centred and then rounded by GlideRoundTransform. If the load fails, knowledge_error
        // is shown.
        Glide.with(App.instance)
                .load(entity.background)
                .centerCrop()
                .transform(FitCenter(), GlideRoundTransform(App.instance.applicationContext, 6))
                .error(R.mipmap.knowledge_error)
                .into(iv_img)
    }
}
