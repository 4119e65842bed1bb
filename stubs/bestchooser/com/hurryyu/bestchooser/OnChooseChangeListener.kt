// Stand-in for HurryYu's BestChooser (com.hurryyu.bestchooser), which no registry here serves: only the members this app calls.
package com.hurryyu.bestchooser

/** Told of every option whose state a selection changed. */
abstract class OnChooseChangeListener {
    abstract fun onChanged(chooserView: ChooserView, viewTag: String, groupTag: String, isSelected: Boolean)
}
