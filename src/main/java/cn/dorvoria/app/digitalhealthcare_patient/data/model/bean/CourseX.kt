/*
 * Holds a course's start and end dates as strings, plus its order, status and duration numbers.
 * Unlike Course, every field is non-null and read-only.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class CourseX(
    val courseDuration: Int,
    val courseDurationDisplay: Int,
    val courseDurationType: Int,
    val courseEndDate: String,
    val courseId: String,
    val courseName: String,
    val courseOrder: Int,
    val courseStartDate: String,
    val courseStatus: Int,
)
