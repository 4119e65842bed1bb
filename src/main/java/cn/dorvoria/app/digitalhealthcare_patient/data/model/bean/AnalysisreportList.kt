package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A day's entry under a course in the report list: the execution offset and its text.
 */
data class AnalysisreportList(
    val executeOffset: Int?,
    val executeOffsetStr: String?,
    val courseAnalysisReport: String?
) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
