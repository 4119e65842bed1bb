package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The server's envelope: code 200 is success, any other code carries the message to show.
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 200

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg ?: ""
}
