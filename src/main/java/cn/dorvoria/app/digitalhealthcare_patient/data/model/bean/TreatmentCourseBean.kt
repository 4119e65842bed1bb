package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 *
 * 疗程bean
 *
 */
class TreatmentCourseBean(
    var courseId: String?,
    var courseName: String?,
    var courseDuration: String?,
    var courseDurationType: String?,
    var courseDurationDisplay: String?,
    var courseOrder: Int?,
    var courseStatus: Int?,
    var completedPercent: Int?,
    var isCurrentCourse: Boolean?,
    var courseEnd: Int?,
    var isEnabled: Int,
    var dateOffset: Int?,
    var treatmentDayDTOList: MutableList<DayInCourseBean>?,
    override var childNode: MutableList<BaseNode> = ArrayList()
) : BaseExpandNode(), Serializable
