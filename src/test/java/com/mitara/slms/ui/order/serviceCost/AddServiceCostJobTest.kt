package com.mitara.slms.ui.order.serviceCost

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.servicecost.total.ServiceOrderCostTotalRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.order.serviceCost.view.ServiceCostView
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

/** Adding a service cost to a work order (添加服务费用): dates from the last cost, a picked type and a sum; it is stored on the work order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddServiceCostJobTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen as the work order detail does, picks the type (if any), types the sum and taps save. */
    private fun save(type: String?): AddServiceCostActivity {
        val last = CostItem.Cost(costStartTime = 1765000000000, costEndTime = 1765086400000)
        val intent = Intent(app, AddServiceCostActivity::class.java).putExtra("workOrderId", "so-wo1").putExtra("commit", true).putExtra("lastCost", last)
        val activity = Robolectric.buildActivity(AddServiceCostActivity::class.java, intent).setup().get()
        Ui.waitFor("the cost form") { activity.bind.serviceCostListView.all<ServiceCostView>().isNotEmpty() }
        val cost = activity.bind.serviceCostListView.all<ServiceCostView>().single()
        if (type != null) {
            cost.binding.fourthSelect.findViewById<View>(R.id.textView).performClick()
            val row = { activity.window.decorView.all<TextView>().firstOrNull { it.text.toString() == type } }
            Ui.waitFor("the cost types") { row() != null }
            (row()!!.parent as View).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        cost.binding.firstInput.all<EditText>().first().setText("80")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // past the button's double-tap guard
        activity.bind.shapeTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun storesTheCostWithItsTypeSumAndDates() {
        val activity = save("Parts")
        Ui.waitFor("the stored cost") { activity.isFinishing }
        val stored = server.records("costs").last()
        assertEquals("so-wo1", stored.get("workOrderId").asString)
        // The items arrive as the request layer sends a list in its query map (each item's toString).
        val item = stored.getAsJsonArray("costItems").single().asJsonObject
        assertEquals(listOf("Parts", "80", "1765000000000", "1765086400000"), listOf("costType", "money", "costStartTime", "costEndTime").map { item.get(it).asString })
        // It counts in its order's totals, and its detail opens by the item's id.
        val total = runBlocking { ServiceOrderCostTotalRepository().getServiceCostTotal("bw2") }.data!!
        assertEquals(500.5, total.totalCost, 0.001)
        val detail = Robolectric.buildActivity(ServiceCostDetailActivity::class.java,
            ServiceCostDetailActivity.createIntent(app, item.get("id").asString, edit = true, delete = true)).setup().get()
        Ui.waitFor("the cost's detail") { detail.window.decorView.all<TextView>().any { it.text.toString() == "Parts" } }
    }

    @Test
    fun aCostWithoutTypeIsRefused() {
        val activity = save(null)
        assertFalse(activity.isFinishing)
        assertEquals(1, server.records("costs").size)
    }
}
