/*
 * Tests the end-work-order screen for WO-1001 against a backend that each test starts, with the
 * engineer logged in. open builds the screen and waits until its first end type is checked, which
 * marks the forms as ready. submit runs the main looper for a second and then clicks the action
 * button. One test fills the finished form's single text field and checks the stored order: status
 * 4, handleMethod and finishWorkOrderType 1. The other switches to the second type, submits it
 * empty, and checks that the screen stays open and the stored status is still 2.
 */
package com.mitara.slms.ui.order.workOrder.end

import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** End (结束任务) of a work order: the finished form filled in, the order stored as ended with it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EndWorkOrderJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): EndWorkOrderActivity {
        // The third argument is passed as null; only the order id is given.
        val intent = EndWorkOrderActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1001", null)
        val activity = Robolectric.buildActivity(EndWorkOrderActivity::class.java, intent).setup().get()
        // rbType1 being checked is the test's signal that the forms have loaded.
        Ui.waitFor("the end forms") { activity.binding.rbType1.isChecked }
        return activity
    }

    private fun EndWorkOrderActivity.submit() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.actionButton.performClick()
    }

    @Test
    fun endsTheOrderWithTheFinishedForm() {
        val activity = open()
        // single() fails unless the first form's controller holds exactly one EditText.
        activity.binding.dcController1.all<EditText>().single().setText("Seal replaced")
        activity.submit()
        Ui.waitFor("the end") { activity.isFinishing }
        val order = server.find("work_orders", "id", "WO-1001")
        assertEquals(4, order.get("status").asInt)
        assertEquals("Seal replaced", order.get("handleMethod").asString)
        assertEquals(1, order.get("finishWorkOrderType").asInt)
    }

    @Test
    fun theUnfinishedFormNeedsItsReason() {
        val activity = open()
        // The second type is chosen and its form left empty, so its reason is missing.
        activity.binding.rbType2.isChecked = true
        activity.submit()
        // A second of looper time after the click lets any save run before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.isFinishing)
        // The stored status is expected to read 2 after the submit, with no change from 4 as in
        // the ended case.
        assertEquals(2, server.find("work_orders", "id", "WO-1001").get("status").asInt)
    }
}
