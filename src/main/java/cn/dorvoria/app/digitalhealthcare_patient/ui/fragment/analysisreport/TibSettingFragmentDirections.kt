/*
 * Offers one argument-free navigation direction, which wraps the action id leading from the
 * TibSetting screen to the main screen.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.analysisreport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

class TibSettingFragmentDirections private constructor() {
    companion object {
        fun actionTibSettingFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tibSettingFragment_to_mainFragment)
    }
}
