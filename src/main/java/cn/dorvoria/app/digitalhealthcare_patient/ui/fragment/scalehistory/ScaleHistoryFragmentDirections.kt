/*
 * Builds NavDirections for the two actions that leave the scale history destination. The private
 * constructor leaves the companion functions as the only entry points, and neither function
 * attaches arguments to its action.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.scalehistory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

class ScaleHistoryFragmentDirections private constructor() {
  companion object {
    fun actionScaleHistoryFragmentToSleepDiaryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_scaleHistoryFragment_to_sleepDiaryFragment)

    fun actionScaleHistoryFragmentToFormFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_scaleHistoryFragment_to_formFragment)
  }
}
