/*
 * Draws a CourseHistoryResponseList row under a historyAnalysisList parent. It shows the course
 * text and a toggle label whose wording follows isExpanded, and the label is visible only when the
 * entry has executeOffsets.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.analysisreport

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.CourseHistoryResponseList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.historyAnalysisList

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CourseHistoryResponseListProvider : BaseNodeProvider() {
    override val itemViewType = 2
    override val layoutId = R.layout.item_analysisreport_list

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Looks up the parent by its index in the adapter data, and the cast requires that parent
        // to be a historyAnalysisList.
        val postion = getAdapter()?.findParentNode(item)
        val node = getAdapter()?.data?.get(postion!!)
        node as historyAnalysisList
        val entity = item as CourseHistoryResponseList
        if (entity.treatmentAnalysisReport != null) {
            helper.setText(R.id.tv_tv_analysisreportlist, entity.treatmentAnalysisReport)
        }
        // courseName is written after treatmentAnalysisReport, so it is shown when both are set.
        if (entity.courseName != null) {
            helper.setText(R.id.tv_tv_analysisreportlist, entity.courseName)
        }
        if (entity.isExpanded) {
            // The label reads "收起" (collapse) while expanded and "展开" (expand) while collapsed.
            helper.setText(R.id.tv_isExpanded, "收起")
        } else {
            helper.setText(R.id.tv_isExpanded, "展开")
        }
        if (entity.executeOffsets == null) {
            helper.setGone(R.id.tv_isExpanded, true)
        }else{
            helper.setGone(R.id.tv_isExpanded, false)
        }

    }
}
