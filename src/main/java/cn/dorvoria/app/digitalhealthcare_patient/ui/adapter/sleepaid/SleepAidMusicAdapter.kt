/*
 * Adapter for the nested three-column music grid that MusicProvider builds. Each sleepToolList
 * shows its audio name and a background image that Glide loads with rounded corners, falling back
 * to music_error.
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

class SleepAidMusicAdapter : BaseQuickAdapter<sleepToolList, BaseViewHolder>(R.layout.item_sleepaidmusic) {
    override fun convert(helper: BaseViewHolder, item: sleepToolList) {
        var entity: sleepToolList = item
        var iv_img:ImageView
        helper.setText(R.id.tv_name, entity.audioName)
        iv_img= helper.getView(R.id.iv_music)
        // Glide binds the request to iv_img, so on a recycled cell the new load replaces any load
        // still pending for the previous item.
        Glide.with(App.instance)
                .load(entity.background)
                .centerCrop()
                .transform(FitCenter(), GlideRoundTransform(App.instance.applicationContext, 6))
                .error(R.mipmap.music_error)
                .into(iv_img)
    }
}
