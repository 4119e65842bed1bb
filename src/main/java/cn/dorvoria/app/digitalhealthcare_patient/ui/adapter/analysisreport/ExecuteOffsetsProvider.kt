/*
 * Draws an executeOffsets leaf row in the item_treatment_task layout, showing only its title text.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.analysisreport

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.executeOffsets

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExecuteOffsetsProvider : BaseNodeProvider() {
    override val itemViewType = 3
    override val layoutId = R.layout.item_treatment_task
    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val entity = item as executeOffsets
        if (entity.executeOffsetStr != null) {
            holder.setText(R.id.tv_task_title, entity.executeOffsetStr)
        }
        // courseAnalysisReport is written second, so it replaces executeOffsetStr when both are
        // set.
        if (entity.courseAnalysisReport != null) {
            holder.setText(R.id.tv_task_title, entity.courseAnalysisReport)
        }
        // Hides the iv_ icon and the view_line divider of the item_treatment_task layout on every
        // bind.
        holder.setGone(R.id.iv_, true)
        holder.setGone(R.id.view_line, true)
    }
}
