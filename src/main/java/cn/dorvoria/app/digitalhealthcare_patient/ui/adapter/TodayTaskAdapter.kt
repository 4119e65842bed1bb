/*
 * Binds the day's DailyTask list to item_taday_task rows, styled by contentStatus. Status 1 gets a
 * grey title and the iv_new_task badge with no number, and any other status gets a dark title and
 * a numbered iv_new_task_ badge.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import android.widget.TextView

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DailyTask

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class TodayTaskAdapter(date: ArrayList<DailyTask>) : BaseQuickAdapter<DailyTask, BaseViewHolder>(R.layout.item_taday_task, date) {

    override fun convert(holder: BaseViewHolder, item: DailyTask) {
        holder.setText(R.id.tv_task_title, item.contentName)
        val textView = holder.getView<TextView>(R.id.tv_task_title)
        if(item.contentStatus == 1){
            holder.setText(R.id.iv_task, "")
            holder.setBackgroundResource(R.id.iv_task, R.mipmap.iv_new_task)
            textView.setTextColor(ColorUtils.getColor(R.color.colorBlack999999))
        }else{
            // The badge number is the row's one-based adapter position, so the third row shows
            // "3".
            holder.setText(R.id.iv_task, (holder.adapterPosition + 1).toString())
            holder.setBackgroundResource(R.id.iv_task, R.mipmap.iv_new_task_)
            textView.setTextColor(ColorUtils.getColor(R.color.colorBlack333333))
            val paint = textView.paint
            // Assigning 0 drops all Paint flags on the title text, including strike-through if one
            // was set.
            paint.flags = 0
        }
    }
}
