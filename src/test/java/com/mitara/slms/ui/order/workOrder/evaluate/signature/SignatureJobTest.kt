/*
 * Tests the signature screen alone against a backend that each test starts, with the engineer
 * logged in and camera and storage permissions granted. open builds the screen with no extras;
 * confirm runs the main looper for a second and clicks the confirm button. One test draws a stroke
 * and checks that exactly one file is stored and that its url ends in .png. It also checks that
 * the same url comes back with RESULT_OK under the BACK_INTENT_DATA extra. The other test confirms
 * an untouched pad and checks that the screen stays open and that no file is stored.
 */
package com.mitara.slms.ui.order.workOrder.evaluate.signature

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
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

/** The evaluation's signature (签名): a drawn signature uploaded as an image, its address handed back to the form. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignatureJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Built without an intent, so Robolectric supplies a default one for the class.
     */
    private fun open() = Robolectric.buildActivity(SignatureActivity::class.java).setup().get()

    private fun SignatureActivity.confirm() {
        // Looper is not imported here, so it is named in full.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findViewById<View>(R.id.confirmButton).performClick()
    }

    @Test
    fun aDrawnSignatureIsUploadedAndItsAddressReturned() {
        val activity = open()
        val pad = activity.findViewById<View>(R.id.signatureView)
        val t = SystemClock.uptimeMillis()
        // A stroke from (10,10) to (60,40), with events at 0, 50 and 100 ms after the down time.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 60f, 40f, 0))
        activity.confirm()
        Ui.waitFor("the upload") { activity.isFinishing }
        // single() fails unless the upload stored exactly one file.
        val file = server.records("files").single()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The returned url is read from the BACK_INTENT_DATA extra of the result intent.
        assertEquals(file.get("url").asString, shadowOf(activity).resultIntent.getStringExtra("BACK_INTENT_DATA"))
        assertTrue(file.get("url").asString.endsWith(".png"))
    }

    @Test
    fun anUntouchedPadUploadsNothing() {
        val activity = open()
        activity.confirm()
        // A second of looper time after the click lets any upload start before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.isFinishing)
        assertTrue(server.records("files").isEmpty())
    }
}
