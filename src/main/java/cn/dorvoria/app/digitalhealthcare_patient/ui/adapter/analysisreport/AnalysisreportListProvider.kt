/*
 * Draws an AnalysisreportList child row under its Analysisreport parent. The last child gets
 * rounded bottom corners so the group ends as a rounded card, and the text comes from
 * executeOffsetStr or else courseAnalysisReport.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.analysisreport

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.isNotNull
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Analysisreport
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.AnalysisreportList

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnalysisreportListProvider : BaseNodeProvider() {
    override val itemViewType = 2
    override val layoutId = R.layout.item_analysisreport_list

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // findParentNode gives the parent's index in the adapter data, which is then looked up and
        // cast to Analysisreport.
        val postion = getAdapter()?.findParentNode(item)
        val node = getAdapter()?.data?.get(postion!!)
        node as Analysisreport
        // The last child gets rounded bottom corners
        if (node.childNode.isNotNull()) {
            val childpostion = node.childNode.indexOf(item)
            // Example: with three children, the child at index 2 equals size - 1 and gets
            // shape_bottom_white_10, while indexes 0 and 1 get plain white.
            if (childpostion == node.childNode.size - 1) {
                helper.setBackgroundResource(R.id.relayout, R.drawable.shape_bottom_white_10)
            } else {
                helper.setBackgroundResource(R.id.relayout, R.color.white)
            }
        }
        val entity = item as AnalysisreportList
        // executeOffsetStr takes priority whenever it is non-null.
        if(entity.executeOffsetStr!=null){
            helper.setText(R.id.tv_tv_analysisreportlist,entity.executeOffsetStr)
        }else{
            helper.setText(R.id.tv_tv_analysisreportlist,entity.courseAnalysisReport)
        }
    }
}
