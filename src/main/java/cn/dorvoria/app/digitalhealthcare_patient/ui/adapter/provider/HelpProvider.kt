/*
 * Binds a leaf Help node of the node-tree help list to item_help and shows only its helpTitle; the
 * adapter sends nodes of view type 2 here.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.provider

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Help

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HelpProvider : BaseNodeProvider() {

    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.item_help

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if any type-2 node is not a Help.
        val entity = item as Help
        helper.setText(R.id.tv_help_Name, entity.helpTitle)
    }
}
