/*
 * Robolectric tests of the alert solution list and the solution details screen against a per-test
 * backend, logged in as the engineer. listIntent builds the alert details screen for al-1, waits
 * for its cards, clicks its solutions button and returns the intent that click started. The list
 * test therefore opens the list with the same extras the details screen sends. It then clicks the
 * single row and builds the details screen from that row's intent. The second test opens the
 * details screen directly with an unknown problemId and expects the backend's message and the
 * error view.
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
import com.mitara.slms.bean.AlertSolution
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

/** An alert's solutions as its details screen opens them: the stored solutions of the model and warning; a row opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AlertSolutionsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** The intent the alert details' solutions button sends. */
    private fun listIntent(): Intent {
        // Builds a whole details screen only to get its outgoing intent; the screen is left as it
        // is after the click.
        val details = Robolectric.buildActivity(AlertDetailsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            AlertDetailsActivity::class.java).putExtra("extra_id", "al-1")).setup().get()
        Ui.waitFor("alert cards") { details.findViewById<android.view.ViewGroup>(R.id.contentLayout).childCount > 0 }
        // Advances one second so the click falls after the button's double-tap guard noted in the
        // details test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        details.findViewById<android.view.View>(R.id.shapeTextView).performClick()
        return shadowOf(details).nextStartedActivity
    }

    @Test
    fun listsTheModelsSolutionsAndOpensOne() {
        val list = Robolectric.buildActivity(AlertSolutionListActivity::class.java, listIntent()).setup().get()
        // Waits for one item and also for a bound view holder at position 0, because the click
        // below needs the row's view, not just the data.
        Ui.waitFor("solutions") { list.adapter.itemCount == 1 && list.recyclerView!!.findViewHolderForAdapterPosition(0) != null }
        // itemList is untyped, hence the cast to AlertSolution.
        assertEquals("p-al1", (list.adapter.itemList[0] as AlertSolution).problemId) // of the seed's problems, the one of model m-20
        list.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the row is its solution layout
        val opened = shadowOf(list).nextStartedActivity

        // Builds the details screen from the intent the row click started, so it gets exactly the
        // extras the list put in.
        val details = Robolectric.buildActivity(SolutionDetailsActivity::class.java, opened).setup().get()
        // Polls the TextViews under dcController until the solution's text shows, since the fields
        // fill after the screen is built.
        Ui.waitFor("solution fields") { details.binding.dcController.all<TextView>().any { it.text.toString() == "Clean the motor fan and check the bearings" } }
        // A second field of the same solution, checked once the first has appeared.
        assertTrue(details.binding.dcController.all<TextView>().any { it.text.toString() == "手动录入" })
    }

    @Test
    fun anUnknownSolutionShowsTheBackendsMessageAndTheErrorView() {
        // Opens the details screen without going through the list, with an id the backend has no
        // record for.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SolutionDetailsActivity::class.java).putExtra("problemId", "missing")
        val details = Robolectric.buildActivity(SolutionDetailsActivity::class.java, intent).setup().get()
        Ui.waitFor("error toast") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowToast.getTextOfLatestToast() != null
        }
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast())
        // getErrorView() may return null, so a missing error view fails this equality against
        // VISIBLE instead of throwing.
        assertEquals(android.view.View.VISIBLE, details.multiTypeLayout!!.getErrorView()?.visibility)
    }
}
