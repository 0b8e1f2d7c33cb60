package com.mitara.slms.ui.order.workOrder.serviceReport

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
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
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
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
}
