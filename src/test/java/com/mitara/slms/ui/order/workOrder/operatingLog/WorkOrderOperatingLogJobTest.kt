/*
 * Tests the operating-log screen for WO-1001 against a backend that each test starts, with the
 * engineer logged in. It builds the screen with the workOrderId extra and waits until its only
 * RecyclerView, laid out on each check, shows the order's creation entry.
 */
package com.mitara.slms.ui.order.workOrder.operatingLog

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A work order's operating log (操作历史), opened as its detail opens it: the order's stored operations. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WorkOrderOperatingLogJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theOperatingLogListsTheOrdersStoredOperations() {
        val activity = Robolectric.buildActivity(WorkOrderOperatingLogActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), WorkOrderOperatingLogActivity::class.java)
            .putExtra("workOrderId", "WO-1001")).setup().get()
        // single() fails unless the window holds exactly one RecyclerView.
        val list = activity.window.decorView.all<RecyclerView>().single()
        // Lays the list out on each call, so rows bound after the load have views to read.
        val texts = { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.all<TextView>().map { it.text.toString() } }
        // The text is trimmed before comparing; this wait is the test's only check.
        Ui.waitFor("the log") { texts().any { it.trim() == "[Li Wei] 创建工单" } }
    }
}
