/*
 * Binds each FormHistoryList entry to an item_scalehistory row, showing its content name and
 * execution date as given, with no formatting.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.FormHistoryList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @path cn.dorvoria.app.digitalhealthcare_patient.ui.adapter
 */
class ScaleHistoryAdapter(date: ArrayList<FormHistoryList>) : BaseQuickAdapter<FormHistoryList, BaseViewHolder>(R.layout.item_scalehistory, date) {
    override fun convert(holder: BaseViewHolder, item: FormHistoryList) {
        holder.setText(R.id.tv_scale_name, item.contentName)
        holder.setText(R.id.tv_scale_time, item.executeDate)
    }
}
