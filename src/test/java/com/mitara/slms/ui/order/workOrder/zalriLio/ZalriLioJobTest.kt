/*
 * Opens the make-up clock-in screen for one work order against a fresh backend and fills its form.
 * A DCController builds that form from loaded data, and its fields are found by key. The first
 * test submits and reads the approval record back, and the second stops the backend before opening
 * to see how the screen's multi-type layout handles a failed load.
 */
package com.mitara.slms.ui.order.workOrder.zalriLio

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.base.dc.DCController
import com.mitara.view.input.InputText
import com.mitara.view.select.SelectView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A make-up clock-in (补卡申请) for an order, as its detail opens it: stored as an approval in review. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZalriLioJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun submitsTheMakeUpClockIn() {
        val intent = ZalriLioActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1001")
        val activity = Robolectric.buildActivity(ZalriLioActivity::class.java, intent).setup().get()
        val form = activity.findViewById<DCController<*>>(R.id.controllerView)
        // The form's fields exist only once its definition has loaded, so the "reason" field
        // turning up is the sign that every field can be looked up.
        Ui.waitFor("the form") { form.findViewChild("reason") != null }
        (form.findViewChild("time") as SelectView).setText("2026-12-16 18:00", 1797415200000L)
        (form.findViewChild("type") as SelectView).setText("签退", 2)
        (form.findViewChild("reason") as InputText).setText("Phone battery died on site")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.submitButton).performClick()
        // The test waits for an approval for WO-1001 to appear before reading it, then reads it
        // once with single().
        Ui.waitFor("the stored request") { server.records("approvals").any { it.get("workOrderId")?.asString == "WO-1001" } }
        val stored = server.records("approvals").single { it.get("workOrderId")?.asString == "WO-1001" }
        assertEquals("reissue", stored.get("type").asString)
        // The stored time and type are the values passed to setText, not the shown texts: the
        // millisecond value for the time and 2 for "签退".
        assertEquals(1797415200000L, stored.get("reissueTime").asLong)
        assertEquals(2, stored.get("reissueType").asInt)
        assertEquals("Phone battery died on site", stored.get("reason").asString)
        // Status 2 is what the backend holds for the request just after it is submitted.
        assertEquals(2, stored.get("status").asInt)
    }

    @Test
    fun aFormThatCannotBeLoadedLeavesTheLoadingViewForTheErrorView() {
        // With the backend stopped before the screen opens, the form's load cannot reach it.
        server.stop()
        val intent = ZalriLioActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1001")
        val activity = Robolectric.buildActivity(ZalriLioActivity::class.java, intent).setup().get()
        Ui.waitFor("the error view") { activity.multiTypeLayout!!.getErrorView()!!.visibility == View.VISIBLE }
        // The error view replaces the loading view rather than showing over it.
        assertEquals(View.GONE, activity.multiTypeLayout!!.getLoadingView()!!.visibility)
    }
}
