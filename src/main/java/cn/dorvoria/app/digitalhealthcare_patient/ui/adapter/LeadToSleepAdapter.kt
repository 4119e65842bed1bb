/*
 * Binds each LeadToSleepList item to one item_lead_to_sleep row, showing its scene name.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LeadToSleepList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @describe 引导入睡数据
 * @path cn.dorvoria.app.digitalhealthcare_patient.ui.adapter
 */
class LeadToSleepAdapter : BaseQuickAdapter<LeadToSleepList, BaseViewHolder>(R.layout.item_lead_to_sleep) {
    override fun convert(holder: BaseViewHolder, item: LeadToSleepList) {
        // A null name is written as an empty string, so a recycled row never keeps the previous
        // item's text.
        if (item.sceneName != null){
            holder.setText(R.id.tv_name,item.sceneName)
        }else{
            holder.setText(R.id.tv_name,"")
        }
    }
}
