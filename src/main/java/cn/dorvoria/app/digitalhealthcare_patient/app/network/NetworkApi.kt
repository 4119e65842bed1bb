package cn.dorvoria.app.digitalhealthcare_patient.app.network

import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import com.blankj.utilcode.util.BusUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The server's address: the system property server.url when set (a run against another server),
 * else GlobalConsts.SERVER_URL.
 */
fun serverUrl(): String = System.getProperty("server.url") ?: GlobalConsts.SERVER_URL

// The token whose expiry was last answered: one refresh per expired token, not one per request.
private val expiredToken = java.util.concurrent.atomic.AtomicReference<String>()

// The view models read both forms: the property and the call.
@get:JvmName("apiServiceProperty")
val apiService: ApiService by lazy {
    val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = chain.request().header("Authorization").orEmpty()
            val response = chain.proceed(chain.request())
            // An expired token is answered 401 "登录信息过期": the current screen refreshes the session (BaseFragment.refreshToken).
            if (token.isNotEmpty() && Regex("\"code\"\\s*:\\s*401\\b").containsMatchIn(response.peekBody(4096).string())
                && expiredToken.getAndSet(token) != token) BusUtils.post("refreshToken")
            response
        }
        .build()
    Retrofit.Builder()
        .baseUrl(serverUrl().trimEnd('/') + "/")
        // The logged-in session's token goes with every request, taken when the request is made (on the
        // caller's thread), not when it is sent: logout's request keeps the token that cleanUser then clears.
        .callFactory { request ->
            val token = CacheUtil.getAccess_token()
            client.newCall(if (token.isEmpty()) request else request.newBuilder().header("Authorization", token).build())
        }
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}

fun getApiService(): ApiService = apiService
