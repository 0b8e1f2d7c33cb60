/*
 * Fills in and submits the summary form of service order "bw2", then checks what the server stored
 * and what the detail screen shows. submit() drives the dynamic form: it waits for the "method"
 * field, picks the type "其他类型", types its text and the method, and taps summaryButton2. The first
 * test waits for the activity to finish, reads the "summaries" and "service_orders" records, then
 * opens SummarizeDetailActivity on the same order. The second test submits with no method and
 * expects the screen to stay open with nothing stored.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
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

/** Closing a service order with its summary (归档结案): the summary is stored with its type and shown in its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SummarizeJobTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the summary form of bw2, picks another type (其他类型) with its text, types the method, and taps submit. */
    private fun submit(method: String?): SummarizeActivity {
        val intent = Intent(app, SummarizeActivity::class.java).putExtra("serviceOrderId", "bw2")
        val activity = Robolectric.buildActivity(SummarizeActivity::class.java, intent).setup().get()
        // The form's fields are built after the form loads, so the helper waits until dcController
        // can find the "method" child by its key.
        Ui.waitFor("the form") { activity.binding.dcController.findViewChild("method") != null }
        // The type field is a LinearLayout. Child 0 holds the picker's textView, and child 1 is a
        // row whose second child is the InputText for the other-type text.
        val type = activity.binding.dcController.findViewChild("warningTypeId") as LinearLayout
        // Tapping the picker opens the option list; the idle that follows lets that posted work
        // run before the options are searched.
        type.getChildAt(0).findViewById<View>(R.id.textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The option's label is not clickable itself, so the click goes to its parent row.
        activity.window.decorView.all<TextView>().first { it.text.toString() == "其他类型" }.let { (it.parent as View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        ((type.getChildAt(1) as LinearLayout).getChildAt(1) as InputText).text = "Operator error"
        (activity.binding.dcController.findViewChild("method") as InputText).text = method
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // past the button's double-tap guard
        // The idle afterwards runs the submit's main-thread work before the activity is returned;
        // callers still wait for the result themselves.
        activity.binding.summaryButton2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun storesTheSummaryAndShowsItInTheDetail() {
        val activity = submit("Replaced the seal")
        // A finishing activity is the sign that the submit went through.
        Ui.waitFor("the stored summary") { activity.isFinishing }
        // single() also fails if the submit stored two summaries for bw2.
        val stored = server.records("summaries").single { it.get("business_warning_id").asString == "bw2" }
        // Submitting the summary sets the order's settle field to 2.
        assertEquals(2, server.records("service_orders").first { it.get("id").asString == "bw2" }.get("settle").asInt)
        assertEquals("Operator error", stored.get("otherTypeContent").asString)
        assertEquals("Replaced the seal", stored.get("method").asString)

        val detailIntent = Intent(app, SummarizeDetailActivity::class.java).putExtra("serviceOrderId", "bw2")
        val detail = Robolectric.buildActivity(SummarizeDetailActivity::class.java, detailIntent).setup().get()
        val texts = { detail.window.decorView.all<TextView>().map { it.text.toString() } }
        Ui.waitFor("the detail") { "Replaced the seal" in texts() }
        // The detail shows the type with its text in full-width parentheses after a space, as in
        // "其他类型 （Operator error）".
        assertTrue("其他类型 （Operator error）" in texts())
    }

    @Test
    fun anEmptyMethodIsRefused() {
        // The method field is set to null.
        val activity = submit(null)
        // There is no wait here: both checks read the state right after submit() has idled the
        // main looper.
        assertFalse(activity.isFinishing)
        assertEquals(0, server.records("summaries").count { it.get("business_warning_id").asString == "bw2" })
    }
}
