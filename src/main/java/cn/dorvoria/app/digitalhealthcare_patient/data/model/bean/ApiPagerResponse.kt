/*
 * Holds one page of list data with its paging numbers; isEmpty treats a non-collection dataList as
 * empty.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

/**
 * One page of a list answer.
 */
data class ApiPagerResponse<T>(
    var dataList: T,
    var pageIndex: Int,
    var pageSize: Int,
    var total: Int
) : Serializable {

    fun isEmpty() = (dataList as? Collection<*>)?.isEmpty() ?: true
}
