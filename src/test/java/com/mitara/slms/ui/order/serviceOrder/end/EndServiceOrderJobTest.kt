/*
 * Tests ending service order bw2 through the end screen, against a local backend and logged in as
 * an engineer. setUp grants the fine and coarse location permissions and enables the GPS and
 * network providers on the shadow LocationManager before any screen opens. The first test waits
 * for the man-hours to load, waits past the button's double-tap guard, clicks, waits for the
 * screen to finish, and checks the stored status, settle and so-wo1's working_hours. The second
 * test opens the man-hour picker and cancels it, and the shown hours stay 1.5.
 */
package com.mitara.slms.ui.order.serviceOrder.end

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.view.select.SelectView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Ending a service order (结束服务单): the picked status and the work orders' valid man-hours are stored, the order is ended. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EndServiceOrderJobTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        // Granted in setUp, before the activity is built, so the permissions are already in place
        // when the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun endsTheOrderWithItsWorkOrdersHours() {
        val activity = Robolectric.buildActivity(EndServiceOrderActivity::class.java, EndServiceOrderActivity.createIntent(app, "bw2", 2)).setup().get()
        val hours = activity.findViewById<SelectView>(R.id.secondSelect)
        // 1.5 is so-wo1's stored man-hours, loaded into the select view after the screen opens.
        Ui.waitFor("the man-hours") { hours.text == "1.5" }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // past the button's double-tap guard
        // The click comes after the 1 s idle, so the guard does not drop it.
        activity.findViewById<android.view.View>(R.id.actionButton).performClick()
        Ui.waitFor("the end") { activity.isFinishing }
        val order = server.records("service_orders").first { it.get("id").asString == "bw2" }
        // Status and settle are read from the stored record once the screen is finishing.
        assertEquals(5, order.get("status").asInt)  // done, as the list and detail know it
        assertEquals(1, order.get("settle").asInt)  // to be closed (归档结案)
        val item = order.getAsJsonArray("workHourItem").map { it.asJsonObject }.first { it.get("id").asString == "so-wo1" }
        // Compared with a tolerance of 0.001, as doubles need.
        assertEquals(1.5, item.get("working_hours").asDouble, 0.001)
    }

    @Test
    fun leavingTheHoursPickerKeepsTheHours() {
        val activity = Robolectric.buildActivity(EndServiceOrderActivity::class.java, EndServiceOrderActivity.createIntent(app, "bw2", 2)).setup().get()
        val hours = activity.findViewById<SelectView>(R.id.secondSelect)
        Ui.waitFor("the man-hours") { hours.text == "1.5" }
        hours.performClick()
        // Robolectric records the picker's intent without launching it, so the test can check
        // which screen was asked for.
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(ValidManHourActivity::class.java.name, picker.component?.className)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null)  // back, nothing picked
        // Runs the looper so the result handling has finished before the hours are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1.5", hours.text)
    }
}
