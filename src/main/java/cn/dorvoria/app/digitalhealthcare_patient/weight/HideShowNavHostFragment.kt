package cn.dorvoria.app.digitalhealthcare_patient.weight

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/**
 * MainActivity's navigation host (activity_main.xml). Navigating hides the shown fragment and adds
 * the next one instead of replacing it, and going back shows the hidden one again: the home, my
 * treatment and sleep diary screens keep their views and do their work on return in
 * onHiddenChanged(false) (refresh, the reports offered after filling the diary).
 */
class HideShowNavHostFragment : NavHostFragment() {
    override fun createFragmentNavigator() = HideShowNavigator(requireContext(), childFragmentManager, id)
}

/** FragmentNavigator with hide/add for replace; popUpTo and back are its own (they pop the back stack records). */
@Navigator.Name("fragment")
class HideShowNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (manager.isStateSaved) return
        for (entry in entries) {
            add(entry, state.backStack.value.lastOrNull())
            state.push(entry)
        }
    }

    override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        if (manager.isStateSaved) return
        val under = state.backStack.value.dropLast(1).lastOrNull()
        if (under != null) manager.popBackStack(backStackEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        add(backStackEntry, under)
        state.onLaunchSingleTop(backStackEntry)
    }

    /**
     * Hides under's fragment and adds entry's. A fragment whose entry is gone and that no pending
     * pop removes (the first destination, which has no back stack record) is removed, as replace would.
     */
    private fun add(entry: NavBackStackEntry, under: NavBackStackEntry?) {
        val kept = state.backStack.value.let { it.subList(0, it.indexOf(under) + 1) }.map { it.id } +
            (0 until manager.backStackEntryCount).map { manager.getBackStackEntryAt(it).name }
        val ft = manager.beginTransaction().setReorderingAllowed(true)
        for (f in manager.fragments) {
            if (f.tag == under?.id) ft.hide(f) else if (f.id == containerId && f.tag !in kept) ft.remove(f)
        }
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, (entry.destination as FragmentNavigator.Destination).className)
        fragment.arguments = entry.arguments
        ft.add(containerId, fragment, entry.id).setPrimaryNavigationFragment(fragment)
        if (under != null) ft.addToBackStack(entry.id)
        ft.commit()
    }
}
