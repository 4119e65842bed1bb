/*
 * Holds one treatment's id, name, numeric type and status, remark, its CourseX list, and the
 * current course's id and order.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class EfficiencyStage(
    val courseList: List<CourseX>,
    val currentCourseId: String,
    val currentCourseOrder: Int,
    val remark: String,
    val treatmentId: String,
    val treatmentName: String,
    val treatmentStatus: Int,
    val treatmentType: Int
)
