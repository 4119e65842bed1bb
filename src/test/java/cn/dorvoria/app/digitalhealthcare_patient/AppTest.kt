package cn.dorvoria.app.digitalhealthcare_patient

import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.apiService
import cn.dorvoria.app.digitalhealthcare_patient.app.util.CacheUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LoginResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Base of the tests: the server stand-in in this JVM (one per sandbox, the app pointed at it by
 * server.url), and a way to begin as a logged-in patient.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StubServer by lazy {
            StubServer.start(0, null).also { System.setProperty("server.url", it.baseUrl()) }
        }
        private var phones = 13900000000L
    }

    /** A phone number no other test uses, so patients' states don't meet. */
    fun newPhone(): String = (phones++).toString()

    @Before
    fun pointAtServer() {
        server.port()
    }

    /** Ends the test's phones as the system ends the app: the screens they keep (hidden) leave the bus. */
    @After
    fun endPhones() {
        Phone.started.forEach { runCatching { it.controller.pause().stop().destroy() } }
        Phone.started.clear()
    }

    /** Sets the patient's server state, then logs in the way LoginFragment does and caches the session. */
    fun loggedIn(phone: String = newPhone(), vararg state: Pair<String, Any>): LoginResponse {
        state.forEach { server.setState(phone, it.first, it.second) }
        val response = runBlocking {
            apiService.getPhoneLoginCheckCode(phone)
            apiService.login(ApiService.LoginByCheckCodePostData(phone, server.lastCode(phone))).data
        }
        CacheUtil.access_token = response.token?.access_token
        CacheUtil.rfresh_token = response.token?.refresh_token
        CacheUtil.user = response
        return response
    }
}
