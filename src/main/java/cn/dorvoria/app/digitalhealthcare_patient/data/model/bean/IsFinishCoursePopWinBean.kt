/*
 * Mutable popup flag and text, both defaulted, so a no-argument constructor works.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

data class IsFinishCoursePopWinBean(
    var popup: Boolean? = false,
    var popupText: String? = null
)
