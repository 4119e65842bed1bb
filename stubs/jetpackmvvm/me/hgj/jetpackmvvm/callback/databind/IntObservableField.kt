// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/** An ObservableField<Int> that reads as 0 instead of null. */
open class IntObservableField(value: Int = 0) : ObservableField<Int>() {
    init {
        set(value)
    }

    override fun get(): Int = super.get() ?: 0
}
