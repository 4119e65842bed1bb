// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/** An ObservableField<String> that reads as "" instead of null. */
open class StringObservableField(value: String = "") : ObservableField<String>() {
    init {
        set(value)
    }

    override fun get(): String = super.get() ?: ""
}
