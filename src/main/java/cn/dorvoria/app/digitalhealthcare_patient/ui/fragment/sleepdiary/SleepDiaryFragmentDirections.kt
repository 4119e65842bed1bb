/*
 * Builds navigation actions that carry no arguments, from the sleep diary screen to the scale
 * history, TIB setting and start treatment screens. Each factory wraps one action id in an
 * ActionOnlyNavDirections, which is passed to a NavController.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleepdiary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

/**
 * The private constructor stops instances; callers use the companion functions.
 */
class SleepDiaryFragmentDirections private constructor() {
  companion object {
    fun actionSleepDiaryFragmentToScaleHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sleepDiaryFragment_to_scaleHistoryFragment)

    fun actionSleepDiaryFragmentToTibSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sleepDiaryFragment_to_tibSettingFragment)

    fun actionSleepDiaryFragmentToStartTreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sleepDiaryFragment_to_startTreatmentFragment)
  }
}
