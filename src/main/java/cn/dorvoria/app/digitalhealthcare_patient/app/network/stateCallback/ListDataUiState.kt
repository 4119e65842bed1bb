package cn.dorvoria.app.digitalhealthcare_patient.app.network.stateCallback

/**
 * A list page's outcome for the screen: which page kind it was, its rows, and the error if any.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errorMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isExhausted: Boolean = false,
    val isException: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
) {
    // NewListFragment reads these names.
    val isFirstEmpty: Boolean get() = isRefresh && isEmpty
    val errMessage: String get() = errorMessage
}
