/*
 * Holds one content item's material, timing and status fields, and extends BaseExpandNode so it
 * can serve as a node in the library's node-based list adapters.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 内容
 */
data class Content(
    var contentId: String,
    var contentName: String,
    var contentStatus: Int,
    var dailyStatus: Int,
    var executableDay: String,
    var executeTime: String,
    var isCurrentContent: Boolean,
    var isEnabled: Int,
    var materialId: String,
    val materialName: String,
    var materialTypeId: String,
    var materialTypeName: String
) : BaseExpandNode() {
    /**
     * The getter returns null on every read, so this node never has child nodes to expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
