/*
 * Covers clock-in for work order WO-1002 on the turn-up screen, the clock-in list and the map
 * screen. setUp grants fine and coarse location and enables the GPS and network providers. The
 * device position travels through the "baidu.location.*" system properties set by standAt, and
 * tearDown clears them because system properties are shared by every test in the JVM. Tests tap
 * the sign button, slider or dialog and then read the server's "sign_logs", "files" and
 * "work_orders" records. The fixture already holds one sign log, so a new sign makes the count
 * two.
 */
package com.mitara.slms.ui.order.workOrder.clockIn

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.clockin.callback.UploadResultHandler
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.R
import com.mitara.slms.ui.order.workOrder.clockIn.list.ClockInListActivity
import com.mitara.slms.ui.order.workOrder.clockIn.map.ClockInMapActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Clock-in (计时打卡): the list of stored clock-ins, and signing on site at the location the device reports. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClockInJobTest {
    private lateinit var server: BackendServer
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        // Granting both permissions up front means the location permission checks pass without a
        // request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    @After
    fun tearDown() {
        server.stop()
        // Without these clears, one test's position or locType would carry over into the next.
        System.clearProperty("baidu.location.latitude")
        System.clearProperty("baidu.location.longitude")
        System.clearProperty("baidu.location.locType")
    }

    /** The device stands at (lat, lng), as the location stand-in reads its setting. */
    private fun standAt(lat: String, lng: String) {
        System.setProperty("baidu.location.latitude", lat)
        System.setProperty("baidu.location.longitude", lng)
    }

    /**
     * Builds ClockInActivity with the order's id as "work_id_param" and waits for the turn-up
     * fragment. single() then also requires it to be the only fragment, or it throws.
     */
    private fun openTurnUp(): TurnUpClockInFragment {
        val intent = Intent(app, ClockInActivity::class.java).putExtra("work_id_param", "WO-1002")
        val activity = Robolectric.buildActivity(ClockInActivity::class.java, intent).setup().get()
        Ui.waitFor("the turn-up clock-in") { activity.supportFragmentManager.fragments.any { it is TurnUpClockInFragment } }
        return activity.supportFragmentManager.fragments.single() as TurnUpClockInFragment
    }

    @Test
    fun signsOnSiteWithTheDevicesLocation() {
        // This position counts as in range for WO-1002. The far position used below lies 0.01°
        // lower in both latitude and longitude, and it is stored as range "2" instead of "1".
        standAt("31.2404", "121.4837")
        val fragment = openTurnUp()
        Ui.waitFor("the range") { fragment.bind.tvRangMsg.text == "已进入考勤范围" }
        fragment.bind.countDownTextView.performClick()
        // A count of two is the fixture's sign log plus the one this tap adds, so last() is the
        // new one.
        Ui.waitFor("the sign log") { server.records("sign_logs").size == 2 }
        val log = server.records("sign_logs").last()
        assertEquals("WO-1002", log.get("workOrderId").asString)
        // The latitude is compared within 1e-6 degrees.
        assertEquals(31.2404, log.get("lat").asDouble, 1e-6)
        assertEquals("1", log.get("range").asString)
        // The sign log and the button follow the sign-out just taken.
        Ui.waitFor("the new sign on screen") { fragment.bind.clockInLogView.binding.tvTitle.text.startsWith("签退") }
        // After a sign-out, the button offers sign-in again.
        assertEquals("签到\n", fragment.bind.countDownTextView.frontType)
    }

    @Test
    fun theLastSignShowsAsASignInAtItsPlace() {
        standAt("31.2404", "121.4837")
        val log = openTurnUp().bind.clockInLogView.binding
        Ui.waitFor("the last sign") { log.tvTitle.text.isNotEmpty() }
        // Both values go into one list assert, so a failure shows the title check and the address
        // together.
        assertEquals(listOf(true, "8 Mill Lane"), listOf(log.tvTitle.text.startsWith("签到-范围内"), log.tvAddress.text.toString()))
    }

    @Test
    fun farFromTheOrderTheSignIsOutOfRange() {
        standAt("31.2304", "121.4737")
        val fragment = openTurnUp()
        Ui.waitFor("the range") { fragment.bind.tvRangMsg.text == "当前不在考勤范围内" }
        fragment.bind.countDownTextView.performClick()
        Ui.waitFor("the sign log") { server.records("sign_logs").size == 2 }
        assertEquals("2", server.records("sign_logs").last().get("range").asString)
    }

    @Test
    fun aFailedFixIsAFailureNotALocation() {
        standAt("31.2404", "121.4837")
        // locType is set before the screen opens, so the very first fix carries it.
        System.setProperty("baidu.location.locType", "167") // the SDK's server error
        val fragment = openTurnUp()
        // Each check advances the main looper by 200 ms, so the toast's posted work runs before
        // ShadowToast is asked.
        Ui.waitFor("the failure") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); ShadowToast.showedToast("定位失败") }
        // The activity-scoped ClockInViewModel still has lat 0.0 and the range text is not the
        // in-range one. The failed fix was not taken as a position.
        assertEquals(listOf(false, 0.0), listOf(fragment.bind.tvRangMsg.text == "已进入考勤范围", ViewModelProvider(fragment.requireActivity())[ClockInViewModel::class.java].lat))
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theListShowsTheStoredClockInsAndARowOpensItsClockIn() {
        standAt("31.2404", "121.4837")
        val activity = Robolectric.buildActivity(ClockInListActivity::class.java).setup().get()
        val list = activity.binding.viewPager.all<androidx.recyclerview.widget.RecyclerView>().first()
        // The rows as the screen lays them out and shows them.
        val shown = { list.all<TextView>().filter { it.id == R.id.timeText && it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() } }
        // Each check idles 20 ms, so the pager and the list can load and lay out between polls.
        Ui.waitFor("the clock-ins on screen") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); shown().size == 2 }
        assertEquals(listOf("Harbor Foods", "North Mill"), shown())
        // findViewHolderForAdapterPosition returns null for a row that is not bound; the !! turns
        // that into a failure here.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.card).performClick()
        // nextStartedActivity removes the intent it returns, so a second read would not see it.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ClockInActivity::class.java.name, next.component!!.className)
        assertEquals("WO-1002", next.getStringExtra("work_id_param"))
    }

    @Test
    fun anOrderWithoutCoordinatesIsPlacedByItsAddress() {
        // The server's record is edited in place: it gets an address, and its coordinates are
        // removed.
        val order = server.find("work_orders", "id", "WO-1002")
        order.addProperty("serviceAddress", "12 Dock Road")
        order.remove("serviceAddressLat")
        order.remove("serviceAddressLng")
        standAt("31.2304", "121.4737")
        val fragment = openTurnUp()
        // The far position from farFromTheOrderTheSignIsOutOfRange is expected here to be in
        // range. That shows the order is placed by its address and not by the removed coordinates.
        Ui.waitFor("the range") { fragment.bind.tvRangMsg.text == "已进入考勤范围" }
    }

    @Test
    fun thePhotoTakenForTheLastSignIsUploadedAndKeptOnIt() {
        standAt("31.2404", "121.4837")
        val fragment = openTurnUp()
        // The last sign comes from the activity-scoped view model; either !! throws if the
        // clock-in info or its sign log is not loaded.
        val lastSign = ViewModelProvider(fragment.requireActivity())[ClockInViewModel::class.java].clockInInfo!!.signLog!!
        // A 3-byte temporary JPEG file is enough for the upload; only its name is checked.
        val photo = java.io.File.createTempFile("sign", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The camera's result, as the log view's photo tap hands it on.
        UploadResultHandler(fragment.bind.clockInLogView, lastSign)(listOf(LocalMedia().apply { path = photo.path }))
        // single() relies on the fixture holding exactly one sign log, the one the photo is
        // attached to.
        val log = server.records("sign_logs").single()
        // The wait re-reads this same record object, so it only passes if the server updates that
        // record in place.
        Ui.waitFor("the photo on the sign") { log.has("image") }
        val file = server.records("files").last()
        assertEquals(photo.name, file.get("name").asString)
        // The sign's image is the uploaded file's url, and its existing remark is kept.
        assertEquals(listOf(file.get("url").asString, "On site"), listOf(log.get("image").asString, log.get("remark").asString))
    }

    @Test
    fun signingInOnTheMapWithAnotherOrderAtTheAddressSignsBoth() {
        standAt("31.2404", "121.4837")
        server.find("work_orders", "id", "WO-1002").addProperty("signIn", true) // signed out before: its sign-in shows
        // This sets WO-1001's service address so that the two orders share one address.
        server.find("work_orders", "id", "WO-1001").addProperty("serviceAddress", "8 Mill Lane")
        val fragment = openTurnUp()
        fragment.bind.firstTextView.performClick()
        // The intent the fragment started is fed to buildActivity, so the map screen gets the same
        // extras.
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        val map = Robolectric.buildActivity(ClockInMapActivity::class.java, intent).setup().get()
        Ui.waitFor("the sign-in and the location") {
            // distanceOffset >= 0 is taken as the sign that a location has arrived; the status
            // must also read "签到".
            shadowOf(Looper.getMainLooper()).idle(); map.bind.statusText.text == "签到" && map.viewModel.distanceOffset >= 0
        }
        map.bind.remarkInput.setText("Back on site")
        // Ticking the check box is what submits and raises the sign-both question.
        map.bind.checkBox.performClick()
        Ui.waitFor("the question to sign both") { shadowOf(Looper.getMainLooper()).idle(); ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Three records are the fixture's log plus one each for WO-1002 and WO-1001; drop(1) below
        // skips the fixture's.
        Ui.waitFor("the two sign logs") { server.records("sign_logs").size == 3 }
        val logs = server.records("sign_logs").drop(1)
        assertEquals(listOf("WO-1002", "WO-1001"), logs.map { it.get("workOrderId").asString })
        assertEquals(listOf("签到", "Back on site"), listOf(logs[0].get("label").asString, logs[0].get("remark").asString))
        // After signing in on the map, WO-1002's signIn flag is false again.
        assertFalse(server.find("work_orders", "id", "WO-1002").get("signIn").asBoolean)
    }
}
