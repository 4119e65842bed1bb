// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the navigation host this fragment sits in. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

private var lastNavigateTime: Long? = null
private var lastNavController: NavController? = null   // another controller (a new activity) is no double tap

/**
 * navigate(resId, bundle), ignored when the previous navigateAction was less than [interval] ms
 * ago (a double tap). An action the current destination does not have is logged, not thrown.
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = SystemClock.elapsedRealtime()
    val last = lastNavigateTime
    if (last != null && lastNavController === this && now >= last && now - last < interval) return
    lastNavigateTime = now
    lastNavController = this
    try {
        navigate(resId, bundle)
    } catch (e: IllegalArgumentException) {
        Log.e("navigateAction", "cannot navigate to $resId from $currentDestination", e)
    }
}
