// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/** An ObservableField<Boolean> that reads as false instead of null. */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>() {
    init {
        set(value)
    }

    override fun get(): Boolean = super.get() ?: false
}
