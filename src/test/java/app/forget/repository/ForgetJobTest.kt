/*
 * Runs the SMS password reset end to end against a local BackendServer that AppBackend starts
 * fresh for each test. A code is requested for a phone and read back from the server, a wrong code
 * and then the sent code are checked, the code and a new password reset the account, and logins
 * are tried with the new and the old password. The view models carry the phone, and later the
 * code, into each coroutine task.
 */
package app.forget.repository

import app.login.forget.sms.CheckPhoneCaptchaCoroutine
import app.login.forget.sms.ObtainPhoneCodeCoroutine
import app.login.forget.sms.ResetPasswordCoroutine
import app.login.repository.LoginRepository
import app.net.http.livedata.RequestException
import app.testing.AppBackend
import backend.BackendServer
import com.mitara.slms.ui.login.forget.vm.CheckVerifyCodeViewModel
import com.mitara.slms.ui.login.forget.vm.ForgetPasswordResetViewModel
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
import org.robolectric.annotation.Config

/** The forgotten-password job (SMS) against the backend stand-in, through the screens' view models and tasks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ForgetJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun smsCodeResetsThePassword() = runBlocking {
        val phone = "13800000001"
        val check = CheckVerifyCodeViewModel().apply { this.phone = phone }
        assertTrue(ObtainPhoneCodeCoroutine(check)().isSuccessful)
        // Reads the code the server recorded for this phone, so no SMS has to arrive.
        val code = server.lastCode(phone)
        // A wrong code is refused, the sent one passes.
        assertFalse(CheckPhoneCaptchaCoroutine(check, if (code == "000000") "111111" else "000000")().isSuccessful)
        // The sent code must still pass after the refused attempt just above, whose code was
        // picked to differ from it.
        assertTrue(CheckPhoneCaptchaCoroutine(check, code)().isSuccessful)
        // The reset screen gets the phone and the checked code, then the new password.
        val reset = ForgetPasswordResetViewModel().apply { this.phone = phone; password = code }
        // The model's password field holds the checked code; the new password goes in as the
        // call's argument.
        val result = ResetPasswordCoroutine(reset, "newpass99")()
        assertTrue(result.msg, result.isSuccessful)
        assertEquals("Li Wei", LoginRepository().aggregationLogin("engineer", "newpass99")!!.name)
        try {
            LoginRepository().aggregationLogin("engineer", "pass1234")
            // fail throws an AssertionError, which the RequestException catch does not swallow, so
            // an old password that still works fails the test.
            fail("the old password still logs in")
        } catch (expected: RequestException) {
        }
    }
}
