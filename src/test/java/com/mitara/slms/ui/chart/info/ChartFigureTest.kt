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
        val order = server.find("work_orders", "id", "WO-1001")
        for (id in listOf("WO-9001", "WO-9002")) {
            server.records("work_orders").add(order.deepCopy().apply { addProperty("id", id); addProperty("serviceType", "Calibration") })
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tableCountsTheStoredWorkOrders() {
        val activity = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        var cells: List<String> = emptyList()
        Ui.waitFor("the report's table") {
            cells = activity.window.decorView.all<ChartTableLayout>().firstOrNull()?.all<TextView>()?.map { it.text.toString() }.orEmpty()
            "Calibration" in cells
        }
        assertEquals("Service type", cells[0])
        assertEquals("2", cells[cells.indexOf("Calibration") + 1])
    }
}
