/*
 * Supplies, through its companion, the argument-free navigation action from this web view screen
 * to the feedback screen; the private constructor prevents instances.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.webview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class WebViewFragmentDirections private constructor() {
    companion object {
        fun actionWebviewFragmentToFeedbackFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webviewFragment_to_feedbackFragment)
    }
}
