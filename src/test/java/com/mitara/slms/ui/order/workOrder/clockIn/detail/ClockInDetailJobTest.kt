/*
 * Checks the clock-in detail in two ways. It opens ClockInDetailActivity directly for WO-1002 and
 * waits for the sign log's address and remark text. It also opens ClockInActivity, taps the single
 * icon in its right container, and taps the "打卡详情" entry. It then checks that the detail activity
 * was started with the same "work_id_param".
 */
package com.mitara.slms.ui.order.workOrder.clockIn.detail

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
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

/** The clock-in detail, opened as the clock-in screen's menu opens it, lists the order's stored sign logs. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClockInDetailJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheOrdersSignLogs() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ClockInDetailActivity::class.java)
            .putExtra("work_id_param", "WO-1002")
        val activity = Robolectric.buildActivity(ClockInDetailActivity::class.java, intent).setup().get()
        // A lambda, so every call re-reads the view tree as the log loads.
        val texts = { activity.window.decorView.all<TextView>().map { it.text.toString() } }
        // contains() rather than equality, since the address can be part of a longer text.
        Ui.waitFor("the sign log") { texts().any { it.contains("8 Mill Lane") } }
        assertTrue(texts().any { it.contains("On site") })
    }

    @Test
    fun theClockInScreensMoreIconListsTheDetail() {
        // WO-1002 is processed on site: its clock-in screen offers 打卡详情 and 补卡申请 behind the more icon.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ClockInActivity::class.java)
            .putExtra("work_id_param", "WO-1002")
        val activity = Robolectric.buildActivity(ClockInActivity::class.java, intent).setup().get()
        // rightContainer is nullable; the !! fails the test if the activity has none. The icon
        // only appears once the order has loaded, hence the wait.
        Ui.waitFor("the more icon") { activity.rightContainer!!.all<android.widget.ImageView>().isNotEmpty() }
        // single() also checks that the container holds exactly one icon.
        activity.rightContainer!!.all<android.widget.ImageView>().single().performClick()
        // isShown keeps only the entry in the opened list and skips any hidden view with the same
        // text.
        val item = { activity.window.decorView.all<TextView>().filter { it.isShown && it.text.toString() == "打卡详情" } }
        Ui.waitFor("the list") { item().isNotEmpty() }
        (item().single().parent as android.view.View).performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        Ui.waitFor("the detail opened") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ClockInDetailActivity::class.java.name, next.component!!.className)
        assertEquals("WO-1002", next.getStringExtra("work_id_param"))
    }
}
