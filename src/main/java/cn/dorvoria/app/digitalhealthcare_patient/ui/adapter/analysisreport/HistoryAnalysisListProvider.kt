/*
 * Draws a historyAnalysisList group header in the item_analysisreport layout. It shows
 * treatmentName on a white rounded background, with an arrow icon chosen by isExpanded.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.analysisreport

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.historyAnalysisList

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HistoryAnalysisListProvider : BaseNodeProvider() {
    override val itemViewType = 1
    override val layoutId = R.layout.item_analysisreport

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val entity = item as historyAnalysisList
        holder.setText(R.id.tv_analysisreport, entity.treatmentName)
        // Expanded headers show icon_down and collapsed ones icon_up, while the background stays
        // the same in both states.
        if (entity.isExpanded) {
            holder.setBackgroundResource(R.id.iv_state, R.mipmap.icon_down)
        }else{
            holder.setBackgroundResource(R.id.iv_state, R.mipmap.icon_up)
        }
        holder.setBackgroundResource(R.id.relayout, R.drawable.shape_white_10)
    }
}
