// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.state

import me.hgj.jetpackmvvm.network.AppException

/** The state of one request as posted by request(): loading, its data, or its error. */
sealed class ResultState<out T> {
    class Loading(val loadingMessage: String) : ResultState<Nothing>()
    class Success<out T>(val data: T) : ResultState<T>()
    class Error(val error: AppException) : ResultState<Nothing>()
}
