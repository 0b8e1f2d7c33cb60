/*
 * Drives the step editor through Robolectric against a backend started fresh for each test and
 * logged in as the engineer account, then checks what that backend stored. Each test fills the two
 * inputs, moves the paused main-looper clock forward and only then taps the save button, and takes
 * the activity finishing as the sign that the save returned. The second test then opens the work
 * order detail on the same backend, so the added step is read back through the detail's own
 * loading rather than from the editor.
 */
package com.mitara.slms.ui.order.workOrder.serviceSteps

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import android.widget.CheckBox
import android.widget.TextView
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.ProcessData
import com.mitara.view.input.InputText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A stored step, opened for editing as the steps list opens it, saved with a new name and outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditServiceStepsJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // The login runs to completion on the test thread, so the stored user and its permission
        // map are in place before any activity is built.
        val user = runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }
        UserInfoStore.saveUserInfo(user)
        AppConfig.setPermissionCodeMap(user?.permissionCodeMap)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savesTheEditedStep() {
        // The step's id "p1" is the key the stored record is looked up by after the save.
        val step = ProcessData(0L, 0L, null, "WO-1001", "Drain the pump", "p1", "Valve closed first", 0, null)
        val intent = EditServiceStepsActivity.newIntent(ApplicationProvider.getApplicationContext(), "WO-1001", 0, step)
        val activity = Robolectric.buildActivity(EditServiceStepsActivity::class.java, intent).setup().get()
        // secondInput carries the step name and firstInput its outcome, as the stored name and
        // desc fields show below.
        activity.findViewById<InputText>(R.id.secondInput).text = "Drain and flush the pump"
        activity.findViewById<InputText>(R.id.firstInput).text = "Flushed twice, water clear"
        // Runs posted work and moves the paused main-looper clock 600 ms forward before the tap,
        // as the other tests here do before their buttons.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        activity.findViewById<android.view.View>(R.id.secondButton).performClick()
        Ui.waitFor("the saved step") { activity.isFinishing }
        val stored = server.find("processes", "id", "p1")
        assertEquals("Drain and flush the pump", stored.get("name").asString)
        assertEquals("Flushed twice, water clear", stored.get("desc").asString)
        assertEquals("WO-1001", stored.get("work_order_id").asString)
        // One record after the save means the edit rewrote the stored step in place rather than
        // adding a copy beside it.
        assertEquals(1, server.records("processes").size)
    }

    @Test
    fun theDetailShowsAnAddedStepBehindItsExpandSwitch() {
        // Opened without a step, so the save adds a new record, which the store appends and
        // records().last() picks up.
        val intent = EditServiceStepsActivity.newIntent(ApplicationProvider.getApplicationContext(), "WO-1001", 1)
        val edit = Robolectric.buildActivity(EditServiceStepsActivity::class.java, intent).setup().get()
        edit.findViewById<InputText>(R.id.secondInput).text = "Check the valve"
        edit.findViewById<InputText>(R.id.firstInput).text = "Valve tight"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        edit.findViewById<android.view.View>(R.id.secondButton).performClick()
        Ui.waitFor("the added step") { edit.isFinishing }
        val stored = server.records("processes").last()
        // The three fields are read into one list, so a failure shows all of them at once.
        assertEquals(listOf("Check the valve", "Valve tight", "WO-1001"), listOf("name", "desc", "work_order_id").map { stored.get(it).asString })
        val detail = Robolectric.buildActivity(WorkOrderDetailActivity::class.java,
            WorkOrderDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1001")).setup().get()
        // isShown is false when any ancestor is hidden, so a step inside the collapsed part of the
        // list does not count as shown.
        val shown = { text: String -> detail.window.decorView.all<TextView>().any { it.isShown && it.text.toString() == text } }
        // The idle inside the condition lets the detail's loaded results reach the views before
        // each check.
        Ui.waitFor("the steps") { shadowOf(Looper.getMainLooper()).idle(); shown("Drain the pump") }
        // Before the switch is tapped, only the first step is visible and the added step sits
        // after it.
        assertFalse(shown("Check the valve"))
        // The switch under the steps reads 展开/收起; a tap on it shows the steps after the first.
        val switch = detail.window.decorView.all<CheckBox>().single { it.isShown && it.text.toString() == "展开/收起" }
        (switch.parent as android.view.View).performClick()
        assertTrue(shown("Check the valve"))
    }

}
