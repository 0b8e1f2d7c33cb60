/*
 * Tests view models and coroutine helpers directly, with no screens. setUp starts the backend and
 * stores a logged-in engineer session, which every request below depends on, and tearDown stops
 * the server. The await extension turns a LiveData into a plain value: it observes the LiveData
 * and pumps the main looper until a value arrives or ten seconds pass. Results are checked both
 * through the app's responses and through the server's own records.
 */
package com.mitara.slms.ui.main

import android.os.Looper
import androidx.lifecycle.LiveData
import app.login.repository.LoginRepository
import app.net.http.livedata.RequestException
import app.user.session.UserInfoStore
import app.testing.AppBackend
import backend.BackendServer
import app.user.coroutine.logout
import app.user.coroutine.updateHead
import com.mitara.slms.ui.me.about.AboutViewModel
import com.mitara.slms.ui.me.change.ChangePasswordViewModel
import com.mitara.slms.ui.me.user.vm.UserMsgViewModel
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

/** The main screen's checks and the change-password job of a logged-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** The value the live data gets once the request has answered. */
    private fun <T> LiveData<T>.await(): T {
        // NONE marks "no value yet", so a LiveData that emits null still ends the wait. The
        // identity check keeps NONE apart from any real value.
        var value: Any? = NONE
        // observeForever needs no lifecycle owner, and it also delivers a value the LiveData
        // already holds.
        observeForever { value = it }
        val end = System.currentTimeMillis() + 10_000
        // Loops until the observer sets a value or 10,000 ms pass. Each idle delivers results
        // posted to the main looper, and the sleep gives background work time to run.
        while (value === NONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the wait timed out, value is still NONE. Because of type erasure, this cast does not
        // throw here; the caller fails when it first uses the result.
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @Test
    fun mainScreenChecksUpdateAndLocationAndMarksAMessageRead() {
        val viewModel = MainViewModel()
        val update = viewModel.checkAppUpdate().await()
        assertTrue(update.isSuccessful)
        assertEquals("4.14.0", update.data!!.version)
        assertFalse(update.data!!.latest)
        // The engineer is signed in at WO-1001.
        assertTrue(viewModel.checkUploadLocation().await())

        // The count is read first, so the check below holds whatever number of unread messages the
        // server starts with. Marking n1 read must lower it by exactly one.
        val unread = viewModel.getUnreadNum().await().data!!
        assertTrue(viewModel.updateMessageRead("n1").await().isSuccessful)
        assertEquals(unread - 1, viewModel.getUnreadNum().await().data)
        // Reads the server's own record of n1 to confirm that the status change was stored, not
        // only reported.
        val n1 = server.records("messages").first { it["id"].asString == "n1" }
        assertEquals(1, n1["status"].asInt)
    }

    @Test
    fun changedPasswordLogsInAndTheOldOneNoLonger() {
        val viewModel = ChangePasswordViewModel()
        // The wrong old password is refused with the server's message. The next call still
        // succeeds with pass1234, which shows that nothing changed.
        assertEquals("原密码错误", viewModel.updatePassword("wrong", "newpass99").await().msg)
        assertTrue(viewModel.updatePassword("pass1234", "newpass99").await().isSuccessful)
        // The old password must now throw RequestException. The catch only handles
        // RequestException, so the AssertionError from fail is not swallowed if the login returns.
        runBlocking {
            try {
                LoginRepository().aggregationLogin("engineer", "pass1234")
                fail("the old password still logs in")
            } catch (expected: RequestException) {
            }
            assertEquals("Li Wei", LoginRepository().aggregationLogin("engineer", "newpass99")!!.name)
        }
    }

    @Test
    fun aboutPageFindsTheNewerVersion() {
        assertEquals("4.14.0", AboutViewModel().checkAppUpdate().await().data!!.version)
    }

    @Test
    fun userPageSetsTheAvatarAndLogsOut() = runBlocking {
        val viewModel = UserMsgViewModel()
        assertEquals("Li Wei", viewModel.userInfo!!.name)
        assertTrue(updateHead(viewModel.userMsgForm, "http://files.example/avatar-1.png").isSuccessful)
        // The token is kept before logout so that the same token can be tried again afterwards.
        val token = UserInfoStore.getToken()!!
        assertEquals("http://files.example/avatar-1.png", LoginRepository().getUserInfo("1001", token)!!.avatar)
        assertTrue(logout(viewModel.userMsgForm).isSuccessful)
        try {
            LoginRepository().getUserInfo("1001", token)
            fail("the token still works after logout")
        } catch (expected: RequestException) {
        }
    }

    /**
     * The sentinel for await. As an object it has a single instance, which the identity check
     * compares against.
     */
    private object NONE
}
