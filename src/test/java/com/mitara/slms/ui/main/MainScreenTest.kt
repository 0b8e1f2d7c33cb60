/*
 * Drives MainActivity and the user screen through Robolectric, with a logged-in engineer stored in
 * setUp. The tab helper clicks a bottom-bar view and returns the class of the one resumed
 * fragment. The started helper drains the shadow application's queue of started intents and
 * returns their class names, oldest first. Tests use these helpers to check which screens were
 * opened. The waits on Ui.waitFor and on the OkHttp dispatcher let network answers land before the
 * assertions run.
 */
package com.mitara.slms.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.login.repository.LoginRepository
import app.net.http.livedata.RequestException
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.ui.home.HomeFragment
import com.mitara.slms.ui.login.LoginActivity
import com.mitara.slms.ui.me.MeFragment
import com.mitara.slms.ui.me.about.AboutActivity
import com.mitara.slms.ui.me.change.ChangePasswordActivity
import com.mitara.slms.ui.me.user.UserMsgActivity
import com.mitara.slms.ui.news.home.NewsFragment
import http.request.RequestDefaults
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen of a logged-in user: its three tabs, the unread dot, the "me" tab's screens and logging out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainScreenTest {
    private lateinit var server: BackendServer
    /**
     * This is a getter, so each use returns the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Taps the bottom bar's tab; only the tab shown is resumed. */
    private fun MainActivity.tab(id: Int): Class<*> {
        findViewById<View>(id).performClick()
        // Called with a condition that is already true, labelled idle, to give pending work such
        // as the fragment switch a turn before the fragments are read.
        Ui.waitFor("idle") { true }
        // single throws if no fragment or more than one fragment is resumed, so this also checks
        // that a tab switch leaves exactly one fragment active.
        return supportFragmentManager.fragments.single { it.isResumed }.javaClass
    }

    /** The screens the app started since the last call, in the order it started them. */
    private fun started(): List<String> =
        generateSequence { app.nextStartedActivity }.map(Intent::getComponent).map { it!!.className }.toList().reversed()

    @Test
    fun theTabsShowHomeNewsAndMeWhoseRowsOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home tab is the one resumed right after setup.
        assertEquals(HomeFragment::class.java, main.supportFragmentManager.fragments.single { it.isResumed }.javaClass)
        // The dot is waited for instead of asserted at once, because it is not shown by the end of
        // setup.
        Ui.waitFor("the unread dot") { main.findViewById<View>(R.id.message_dot).isShown }
        assertEquals(NewsFragment::class.java, main.tab(R.id.main_tab_news))
        assertEquals(MeFragment::class.java, main.tab(R.id.main_tab_me))
        // The decor view covers the whole window, including the rows of the "me" fragment, so
        // texts are looked up from there.
        val me = main.window.decorView
        assertTrue(me.all<TextView>().any { it.isShown && it.text.toString() == "Li Wei" })
        // Each of these three clicks should start one screen, in the order the final assertion
        // lists.
        me.findViewById<View>(R.id.layout_me_profile).performClick()
        me.all<TextView>().first { it.text.toString() == "修改密码" }.performClick()
        me.all<TextView>().first { it.text.toString() == "关于" }.performClick()
        assertEquals(listOf(UserMsgActivity::class, ChangePasswordActivity::class, AboutActivity::class).map { it.java.name }, started())
    }

    @Test
    fun loggingOutOnTheUserPageEndsTheSessionAndLeadsBackToLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val token = UserInfoStore.getToken()!!
        val user = Robolectric.buildActivity(UserMsgActivity::class.java).setup().get()
        assertTrue(user.window.decorView.all<TextView>().any { it.text.toString() == "Li Wei" })
        // Drains the starts recorded so far, so the next call returns only what the logout starts.
        started()
        user.findViewById<View>(R.id.btn_logout).performClick()
        // Logout finishes the main screen, which shows that the session-ending event reached it.
        Ui.waitFor("the way back to login") { main.isFinishing }
        assertEquals(listOf(LoginActivity::class.java.name), started())
        // The stored user info is cleared as well as the server-side token.
        assertNull(UserInfoStore.getUserInfo())
        try {
            // runBlocking rethrows the RequestException from the request, and the catch expects
            // it. The AssertionError from fail passes through the catch.
            runBlocking { LoginRepository().getUserInfo("1001", token) }
            fail("the token still works after logout")
        } catch (expected: RequestException) {
        }
    }

    @Test
    fun aLoginAfterALogoutStaysOnTheMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Logs out through the user page's button without keeping a reference to that activity.
        Robolectric.buildActivity(UserMsgActivity::class.java).setup().get().findViewById<View>(R.id.btn_logout).performClick()
        Ui.waitFor("the way back to login") { main.isFinishing }
        // The first main screen's requests still in flight answer 401 now; let them end before the next login.
        Ui.waitFor("the old session's requests to end") { (RequestDefaults.retrofit!!.callFactory() as OkHttpClient).dispatcher.runningCallsCount() == 0 }
        // The new session is stored before the second main screen is built, so that screen reads
        // the new user.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.waitFor("idle") { true }
        // The second main screen must stay open. A late event from the earlier logout would finish
        // it.
        assertFalse("the logout's event reached the next main screen", again.isFinishing)
        assertEquals("Li Wei", UserInfoStore.getUserInfo()?.name)
    }
}
