/*
 * Opens ChartInfoFragment for the evaluation tab inside a Robolectric activity and checks the
 * EvaluationLayout rows it builds from the server's stored evaluations. evaluationRows attaches
 * the fragment and waits until rows appear. cells flattens a row's single ChartTableLayout into
 * its text cells, in view order. Counts are read as the cell right after their value. The second
 * test switches the row's type picker to labels before reading the label counts the same way.
 */
package com.mitara.slms.ui.chart.info

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.ui.chart.info.view.ChartTableLayout
import com.mitara.slms.ui.chart.info.view.EvaluationLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The evaluation tab: per rated topic of the report's evaluation setting, the stored evaluations counted by stars or labels. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChartEvaluationTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Lazy, so the activity is built only when a test first needs it, which is after setUp has
     * started the server and logged in.
     */
    private val host = lazy { Ui.activity() }

    /** The evaluation tab as ChartActivity opens it (its tab id), once its rows are shown. */
    private fun evaluationRows(): List<EvaluationLayout> {
        val tab = ChartInfoFragment().apply { arguments = bundleOf("id_param" to "tab-2", "title_param" to "Evaluation") }
        // commitNow attaches the fragment synchronously, so tab.view exists when the wait below
        // first reads it.
        host.value.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        var rows: List<EvaluationLayout> = emptyList()
        Ui.waitFor("the evaluation rows") {
            rows = tab.view!!.all<EvaluationLayout>()
            rows.isNotEmpty()
        }
        return rows
    }

    private fun EvaluationLayout.cells() = all<ChartTableLayout>().single().all<TextView>().map { it.text.toString() }

    @Test
    fun showsTheStoredEvaluationsCountedByStars() {
        val rows = evaluationRows()
        assertEquals(1, rows.size)
        assertEquals("服务评分", rows[0].findViewById<TextView>(R.id.tvTitle).text.toString())
        val cells = rows[0].cells()
        assertEquals("星数", cells[0])
        // Cells come in value/count pairs, so indexOf("4") + 1 is the count of four-star
        // evaluations. The next line checks that no five-star value is listed at all.
        assertEquals("1", cells[cells.indexOf("4") + 1])
        assertEquals(-1, cells.indexOf("5"))
    }

    @Test
    fun choosingLabelsCountsTheStoredLabels() {
        val row = evaluationRows().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.findViewById<View>(R.id.checkboxType).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var choice: View = host.value.window.decorView.all<TextView>().last { it.text.toString() == "标签" }
        // The matching text view itself may take no taps, so the loop climbs parents until one has
        // a click listener, the same way the row of the popup is reached.
        while (!choice.hasOnClickListeners()) choice = choice.parent as View
        choice.performClick()
        Ui.waitFor("the label counts") { row.cells().firstOrNull() == "标签" }
        val cells = row.cells()
        assertEquals("1", cells[cells.indexOf("Punctual") + 1])
        assertEquals("1", cells[cells.indexOf("Friendly") + 1])
    }
}
