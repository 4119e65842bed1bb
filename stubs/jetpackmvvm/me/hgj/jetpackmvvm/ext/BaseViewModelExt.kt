// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Runs [block] on viewModelScope and posts its outcome to [resultState]: Loading first when
 * [isShowDialog], then Success(data) for a successful answer, Error(AppException(code, msg)) for
 * an unsuccessful one, and Error for a thrown exception.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        resultState.value = ResultState.Error(AppException(e))
        return@launch
    }
    resultState.value = if (response.isSucces()) ResultState.Success(response.getResponseData())
    else ResultState.Error(AppException(response.getResponseCode(), response.getResponseMsg()))
}

/**
 * Runs [block] on viewModelScope and hands its data to [success], or an AppException to [error]
 * for an unsuccessful answer or a thrown exception. With [isShowDialog] the ViewModel's
 * loadingChange shows the loading dialog for the duration.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (isShowDialog) loadingChange.dismissDialog.value = true
        error(AppException(e))
        return@launch
    }
    if (isShowDialog) loadingChange.dismissDialog.value = true
    if (response.isSucces()) success(response.getResponseData())
    else error(AppException(response.getResponseCode(), response.getResponseMsg()))
}

/** Loading -> showLoading (then [onLoading]); Success -> dismissLoading, [onSuccess]; Error -> dismissLoading, [onError]. */
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatch(resultState, { showLoading(it) }, { dismissLoading() }, onSuccess, onError, onLoading)

/** As the fragment form, for activities. */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatch(resultState, { showLoading(it) }, { dismissLoading() }, onSuccess, onError, onLoading)

/** Success -> [onSuccess], Error -> [onError]; Loading is ignored (no screen to show it on). */
fun <T> ResultState<T>.parseState(onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null) =
    dispatch(this, {}, {}, onSuccess, onError, null)

private fun <T> dispatch(
    state: ResultState<T>,
    show: (String) -> Unit,
    dismiss: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?
) {
    when (state) {
        is ResultState.Loading -> { show(state.loadingMessage); onLoading?.invoke() }
        is ResultState.Success -> { dismiss(); onSuccess(state.data) }
        is ResultState.Error -> { dismiss(); onError?.invoke(state.error) }
    }
}
