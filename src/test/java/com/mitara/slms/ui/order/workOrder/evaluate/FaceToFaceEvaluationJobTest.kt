/*
 * Tests the face-to-face evaluation screen for WO-1001 against a backend that each test starts,
 * with the engineer logged in and camera and storage permissions granted. open builds the screen
 * and waits for its order code header; submit runs the main looper for a second and clicks the
 * action button. The main test keeps a detail screen open underneath, types into the form's one
 * text field, and then takes a signature. Clicking the prompt records a started signature screen.
 * The test builds that screen from the recorded intent, draws a stroke, confirms, and hands the
 * pad's result back to the form with receiveResult. After submitting, it checks the stored
 * evaluation, the order's scored flag and the detail's new 查看客户评价 button. The other test submits
 * an empty form and checks that nothing is stored.
 */
package com.mitara.slms.ui.order.workOrder.evaluate

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import com.mitara.slms.R
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity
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

/** Face-to-face evaluation (客户评价) of a work order: the tenant's form filled in and stored on the order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FaceToFaceEvaluationJobTest {
    /**
     * Started in setUp and stopped in tearDown, one per test.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        // The pad's picture is saved as the user allows it.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): FaceToFaceEvaluationActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FaceToFaceEvaluationActivity::class.java)
            .putExtra("workOrderId", "WO-1001")
        val activity = Robolectric.buildActivity(FaceToFaceEvaluationActivity::class.java, intent).setup().get()
        // The header reading "工单编号：WO-1001" is taken as the sign the form has loaded.
        Ui.waitFor("the form") { activity.bind.tvWorkOrderCode.text.toString() == "工单编号：WO-1001" }
        return activity
    }

    private fun FaceToFaceEvaluationActivity.submit() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bind.actionButton.performClick()
    }

    @Test
    fun storesTheEvaluationOnTheOrder() {
        val detail = Robolectric.buildActivity(WorkOrderDetailActivity::class.java,
            WorkOrderDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "WO-1001")).setup().get()
        Ui.waitFor("the detail") { detail.viewModel.detailData.value != null }
        val activity = open()
        // single() fails unless the form's controller holds exactly one EditText.
        activity.bind.dcController.all<EditText>().single().setText("Quick and tidy")
        // The tenant's form asks for the customer's signature: drawn on the pad, it comes back to the form.
        activity.findViewById<TextView>(R.id.tvPrompt).performClick()
        // The prompt's click is recorded by the shadow rather than run; peek leaves the recorded
        // start queued.
        Ui.waitFor("the signature pad") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // This removes the recorded start; its intent both builds the pad and matches the result
        // handed back below.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val pad = Robolectric.buildActivity(SignatureActivity::class.java, asked).setup().get()
        // One timestamp serves as down time and event time for all three events.
        val t = SystemClock.uptimeMillis()
        // Down at (10,10), then move and up at (60,60), because x is used for both coordinates: a
        // stroke 50 px long on each axis.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f).forEach { (action, x) ->
            pad.findViewById<View>(R.id.signatureView).dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x, 0))
        }
        // Lets the pad's pending work run before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pad.findViewById<View>(R.id.confirmButton).performClick()
        Ui.waitFor("the signature") { pad.isFinishing }
        // Delivers the pad's own result code and intent to the form as the answer to the asked
        // intent.
        shadowOf(activity).receiveResult(asked, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)
        // The prompt changing to "已签名" shows the form accepted the returned signature.
        Ui.waitFor("已签名") { activity.findViewById<TextView>(R.id.tvPrompt).text.toString() == "已签名" }
        activity.submit()
        Ui.waitFor("the evaluation") { activity.isFinishing }
        // single() also fails if more than one evaluation for WO-1001 was stored.
        val stored = server.records("evaluations").single { it.get("workOrderId").asString == "WO-1001" }
        // The signature field must hold the url of the last stored file, which is the pad's
        // upload.
        assertEquals(server.records("files").last().get("url").asString, stored.get("signature").asString)
        assertEquals("WO-1001", stored.get("workOrderId").asString)
        assertEquals("es1", stored.get("settingId").asString)
        assertTrue(stored.get("fields").toString(), stored.get("fields").toString().contains("Quick and tidy"))
        assertTrue(server.find("work_orders", "id", "WO-1001").get("scored").asBoolean)
        // The detail below is told to reload, and now offers the stored evaluation.
        Ui.waitFor("查看客户评价 on the detail") { detail.bind.llBottom.all<TextView>().any { it.text.toString() == "查看客户评价" } }
    }

    @Test
    fun aRequiredFieldLeftEmptySendsNothing() {
        // Nothing is typed and no signature is taken before submitting.
        val activity = open()
        activity.submit()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.isFinishing)
        assertTrue(server.records("evaluations").none { it.get("workOrderId").asString == "WO-1001" })
    }
}
