/*
 * Holds one course's progress, duration and status data as an expandable tree node. childNode
 * starts as an empty mutable list, so children can be added after construction.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Every data field is nullable, so callers must handle missing values.
 */
data class Course(
    var completedPercent: Int?,
    var contentList: List<Content>?,
    var courseDuration: Int?,
    var courseDurationDisplay: Int?,
    var courseDurationType: Int?,
    var courseId: String?,
    var courseName: String?,
    var courseOrder: Int?,
    var courseStatus: Int?,
    var dateOffset: String?,
    var isCurrentCourse: Boolean?,
    override var childNode: MutableList<BaseNode> = mutableListOf()

) : BaseExpandNode()
