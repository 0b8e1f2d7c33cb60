package com.mitara.slms.ui.chart.info

import android.widget.TextView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.ui.chart.ChartActivity
import com.mitara.slms.ui.chart.info.view.ChartTableLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A chart tab's default report: the stand-in counts its stored work orders by service type, and the table shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChartFigureTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tableCountsTheStoredWorkOrders() {
        val activity = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        var cells: List<String> = emptyList()
        Ui.waitFor("the report's table") {
            cells = activity.window.decorView.all<ChartTableLayout>().firstOrNull()?.all<TextView>()?.map { it.text.toString() }.orEmpty()
            "Inspection" in cells
        }
        // on screen, not built inside the hidden prompt
        assertTrue(activity.window.decorView.all<ChartTableLayout>().first().isShown)
        assertEquals("Service type", cells[0])
        assertEquals("1", cells[cells.indexOf("Repair") + 1])
        assertEquals("1", cells[cells.indexOf("Inspection") + 1])
        // the service order part's so-wo1 has no service type: it is no "null" type
        assertFalse("null" in cells)
    }
}
