/*
 * Supplies argument-free NavDirections for the action from the knowledge list to the rich-text
 * page; the list fragment itself navigates by action id with a Bundle.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.dorvoria.app.digitalhealthcare_patient.R

public class SleepAidKnowledgeListFragmentDirections private constructor() {
  public companion object {
    public fun actionSleepAidKnowledgeListFragmentToRichTextFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sleepAidKnowledgeListFragment_to_richTextFragment)
  }
}
