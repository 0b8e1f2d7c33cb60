/*
 * Robolectric tests of the report form screen against a per-test backend, logged in as the
 * engineer. open puts the record id under entity_id and runs the activity up to resumed. The first
 * test waits for the title to fill, then checks the summary and the texts in the row container.
 * The second opens an unknown id and waits for the content view to be hidden and the error view
 * shown.
 */
package com.mitara.slms.ui.news.report

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The report form a "msgRecord" message opens: the pushed record's title, summary and three-column rows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReportFormTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen with the intent the message link sends. */
    private fun open(id: String): ReportFormActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportFormActivity::class.java)
            .putExtra("entity_id", id)
        return Robolectric.buildActivity(ReportFormActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheStoredReportRowByRow() {
        val screen = open("rep-1")
        val title = screen.findViewById<TextView>(R.id.tvTitle)
        // The title starts empty and is filled from the loaded record, so non-empty text marks the
        // load as done.
        Ui.waitFor("report title") { title.text.isNotEmpty() }
        assertEquals("Weekly service report", title.text.toString())
        assertEquals("Week 50: 12 work orders closed", screen.findViewById<TextView>(R.id.tvDataMsg).text.toString())
        // Reads every TextView under linearLayout1 in the order all returns them.
        val posts = screen.findViewById<LinearLayout>(R.id.linearLayout1).all<TextView>().map { it.text.toString() }
        // The one stored row yields its three column texts, in this order.
        assertEquals(listOf("Work orders closed", "3", "12"), posts)
    }

    @Test
    fun anUnknownRecordShowsTheErrorStateAndNoRows() {
        val screen = open("missing")
        // Both views are checked together, so the wait ends only once the screen has switched to
        // its error state, not while it is still loading.
        Ui.waitFor("error state") { screen.multiTypeLayout?.getContentView()?.visibility == android.view.View.GONE
            && screen.multiTypeLayout?.getErrorView()?.visibility == android.view.View.VISIBLE }
        // The title was never filled for the missing record.
        assertTrue(screen.findViewById<TextView>(R.id.tvTitle).text.isEmpty())
        // linearLayout got no child views.
        assertEquals(0, screen.findViewById<LinearLayout>(R.id.linearLayout).childCount)
    }
}
