/*
 * Shows the error message of a failed course-report request through the fragment's message
 * display.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.app.ext.showMessage
import me.hgj.jetpackmvvm.network.AppException

internal class CourseReportError(private val fragment: NewMytreatmentFragment) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        fragment.showMessage(it.errorMsg)
    }
}
