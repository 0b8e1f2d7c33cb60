/*
 * Opens the processing-results screen for service order "bw1", waits until the stored result's
 * handler name is on screen, ticks that result and confirms. It then checks that the screen
 * finishes with RESULT_OK and hands back exactly that one result. The data and control run from a
 * backend started per test, through a login session saved before the activity is built, to the
 * result intent read from the shadow activity.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.HasProcessingResultsBackResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The order's existing processing results: stored summaries listed by handler; the ticked one goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HasProcessingResultsJobTest {
    /**
     * Assigned in setUp, so each test talks to the server started for it.
     */
    private lateinit var server: BackendServer
    /**
     * A getter, so the application context is looked up on every use rather than captured when the
     * test instance is built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        // runBlocking waits for the login, so the session is stored before any screen in the test
        // body reads it.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheStoredResultsAndReturnsTheTickedOne() {
        val intent = Intent(app, HasProcessingResultsActivity::class.java).putExtra("serviceOrderId", "bw1")
        val activity = Robolectric.buildActivity(HasProcessingResultsActivity::class.java, intent).setup().get()
        // A lambda rather than a value, so every call re-reads the view tree as the list fills in.
        val texts = { activity.window.decorView.all<TextView>().map { it.text.toString() } }
        Ui.waitFor("the stored result") { "Li Wei" in texts() }
        // The name's TextView is not the click target: this climbs its parents to the nearest one
        // with id headerLayout. The sequence ends at the first parent that is not a View, so
        // first() throws if no such ancestor exists.
        activity.window.decorView.all<TextView>().first { it.text.toString() == "Li Wei" }.let {
            generateSequence(it.parent as android.view.View?) { v -> v.parent as? android.view.View }
                .first { v -> v.id == R.id.headerLayout }.performClick()
        }
        // Runs the main-thread work due within 600 ms, so the tick has taken effect before the
        // confirm button is tapped.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        activity.window.decorView.all<TextView>().first { it.text.toString() == "确定" }.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result comes back as a Serializable under "intentForData"; the cast throws if
        // another type is stored there.
        val back = shadowOf(activity).resultIntent.getSerializableExtra("intentForData") as HasProcessingResultsBackResult
        // Compares the whole returned list, so any extra or missing result fails, not just a wrong
        // handler or method.
        assertEquals(listOf("Li Wei" to "Replaced the valve seal"), back.list.map { it.handler to it.info?.method })
    }
}
