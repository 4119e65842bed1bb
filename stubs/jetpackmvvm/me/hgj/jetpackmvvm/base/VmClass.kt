// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** The ViewModel class named by the first ViewModel type argument found walking up [owner]'s superclasses. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClassOf(owner: Any): Class<VM> {
    var c: Class<*>? = owner.javaClass
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && ViewModel::class.java.isAssignableFrom(arg)) return arg as Class<VM>
            }
        }
        c = c.superclass
    }
    throw IllegalStateException("${owner.javaClass.name} names no ViewModel type argument")
}
