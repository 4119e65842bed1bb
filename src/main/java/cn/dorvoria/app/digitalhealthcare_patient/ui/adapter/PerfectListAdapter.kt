/*
 * Binds EnumData options to item_perfect_list rows showing desc and a selection icon. ismultiple
 * chooses between the multiple-choice and single-choice icon sets.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EnumData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @path cn.dorvoria.app.digitalhealthcare_patient.ui.adapter
 */
class PerfectListAdapter(var ismultiple: Boolean) : BaseQuickAdapter<EnumData, BaseViewHolder>(R.layout.item_perfect_list) {
    override fun convert(holder: BaseViewHolder, item: EnumData) {
        holder.setText(R.id.tv_name, item.desc)
        // ischeck is compared with true, so null counts as unchecked. Each of the four
        // checked/mode pairs gets its own icon.
        if (item.ischeck == true) {
            if (ismultiple) {
                holder.setBackgroundResource(R.id.iv_selectstatus, R.mipmap.icon_mselect_3x)
            } else {
                holder.setBackgroundResource(R.id.iv_selectstatus, R.mipmap.check_status)
            }
        } else {
            if (ismultiple) {
                holder.setBackgroundResource(R.id.iv_selectstatus, R.mipmap.icon_unmselect_3x)
            } else {
                holder.setBackgroundResource(R.id.iv_selectstatus, R.mipmap.check_status_)
            }
        }
    }
}
