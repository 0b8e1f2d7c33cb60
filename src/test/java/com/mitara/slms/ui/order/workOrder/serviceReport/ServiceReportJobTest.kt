package com.mitara.slms.ui.order.workOrder.serviceReport

import android.view.View
import android.widget.TextView
import android.os.Looper
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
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

/** A work order's service report, opened as its detail opens it: the sections built from the stored order and its steps. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceReportJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        server.find("users", "account", "engineer").getAsJsonArray("permissions").add("sales_service_work_order_report_download")
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        AppConfig.setPermissionCodeMap(null) // read from the stored user, not left from an earlier test
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theReportShowsTheStoredOrdersCustomerAndSteps() {
        val activity = Robolectric.buildActivity(ServiceReportActivity::class.java,
            ServiceReportActivity.newIntent(ApplicationProvider.getApplicationContext(), "WO-1001")).setup().get()
        val texts = { activity.window.decorView.all<TextView>().map { it.text.toString() } }
        Ui.waitFor("the customer section") { texts().contains("Harbor Foods") }
        assertTrue(texts().toString(), texts().contains("12 Dock Road"))
        // The order has a stored step, so the steps section is not the empty line.
        assertFalse(texts().toString(), texts().contains("暂无服务步骤"))
    }

    @Test
    fun downloadingFetchesTheReportFileTheExportTaskHolds() {
        // FileProvider keeps each authority's roots in a static cache, made in an earlier test's own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = Robolectric.buildActivity(ServiceReportActivity::class.java,
            ServiceReportActivity.newIntent(ApplicationProvider.getApplicationContext(), "WO-1001")).setup().get()
        val button = activity.bind.btn
        Ui.waitFor("the report") { activity.viewModel.customerName != null }
        // The button takes a click 500 ms after the last (the clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        Ui.waitFor("the downloaded report") { button.text.toString() == "分享PDF" }
        val task = server.records("tasks").single()
        assertEquals("WO-1001", task.get("workOrderId").asString)
        assertTrue(File(activity.viewModel.serviceReportId!!).readText().contains("Replace pump seal"))
    }
}
