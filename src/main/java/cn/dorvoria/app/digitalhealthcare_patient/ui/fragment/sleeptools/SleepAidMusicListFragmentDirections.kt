/*
 * Supplies the navigation action from the sleep-aid music list to the music details screen. It is
 * an argument-free NavDirections built only from the action id.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.sleeptools

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.dorvoria.app.digitalhealthcare_patient.R

class SleepAidMusicListFragmentDirections private constructor() {
    companion object {
        public
                fun actionSleepAidMusicListFragmentToMusicDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sleepAidMusicListFragment_to_musicDetailsFragment)
    }
}
