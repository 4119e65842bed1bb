/*
 * Picks the row type for a tree list of help entries: HelpType nodes are type 1, Help nodes type
 * 2, and any other node -1. BaseNodeAdapter uses this number to choose the node provider that
 * draws the row.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Help
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HelpType
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * @path cn.dorvoria.app.digitalhealthcare_patient.ui.adapter
 */
class HelpAdapter : BaseNodeAdapter() {
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is HelpType) {
            return 1
        } else if (node is Help) {
            return 2
        }
        return -1
    }
}
