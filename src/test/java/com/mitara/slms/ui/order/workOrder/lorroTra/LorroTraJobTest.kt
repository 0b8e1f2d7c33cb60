/*
 * Tests the assistance request screen for WO-1001 against a backend that each test starts, with
 * the engineer logged in. open waits for the screen's one helper row and fills its person, start
 * and end select views, each with the text shown and the value kept. submit runs the main looper
 * for a second and clicks the submit text view. One test adds a reason and checks the stored
 * approval's type and reason, and that it has a single aid plan with the helper's uid and start
 * time. It then waits for the screen to close. The other test omits the reason and checks that the
 * prompt appears and that no approval for the order is stored.
 */
package com.mitara.slms.ui.order.workOrder.lorroTra

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.ui.order.workOrder.lorroTra.view.LorroTraUserChild
import com.mitara.view.select.SelectView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A request for assistance (申请援助) on an order, as the order's list row opens it: stored as an approval in review. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LorroTraJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen and fills its one helper row: Zhang Min, for the given hours. */
    private fun open(): LorroTraActivity {
        val intent = LorroTraActivity.newIntent(ApplicationProvider.getApplicationContext(), "WO-1001")
        val activity = Robolectric.buildActivity(LorroTraActivity::class.java, intent).setup().get()
        Ui.waitFor("the helper row") { activity.bind.userList.all<LorroTraUserChild>().isNotEmpty() }
        // The row's 人员, 期望开始 and 期望结束, as the row shows them.
        val (user, start, end) = activity.bind.userList.all<LorroTraUserChild>().single().all<SelectView>()
        user.setText("Zhang Min", PeopleBean(uid = "2", name = "Zhang Min"))
        // The two values are epoch milliseconds: 1797566400000 minus 1797555600000 is 10800000 ms,
        // which is three hours, matching 09:00 to 12:00.
        start.setText("2026-12-18 09:00", 1797555600000L)
        end.setText("2026-12-18 12:00", 1797566400000L)
        return activity
    }

    private fun LorroTraActivity.submit() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bind.shapeTextView.performClick()
    }

    @Test
    fun submitsTheRequestWithItsHelper() {
        val activity = open()
        activity.bind.inputText.setText("Seal kit too heavy for one person")
        activity.submit()
        // Safe calls, because an approval record may lack workOrderId.
        Ui.waitFor("the stored request") { server.records("approvals").any { it.get("workOrderId")?.asString == "WO-1001" } }
        val stored = server.records("approvals").single { it.get("workOrderId")?.asString == "WO-1001" }
        assertEquals("apply_for_assistance", stored.get("type").asString)
        assertEquals("Seal kit too heavy for one person", stored.get("reason").asString)
        // single() fails unless exactly one aid plan was stored.
        val plan = stored.getAsJsonArray("aidPlans").single().asJsonObject
        assertEquals("2", plan.get("uid").asString)
        assertEquals(1797555600000L, plan.get("startTime").asLong)
        // The screen is expected to close after the request is stored.
        Ui.waitFor("the screen closed") { activity.isFinishing }
    }

    @Test
    fun withoutAReasonNothingIsSent() {
        val activity = open()
        activity.submit()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The prompt is looked for among every TextView in the window.
        assertTrue(activity.window.decorView.all<TextView>().any { it.text.toString() == "请填写申请援助的原因" })
        assertTrue(server.records("approvals").none { it.get("workOrderId")?.asString == "WO-1001" })
    }
}
