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

// Per controller: a new activity (a new app start) has had no tap yet, whatever the clock says.
private val lastNavigateTime = java.util.WeakHashMap<NavController, Long>()

/**
 * navigate(resId, bundle), ignored when the previous navigateAction was less than [interval] ms
 * ago (a double tap). An action the current destination does not have is logged, not thrown.
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = SystemClock.elapsedRealtime()
    val last = lastNavigateTime[this]
    if (last != null && now >= last && now - last < interval) return
    lastNavigateTime[this] = now
    try {
        navigate(resId, bundle)
    } catch (e: IllegalArgumentException) {
        Log.e("navigateAction", "cannot navigate to $resId from $currentDestination", e)
    }
}
