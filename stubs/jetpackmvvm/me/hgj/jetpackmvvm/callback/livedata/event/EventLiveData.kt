// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that is not sticky: an observer receives only values set after it started
 * observing, never the value held when it subscribed.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val since = version
        val wrapper = wrappers.getOrPut(observer) { Observer<T> { if (version > since) observer.onChanged(it) } }
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // LiveData itself removes the wrapper when its owner is destroyed.
            super.removeObserver(observer)
            wrappers.entries.removeAll { it.value === observer }
        }
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<T>) = observe(activity, observer)
}
