/*
 * Binds a list of plain strings to item_close rows, showing each string as text and revealing the
 * iv_close marker only on the row whose string matches CacheUtil.close.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SleepAidListMusicCloseAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_close) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_close,item)
        item.let {
            // Rows are compared by string equality, so every duplicate string equal to
            // CacheUtil.close shows the marker.
            if(it == CacheUtil.close){
                holder.setGone(R.id.iv_close,false)
            }else{
                holder.setGone(R.id.iv_close,true)
            }
        }
    }

}
