package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A course in the current report list; its executeOffsets become the expandable children.
 */
data class Analysisreport(
    val courseId: String?,
    val treatmentId: String?,
    val courseName: String?,
    val treatmentAnalysisReport: String?,
    val executeOffsets: List<AnalysisreportList>?,
    override var childNode: MutableList<BaseNode> = mutableListOf()
) : BaseExpandNode()
