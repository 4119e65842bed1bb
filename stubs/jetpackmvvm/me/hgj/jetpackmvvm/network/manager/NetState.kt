// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.network.manager

/** Network connectivity as reported to BaseVmActivity.onNetworkStateChanged. */
class NetState(var isSuccess: Boolean = true)
