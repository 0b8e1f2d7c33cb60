/*
 * Checks the track list and the track map screen against a fresh backend per test, logged in and
 * with both location permissions granted on the application. openList starts the list for one work
 * order, waits for its single row and lays the RecyclerView out so texts() can read that row's
 * views. A tap on the row either starts the map screen, whose intent the test builds by hand, or,
 * for a track with only one point, shows a toast and starts nothing.
 */
package com.mitara.slms.ui.order.workOrder.track

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.baidu.mapapi.map.MapView
import com.google.gson.JsonParser
import com.mitara.slms.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Work track (工单轨迹): a work order's stored tracks listed, and a finished one drawn on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PelriVelJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        // Granting on the application shadow makes permission checks for fine and coarse location
        // pass for every screen the test opens.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = server.stop()

    /** The list as a work order's "工单轨迹" action opens it, laid out with its rows' texts. */
    private fun openList(workOrderId: String): PelriVelListActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PelriVelListActivity::class.java)
            .putExtra("workOrderId", workOrderId)
        val activity = Robolectric.buildActivity(PelriVelListActivity::class.java, intent).setup().get()
        val list = activity.recyclerView!!
        // Both work orders used here have exactly one track on the backend, so one row means the
        // load finished.
        Ui.waitFor("the tracks") { list.adapter?.itemCount == 1 }
        // RecyclerView binds rows only during layout, and a 1080 by 20000 pixel pass gives room
        // for every row so all() can find their text views.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return activity
    }

    private fun PelriVelListActivity.texts() = recyclerView!!.all<TextView>().map { it.text.toString() }

    @Test
    fun listsTheOrdersTrackAndItsRowDrawsItOnTheMap() {
        val activity = openList("WO-1002")
        val texts = activity.texts()
        // The track's start and end addresses, in that order.
        assertEquals(listOf("8 Mill Lane", "8 Mill Lane Gate 2"), texts.filter { it.startsWith("8 Mill") })
        // One text for starting and one for ending the clock-in, each led by its label and two
        // spaces.
        assertEquals(2, texts.count { it.startsWith("开始打卡  ") || it.startsWith("结束打卡  ") })
        activity.recyclerView!!.tap(0, R.id.contentLayout)
        val next = shadowOf(activity).nextStartedActivity
        val track = Robolectric.buildActivity(PelriVelActivity::class.java, next).setup().get()
        assertEquals("用时  01:00:00", track.findViewById<TextView>(R.id.shapeTextView).text.toString())
        // The line and its start and end markers.
        assertEquals(3, track.window.decorView.all<MapView>().single().map.overlays.size)
    }

    @Test
    fun aTrackWithOnlyItsStartIsInProgressAndDoesNotOpen() {
        // The track goes straight into the backend's records before the list opens, so the list's
        // load already includes it with its single point.
        server.records("tracks").add(JsonParser.parseString("""{"id": "t9", "tenantId": "1001", "work_order_id": "WO-1001",
            "used_time": 60000, "disconnect_count": 0,
            "item": [{"address": "12 Dock Road", "lng": 121.47, "lat": 31.23, "time": 1796202000000, "type": 1}]}""").asJsonObject)
        val activity = openList("WO-1001")
        assertEquals(1, activity.texts().count { it == "工作中" })
        activity.recyclerView!!.tap(0, R.id.contentLayout)
        // Lets the toast posted by the tap run before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("轨迹点不能少于两个", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
