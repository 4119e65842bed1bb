/*
 * Immutable value describing one task within a treatment course, with generated equality and copy.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

/**
 * Only the previous-course fields accept null; every other field is required.
 */
data class DailyTask(
    val contentId: String,
    val contentName: String,
    val contentStatus: Int,
    val courseDuration: Int,
    val courseId: String,
    val courseName: String,
    val currentCourse: Int,
    val executeDay: Int,
    val executeOffset: Int,
    val materialId: String,
    val materialTypeId: String,
    val treatmentId: String,
    val treatmentName: String,
    val previousCourseName:String?,
    val previousCourseId:String?
)
