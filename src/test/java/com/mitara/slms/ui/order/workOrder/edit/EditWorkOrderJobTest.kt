/*
 * Tests the work-order edit screen under Robolectric against a backend that each test starts, with
 * the engineer's login result saved before any screen is built. The first test opens the order's
 * detail screen and waits for it to load. It then opens the edit screen over it, finds the title
 * field by its stored text, changes it and submits. It checks both the backend record and that the
 * still-open detail screen shows the new title. The second test stops the backend before opening
 * the edit screen and checks that the screen shows its error view in place of its loading view.
 */
package com.mitara.slms.ui.order.workOrder.edit

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.R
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

/** Edit (编辑工单), opened as the detail's more menu opens it: the stored fields shown, a changed title saved. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditWorkOrderJobTest {
    /**
     * Set in setUp and stopped in tearDown, so each test gets its own server, and reading it
     * before setUp throws.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // The server is started first, and runBlocking waits for the suspend login so the user
        // info is saved before the test body runs.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savesTheChangedTitle() {
        // setup() takes the activity through create, start and resume, so the detail stays alive
        // under the edit screen opened next.
        val detail = Robolectric.buildActivity(WorkOrderDetailActivity::class.java,
            WorkOrderDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1001")).setup().get()
        // Waiting for detailData to be non-null makes sure the detail holds a loaded order before
        // the edit begins.
        Ui.waitFor("the detail") { detail.viewModel.detailData.value != null }
        val intent = Intent(ApplicationProvider.getApplicationContext(), EditWorkOrderActivity::class.java)
            .putExtra("workOrderId", "WO-1001")
        val activity = Robolectric.buildActivity(EditWorkOrderActivity::class.java, intent).setup().get()
        // A lambda rather than a list, so each call collects the EditTexts again; the form's
        // fields are only filled after the order loads.
        val fields = { activity.window.decorView.all<EditText>() }
        // The title field has no id lookup here; it is found by the value it shows once loaded.
        Ui.waitFor("the form") { fields().any { it.text.toString() == "Replace pump seal" } }
        fields().first { it.text.toString() == "Replace pump seal" }.setText("Replace pump seal and gasket")
        // Runs the main looper's pending and delayed work and moves its clock one second before
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<TextView>(R.id.submitButton).performClick()
        // The screen calling finish is taken as the sign that the save returned.
        Ui.waitFor("the save") { activity.isFinishing }
        assertEquals("Replace pump seal and gasket", server.find("work_orders", "id", "WO-1001").get("title").asString)
        // The detail below reloads and shows the saved order.
        Ui.waitFor("the saved title on the detail") { detail.window.decorView.all<TextView>().any { it.text.toString().contains("Replace pump seal and gasket") } }
    }

    @Test
    fun anOrderThatCannotBeLoadedLeavesTheLoadingViewForTheErrorView() {
        // With the server down before the screen is built, the screen's load of WO-1001 cannot
        // reach the backend.
        server.stop()
        val intent = Intent(ApplicationProvider.getApplicationContext(), EditWorkOrderActivity::class.java)
            .putExtra("workOrderId", "WO-1001")
        val activity = Robolectric.buildActivity(EditWorkOrderActivity::class.java, intent).setup().get()
        Ui.waitFor("the error view") { activity.multiTypeLayout!!.getErrorView()!!.visibility == View.VISIBLE }
        // The loading view must be GONE, not merely covered by the error view.
        assertEquals(View.GONE, activity.multiTypeLayout!!.getLoadingView()!!.visibility)
    }
}
