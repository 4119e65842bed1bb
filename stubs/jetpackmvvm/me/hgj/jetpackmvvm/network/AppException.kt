// Stand-in for the MVVM base library me.hgj.jetpackmvvm, which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import javax.net.ssl.SSLException

/** A failed request: the server's error code and message, or a failure mapped from a thrown exception. */
class AppException : Exception {

    var errCode: Int
    var errorMsg: String
    var errorLog: String?

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errCode = errCode
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(e: Throwable) : super(e.message, e) {
        if (e is AppException) {
            errCode = e.errCode; errorMsg = e.errorMsg; errorLog = e.errorLog
            return
        }
        errorLog = e.message
        when (e) {
            is HttpException -> { errCode = e.code(); errorMsg = "网络错误（${e.code()}）" }
            is JsonParseException, is JSONException, is ParseException, is com.google.gson.stream.MalformedJsonException ->
                { errCode = 1001; errorMsg = "解析错误，请稍后再试" }
            is SSLException -> { errCode = 1004; errorMsg = "证书出错，请稍后再试" }
            is SocketTimeoutException -> { errCode = 1006; errorMsg = "网络连接超时，请稍后重试" }
            is IOException -> { errCode = 1002; errorMsg = "网络连接错误，请稍后重试" }
            else -> { errCode = 1000; errorMsg = "请求失败，请稍后再试" }
        }
    }
}
