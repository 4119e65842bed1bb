/*
 * Wraps a past course's id, name, report text and executeOffsets list as an expandable tree node
 * whose childNode starts as an empty mutable list.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class CourseHistoryResponseList(
    val courseId: String?,
    val courseName: String?,
    val treatmentAnalysisReport: String?,
    val executeOffsets: List<executeOffsets>?,
    override var childNode: MutableList<BaseNode> = mutableListOf()
) : BaseExpandNode()
