/*
 * Binds a HelpType group header (view type 1) in the node-tree help list. It shows the type name
 * and reflects the node's expanded flag by toggling a divider and swapping the arrow icon.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.provider

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HelpType

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HelpTypeProvider : BaseNodeProvider() {

    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_help_type

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as HelpType
        helper.setText(R.id.tv_help_type_Name, entity.helpTypeName)
        // The divider is visible only while the group is expanded. Collapsing hides it.
        helper.setGone(R.id._line, !entity.isExpanded)
        if (entity.isExpanded) {
            helper.setBackgroundResource(R.id.iv_state, R.mipmap.icon_down)
        } else {
            helper.setBackgroundResource(R.id.iv_state, R.mipmap.icon_up)
        }
    }

}
