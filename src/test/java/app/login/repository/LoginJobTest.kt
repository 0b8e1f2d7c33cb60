package app.login.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.http.livedata.RequestException
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import app.testing.AppBackend
import backend.BackendServer
import com.mitara.slms.ui.login.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The login job against the backend stand-in, through the app's own view model, repository and request classes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun seededPasswordGetsATokenThatTheNextCallCarries() {
        val model = LoginViewModel()
        // LoginActivity first asks whether this is a first login (then a new password is set).
        assertEquals(false, model.checkFirstLogin("engineer", "pass1234").await().data)
        model.login("engineer", "pass1234")
        val result = model.loginResultLive.await()
        assertTrue(result.msg, result.isSuccessful)
        // The user info comes from the token-guarded /admin/user/personal call that carried it.
        val user = result.data!!
        assertEquals("Li Wei", user.name)
        assertEquals("1001", user.tenantId)
        assertTrue(AppConfig.getPermissionInfo().sales_service_work_order)
        assertFalse(AppConfig.getPermissionInfo().customer_management_business_edit)
        // The session is stored; the next call carries its token, and the server checks it.
        val token = UserInfoStore.getToken()!!
        assertEquals(user.token, token)
        runBlocking {
            assertEquals("Li Wei", LoginRepository().getUserInfo(user.tenantId, token)!!.name)
            try {
                LoginRepository().getUserInfo(user.tenantId, "not-a-token")
                fail("a made-up token was accepted")
            } catch (expected: RequestException) {
            }
        }
    }

    @Test
    fun wrongPasswordGetsTheServersMessage() {
        val model = LoginViewModel()
        model.login("engineer", "wrong")
        val result = model.loginResultLive.await()
        assertFalse(result.isSuccessful)
        assertEquals("账号或密码错误", result.msg)
        assertEquals(null, UserInfoStore.getUserInfo())
    }

    /** The first value, with the main looper run until it comes (the calls answer on other threads). */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        removeObserver(observer)
        return value ?: throw AssertionError("no answer")
    }
}
