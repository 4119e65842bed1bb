package cn.dorvoria.app.digitalhealthcare_patient.server

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import cn.dorvoria.app.digitalhealthcare_patient.AppTest
import cn.dorvoria.app.digitalhealthcare_patient.viewmodel.request.RequestLoginViewModel
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A2 through the app's own RequestLoginViewModel and network layer against the server stand-in. */
class LoginThroughServerTest : AppTest() {

    private fun <T> MutableLiveData<ResultState<T>>.await(): ResultState<T> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = value
            if (v != null && v !is ResultState.Loading) return v
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun theCodeFromTheServerLogsInAndAWrongCodeIsRefused() {
        val phone = newPhone()
        val vm = RequestLoginViewModel()
        vm.getPhoneLoginCheckCode(phone)
        assertTrue(vm.getPhoneLoginCheckCodeResult.await() is ResultState.Success)

        vm.login(phone, "000000".takeIf { it != server.lastCode(phone) } ?: "111111")
        val refused = vm.loginResult.await()
        assertTrue(refused is ResultState.Error)
        assertTrue((refused as ResultState.Error).error.errorMsg.isNotEmpty())

        vm.loginResult.value = null
        vm.login(phone, server.lastCode(phone))
        val ok = vm.loginResult.await() as ResultState.Success
        assertEquals(0, ok.data.checkedNumber)
        assertTrue(!ok.data.token?.access_token.isNullOrEmpty())
    }
}
