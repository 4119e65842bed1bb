/*
 * Carries one execution-offset record as a tree node for a node-based list adapter.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

//执行误差
data class executeOffsets(
    val executeOffset: String?,//执行误差
    val executeOffsetStr: String?,//误差系数
    val courseAnalysisReport: String?//误差说明
) : BaseExpandNode() {
     /**
      * Always null, so this node is a leaf with nothing to expand.
      */
     override val childNode: MutableList<BaseNode>?
            get() = null
}
