/*
 * Builds NavDirections for the three actions that leave the settings screen, none of which carries
 * arguments. The constructor is private, so only the companion functions are used. SettingFragment
 * navigates by raw action id and bundle instead.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class SettingFragmentDirections private constructor() {
  companion object {
    fun actionSettingFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_feedbackFragment)

    fun actionSettingFragmentToProductManualFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_productManualFragment)

    fun actionSettingFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_webViewFragment)
  }
}
