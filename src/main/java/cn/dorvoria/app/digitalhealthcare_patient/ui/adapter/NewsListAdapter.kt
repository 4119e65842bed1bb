/*
 * Binds each MessageData to an item_news_list row with its title, time, content and an unread
 * marker.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import android.text.TextUtils
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.MessageData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @path cn.dorvoria.app.digitalhealthcare_patient.ui.adapter
 */
class NewsListAdapter(date: ArrayList<MessageData>) : BaseQuickAdapter<MessageData, BaseViewHolder>(R.layout.item_news_list, date) {
    override fun convert(holder: BaseViewHolder, item: MessageData) {
        holder.apply {
            setText(R.id.tv_title, item.title)
            // A null or empty createTime is shown as blank, so a recycled row's old time is
            // cleared.
            if (TextUtils.isEmpty(item.createTime)) {
                setText(R.id.tv_time, "")
            } else {
                setText(R.id.tv_time, item.createTime)
            }
            // Only a readStatus of "1" hides the is_read marker. Null or any other value shows it.
            if (item.readStatus != null && item.readStatus=="1") {
                setGone(R.id.is_read, true)
            } else {
                setGone(R.id.is_read, false)
            }
            setText(R.id.tv_content, item.content)
        }

    }
}
