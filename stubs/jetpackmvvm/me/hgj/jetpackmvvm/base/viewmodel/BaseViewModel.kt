// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/** A ViewModel whose loadingChange tells the owning activity or fragment to show or dismiss its loading dialog. */
open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** Set to the message to show. */
        val showDialog = EventLiveData<String>()
        /** Set when the dialog should go. */
        val dismissDialog = EventLiveData<Boolean>()
    }
}
