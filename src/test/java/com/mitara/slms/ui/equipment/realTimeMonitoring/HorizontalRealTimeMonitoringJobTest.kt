/*
 * Starts the landscape monitoring activity with a webUrl extra and checks that its single WebView
 * was asked to load exactly that address, trailing ampersand included.
 */
package com.mitara.slms.ui.equipment.realTimeMonitoring

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.testing.Ui.tree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The landscape monitoring page as the monitoring tab starts it: its web view loads the page the intent names. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HorizontalRealTimeMonitoringJobTest {
    @Test
    fun loadsTheMonitoringPageOfItsIntent() {
        val url = "http://127.0.0.1/monitor/?token=t&appId=1001&equipment_id=3001&"
        val intent = Intent(ApplicationProvider.getApplicationContext(), HorizontalRealTimeMonitoringActivity::class.java)
            .putExtra("webUrl", url)
        val activity = Robolectric.buildActivity(HorizontalRealTimeMonitoringActivity::class.java, intent).setup().get()
        // Lets any load posted to the main looper run before the shadow is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also asserts that the screen holds exactly one WebView.
        val web = activity.window.decorView.tree().filterIsInstance<WebView>().single()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
