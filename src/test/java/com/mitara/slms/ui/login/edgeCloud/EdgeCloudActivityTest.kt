package com.mitara.slms.ui.login.edgeCloud

import android.os.Looper
import app.map.util.EdgeCloudUrlStore
import app.testing.AppBackend
import app.testing.Ui
import backend.BackendServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The server setting: a typed edge-cloud key is asked of the stand-in, and the addresses it answers are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EdgeCloudActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // Addresses of an earlier edge cloud, which the answer must replace.
        EdgeCloudUrlStore.saveEdgeCloudUrls(server.url(), "http://old.invalid", "http://old.invalid")
    }

    @After
    fun tearDown() = server.stop()

    private fun typeKey(key: String): EdgeCloudActivity {
        val activity = Robolectric.buildActivity(EdgeCloudActivity::class.java).setup().get()
        activity.bind.rb1.performClick()
        activity.bind.edit.setText(key)
        // The button takes one tap each half second of uptime; a fresh test clock starts near zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.bind.actionButton1.performClick()
        return activity
    }

    @Test
    fun aKnownKeyStoresTheAnsweredAddresses() {
        val activity = typeKey("1001")
        Ui.waitFor("edge cloud answer") { activity.isFinishing }
        val kv = MMKV.defaultMMKV()!!
        assertEquals("1001", kv.decodeString("EdgeCloudKey", ""))
        assertEquals(server.url(), kv.decodeString("EdgeCloudBaseUrl", ""))
        assertEquals(server.url(), kv.decodeString("EdgeCloudRealTimeMonitoringUrl", ""))
    }

    @Test
    fun anUnknownKeyShowsTheServersMessageAndStoresNothing() {
        val activity = typeKey("no-such-group")
        Ui.waitFor("error message") {
            // The toaster shows its text after a short delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ShadowToast.getTextOfLatestToast() != null
        }
        assertEquals("未找到该集团", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals("", MMKV.defaultMMKV()!!.decodeString("EdgeCloudKey", ""))
        assertEquals("http://old.invalid", MMKV.defaultMMKV()!!.decodeString("EdgeCloudRealTimeMonitoringUrl", ""))
    }
}
