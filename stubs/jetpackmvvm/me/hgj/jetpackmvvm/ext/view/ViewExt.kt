// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

/** Makes the view visible. */
fun View.visible() {
    visibility = View.VISIBLE
}
