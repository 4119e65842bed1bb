package cn.dorvoria.app.digitalhealthcare_patient.app.network

import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The server's address: the system property server.url when set (a run against another server),
 * else GlobalConsts.SERVER_URL.
 */
fun serverUrl(): String = System.getProperty("server.url") ?: GlobalConsts.SERVER_URL

// The view models read both forms: the property and the call.
@get:JvmName("apiServiceProperty")
val apiService: ApiService by lazy {
    val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            // The logged-in session's token goes with every request.
            val token = CacheUtil.getAccess_token()
            val request = chain.request().newBuilder()
            if (token.isNotEmpty()) request.header("Authorization", token)
            chain.proceed(request.build())
        }
        .build()
    Retrofit.Builder()
        .baseUrl(serverUrl().trimEnd('/') + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}

fun getApiService(): ApiService = apiService
