/*
 * Gathers the navigation actions that start from the sleep tools screen: to the music, video and
 * knowledge lists, and directly to the music details, rich text and video screens. Each factory
 * wraps one action id in ActionOnlyNavDirections, so none carries arguments. Any data a
 * destination needs must be sent another way, such as a bundle.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class SleepToolsFragmentDirections private constructor() {
    companion object {
        public
                /**
                 * Each call returns a new object holding just the action id; handing it to a
                 * NavController navigate call runs the action.
                 */
                fun actionSleepToolsFragmentToSleepAidMusicListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sleepToolsFragment_to_sleepAidMusicListFragment)

        public
                fun actionSleepToolsFragmentToSleepAidVideoListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sleepToolsFragment_to_sleepAidVideoListFragment)

        public
                fun actionSleepToolsFragmentToSleepAidKnowledgeListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sleepToolsFragment_to_sleepAidKnowledgeListFragment)

        public
                fun actionSleepToolsFragmentToMusicDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sleepToolsFragment_to_musicDetailsFragment)

        public
                fun actionSleepToolsFragmentToRichTextFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sleepToolsFragment_to_richTextFragment)

        public
                fun actionSleepToolsFragmentToVideoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sleepToolsFragment_to_videoFragment)
    }
}
