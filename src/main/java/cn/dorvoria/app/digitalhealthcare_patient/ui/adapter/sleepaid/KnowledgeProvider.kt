/*
 * Binds a knowledge entry (view type 3) of the sleep-aid list. When the entity's data is a
 * sleepToolList, it shows the name, the read count and a rounded background image loaded by Glide,
 * with knowledge_error shown if loading fails.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid

import android.widget.ImageView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.util.GlideRoundTransform
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMultiEntity
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KnowledgeProvider : BaseItemProvider<SleepAidMultiEntity>(){
    override val itemViewType: Int = 3

    override val layoutId: Int = R.layout.item_sleepaidknowledge
    override fun convert(helper: BaseViewHolder, item: SleepAidMultiEntity) {
        var iv_img:ImageView
        // A row whose data is not a sleepToolList is left untouched, so a recycled view keeps what
        // it showed before.
        if (item.data is sleepToolList) {
            var entity: sleepToolList = item?.data as sleepToolList
            helper.setText(R.id.tv_name, entity.audioName)
            // The count is turned into a String so setText treats it as text and not as a string
            // resource id.
            helper.setText(R.id.tv_views,entity.readTheNumber.toString())
            iv_img= helper.getView(R.id.iv_music)
            Glide.with(App.instance)
                    .load(entity.background)
                    .centerCrop()
                    .transform(FitCenter(), GlideRoundTransform(App.instance.applicationContext, 6))
                    .error(R.mipmap.knowledge_error)
                    .into(iv_img)
        }

    }
}
