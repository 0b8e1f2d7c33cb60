/*
 * Robolectric tests of the alert details screen against a backend started before each test and
 * stopped after it, with the engineer's login saved first so the screen's requests run as that
 * user. Both tests open the screen through open, with the alert id under extra_id. One waits for a
 * known alert's cards and follows its solutions button to the intent it starts. The other expects
 * the backend's message in a toast and an empty card container for an unknown id.
 */
package com.mitara.slms.ui.news.alert

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.AlertInfo.WarningInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** An alert's details: the stored alert's cards; its solutions button opens the model's solution list. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AlertDetailsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // Logs in synchronously and stores the user before any screen is built, so it must run
        // before open.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen with the intent an alert message sends. */
    private fun open(id: String): AlertDetailsActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlertDetailsActivity::class.java)
            .putExtra("extra_id", id)
        // setup() runs the activity up to resumed, but the cards still arrive later, which is why
        // each test waits for them.
        return Robolectric.buildActivity(AlertDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheStoredAlertAndOpensItsSolutions() {
        val screen = open("al-1")
        val content = screen.findViewById<android.view.ViewGroup>(R.id.contentLayout)
        Ui.waitFor("alert cards") { content.childCount > 0 }
        // Collects the text of every TextView that all finds under the container, so the check
        // does not depend on which card holds which text.
        val texts = content.all<TextView>().map { it.text.toString() }
        // The list of texts is the failure message, so a mismatch shows what was on screen.
        assertTrue(texts.toString(), "Pump P-20" in texts && "Motor temperature above 90 C" in texts)
        // Runs the main looper's pending work so layout has sized the first card before the check
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        // the cards take room on screen below the toolbar
        assertTrue(content.getChildAt(0).run { isShown && height > 0 })

        // past the button's 500 ms guard against double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<android.view.View>(R.id.shapeTextView).performClick()
        // nextStartedActivity only returns the intent the click asked to start; the solution list
        // screen is not built here.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(AlertSolutionListActivity::class.java.name, opened.component!!.className)
        // m-20 and Overheat are alert al-1's model and warning type as the backend holds them, and
        // both travel to the list screen in the intent.
        assertEquals("m-20", opened.getStringExtra("modelNoId"))
        @Suppress("DEPRECATION")
        assertEquals("Overheat", (opened.getSerializableExtra("WarningInfo") as WarningInfo).type)
    }

    @Test
    fun anUnknownAlertShowsTheBackendsMessageAndNoCards() {
        val screen = open("missing")
        Ui.waitFor("error toast") {
            // On each poll, advances the main looper's clock by 100 ms so delayed main-thread
            // work, such as showing the toast, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowToast.getTextOfLatestToast() != null
        }
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast())
        // The failed load added no cards to the container.
        assertEquals(0, screen.findViewById<android.view.ViewGroup>(R.id.contentLayout).childCount)
    }
}
