/*
 * Draws an Analysisreport group header whose look follows its expanded state. Expanded headers get
 * the up arrow, a blue top-rounded background and white text, and collapsed ones get the down
 * arrow, a fully rounded white background and dark text.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.analysisreport

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Analysisreport

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnalysisreportProvider : BaseNodeProvider() {
    override val itemViewType = 1
    override val layoutId = R.layout.item_analysisreport

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as Analysisreport
        if (entity.courseName != null) {
            helper.setText(R.id.tv_analysisreport, entity.courseName)
        }
        // Both names write to the same TextView, so when courseName and treatmentAnalysisReport
        // are both set, treatmentAnalysisReport is shown.
        if (entity.treatmentAnalysisReport != null) {
            helper.setText(R.id.tv_analysisreport, entity.treatmentAnalysisReport)
        }
        // isExpanded is read on each bind, so the header restyles whenever the row is rebound
        // after its group expands or collapses.
        if (entity.isExpanded) {
            helper.setBackgroundResource(R.id.iv_state, R.mipmap.icon_up_)
            helper.setBackgroundResource(R.id.relayout, R.drawable.shape_top_blue_10)
            helper.setTextColorRes(R.id.tv_analysisreport, R.color.white)
        } else {
            helper.setBackgroundResource(R.id.iv_state, R.mipmap.icon_down)
            helper.setBackgroundResource(R.id.relayout, R.drawable.shape_white_10)
            helper.setTextColorRes(R.id.tv_analysisreport, R.color.colorBlack333333)
        }

    }
}
