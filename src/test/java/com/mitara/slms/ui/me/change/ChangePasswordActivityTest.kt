/*
 * Logs in through LoginViewModel in setUp and waits until a token is stored. The tests then drive
 * ChangePasswordActivity by filling its fields and clicking submit. submit returns the activity so
 * that tests can inspect it, and latestToast advances the main looper before reading the last
 * toast. The server's users record is read directly to tell whether the password changed.
 */
package com.mitara.slms.ui.me.change

import android.os.Looper
import android.widget.EditText
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.ui.login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Changing the password from the "me" screens: the old one is checked, the new one reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChangePasswordActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // login answers asynchronously, so the stored token is what marks the login as done.
        LoginViewModel().login("engineer", "pass1234")
        Ui.waitFor("login") { UserInfoStore.getToken() != null }
    }

    @After
    fun tearDown() = server.stop()

    private fun submit(old: String, new: String): ChangePasswordActivity {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // The three fields as a user tells them apart: by their hints.
        val fields = activity.window.decorView.all<EditText>().filter { it.isShown }.associateBy { it.hint?.toString() }
        fields.getValue("请输入原密码").setText(old)
        fields.getValue("请输入新密码").setText(new)
        // The confirmation field gets the same new password, so in the first test only the
        // old-password check can refuse the input.
        fields.getValue("请再次输入新密码").setText(new)
        activity.findViewById<android.view.View>(R.id.submit_button).performClick()
        return activity
    }

    private fun latestToast(): CharSequence? {
        // The toaster shows its text after a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aWrongOldPasswordIsRefusedBeforeAnythingIsSent() {
        submit("not-my-password", "Newpass99")
        assertEquals("原密码不正确", latestToast())
        // The stored password is still the original one.
        assertEquals("pass1234", server.find("users", "account", "engineer").get("password").asString)
    }

    @Test
    fun theNewPasswordReachesTheServer() {
        submit("pass1234", "Newpass99")
        // The result is waited on instead of checked once, because the change reaches the server
        // only after the request completes.
        Ui.waitFor("the new password on the server") {
            "Newpass99" == server.find("users", "account", "engineer").get("password").asString
        }
    }
}
