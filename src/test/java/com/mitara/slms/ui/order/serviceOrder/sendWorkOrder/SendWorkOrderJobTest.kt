/*
 * Robolectric tests of sending a work order from service order bw1, against a fresh backend signed
 * in as "engineer". setUp also stores coordinates on bw1 before any screen reads the order. open()
 * starts the screen as the order's detail would and returns its first work order form. The host
 * helper sets chosen people straight onto the host field, and submit taps the button labelled 提交.
 * One test checks the stored work order. The other shows that a host also named as assistant is
 * refused with a toast and nothing is stored.
 */
package com.mitara.slms.ui.order.serviceOrder.sendWorkOrder

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.dc.form.DCAssistPeopleChild
import app.dc.form.DCHostPeopleChild
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.bean.SelectServiceTypeBean
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderAssistPeopleView
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderHostPeopleView
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sending work orders (派单) from a service order: its customer and address, a chosen host, stored as a work order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SendWorkOrderJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        // The service order's address coordinates.
        server.find("service_orders", "id", "bw1").apply {
            // The coordinates are stored as strings on the order record. They are written before
            // open(), since the screen reads bw1 only when it opens.
            addProperty("serviceAddressLat", "31.2304")
            addProperty("serviceAddressLng", "121.4737")
        }
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen as the service order's detail does and waits for its first work order form. */
    private fun open(): Pair<SendWorkOrderActivity, SendWorkOrderChildView> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SendWorkOrderActivity::class.java)
            .putExtra("id", "bw1").putExtra("serviceType", SelectServiceTypeBean(id = null, name = "repair"))
        val activity = Robolectric.buildActivity(SendWorkOrderActivity::class.java, intent).setup().get()
        val list = activity.findViewById<SendWorkOrderListView>(R.id.workOrderListView)
        // The screen adds its first work order form asynchronously, so the test waits for exactly
        // one child.
        Ui.waitFor("the work order form") { list.binding.llViews.childCount == 1 }
        return activity to list.binding.llViews.getChildAt(0) as SendWorkOrderChildView
    }

    /**
     * Sets the host field's chosen people directly, bypassing the people picker. Each person's
     * name is made up from its uid.
     */
    private fun SendWorkOrderChildView.host(vararg uids: String) {
        ((bind.controller.findChild("processorId") as DCHostPeopleChild).childView as SendWorkOrderHostPeopleView)
            .hostPeople = uids.map { PeopleBean(uid = it, name = "user $it") }
    }

    /**
     * The submit button is found by its text, and single fails if 提交 appears more than once.
     */
    private fun SendWorkOrderActivity.submit() =
        window.decorView.all<TextView>().single { it.text == "提交" }.performClick()

    @Test
    fun sendsAWorkOrderWithTheChosenHost() {
        val (activity, child) = open()
        child.host("2")
        activity.submit()
        // get("bwId")?. passes over stored work orders that have no bwId.
        Ui.waitFor("the sent order") { server.records("work_orders").any { it.get("bwId")?.asString == "bw1" } }
        val sent = server.records("work_orders").single { it.get("bwId")?.asString == "bw1" }
        // The stored processorId is the uid set as host.
        assertEquals("2", sent.get("processorId").asString)
        // The customer and address come from service order bw1, not from anything typed in the
        // form.
        assertEquals("c1", sent.get("customerId").asString)
        assertEquals("12 Dock Road", sent.get("serviceAddress").asString)
        // The screen finishes once the work order is stored.
        Ui.waitFor("the screen closed") { activity.isFinishing }
    }

    @Test
    fun theHostCannotAlsoAssist() {
        val (activity, child) = open()
        child.host("2")
        ((child.bind.controller.findChild("assistantIds") as DCAssistPeopleChild).childView as SendWorkOrderAssistPeopleView)
            .assistPeople = listOf(PeopleBean(uid = "2", name = "user 2"))
        // The count before submitting shows that the refused submit adds no record.
        val before = server.records("work_orders").size
        activity.submit()
        Ui.waitFor("the refusal") {
            // Each check advances 300 ms of simulated time so that the toast can show. Its prefix
            // 派工单1 names the first form.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            ShadowToast.getTextOfLatestToast() == "派工单1: 主办人和协办人不能重复"
        }
        assertEquals(before, server.records("work_orders").size)
        // The screen stays open after the refusal.
        assertTrue(!activity.isFinishing)
    }
}
