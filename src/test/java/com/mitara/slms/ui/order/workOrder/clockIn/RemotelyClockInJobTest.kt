/*
 * Tests the remote timing screen for WO-1001. open() marks the order as remotely handled before
 * building ClockInActivity, so the remote fragment is what appears. slide() moves a
 * TimingSlidingView's SeekBar to its end and fires the release by hand. The tests then read the
 * server's "timings" records and the dialog or toast the slide raised.
 */
package com.mitara.slms.ui.order.workOrder.clockIn

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.SeekBar
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.ui.order.workOrder.clockIn.view.TimingSlidingView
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Remote timing (计时打卡 of a remotely handled order): sliding to start or end the order's timing. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemotelyClockInJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): RemotelyClockInFragment {
        // The server record is changed before the activity is built, so the order's first load
        // already carries disposeType 1.
        server.find("work_orders", "id", "WO-1001").addProperty("disposeType", 1) // handled remotely
        val intent = Intent(ApplicationProvider.getApplicationContext(), ClockInActivity::class.java).putExtra("work_id_param", "WO-1001")
        val activity = Robolectric.buildActivity(ClockInActivity::class.java, intent).setup().get()
        Ui.waitFor("the remote clock-in") { activity.supportFragmentManager.fragments.any { it is RemotelyClockInFragment } }
        // single() throws if anything besides the remote fragment is in the manager.
        return activity.supportFragmentManager.fragments.single() as RemotelyClockInFragment
    }

    /** Runs what the main looper has due within the next 300 ms (toasts and dialogs post their work). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Drags the slider to its right end and lets go. */
    private fun TimingSlidingView.slide() {
        // single() requires the sliding view to hold exactly one SeekBar.
        val bar = all<SeekBar>().single()
        // Setting progress in code does not fire the tracking callbacks, so the stop callback is
        // called directly through the listener the shadow recorded.
        bar.progress = bar.max
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    @Test
    fun slidingStartsTheOrdersTiming() {
        // The second sliding view starts timing.
        open().bind.secondSlidingView.slide()
        Ui.waitFor("the timing") { server.records("timings").isNotEmpty() }
        val timing = server.records("timings").single()
        assertEquals("WO-1001", timing.get("workOrderId").asString)
        // A started timing is stored with type 1.
        assertEquals(1, timing.get("type").asInt)
    }

    @Test
    fun withAnotherOrderAtTheAddressBothStartTogether() {
        // This sets WO-1002's service address, which the test expects to match WO-1001's.
        server.find("work_orders", "id", "WO-1002").addProperty("serviceAddress", "12 Dock Road")
        open().bind.secondSlidingView.slide()
        Ui.waitFor("the question") {
            settle()
            ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message } == "您有多个该服务地址的工单，是否同时开始工作？"
        }
        // The negative button is the one tapped here, and the test expects it to start both
        // timings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Ui.waitFor("the timings") { settle(); server.records("timings").size == 2 }
        // Compared as a set, because the two timings may be stored in either order.
        assertEquals(setOf("WO-1001", "WO-1002"), server.records("timings").map { it.get("workOrderId").asString }.toSet())
    }

    @Test
    fun endingATimingNeverStartedIsRefused() {
        val fragment = open()
        // The first sliding view ends timing, which is not started yet for this order.
        fragment.bind.firstSlidingView.slide()
        Ui.waitFor("the refusal") { settle(); ShadowToast.getTextOfLatestToast() == "计时未开始" }
        // After the refusal the slider stands on its left side again.
        assertEquals(TimingSlidingView.Side.LEFT, fragment.bind.firstSlidingView.slideSide)
        assertTrue(server.records("timings").isEmpty())
    }
}
