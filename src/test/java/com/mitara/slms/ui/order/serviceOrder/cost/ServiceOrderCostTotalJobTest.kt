/*
 * Tests the cost total screen for order bw2 against a local backend, logged in as an engineer. The
 * first test waits for the total check box to leave ¥0.00, then checks the total and the name and
 * amount of each cost type: ¥120.50 + ¥300.00 = ¥420.50. The second test waits for two detail
 * rows, clicks the first, and checks the intent that Robolectric recorded for the cost detail
 * screen.
 */
package com.mitara.slms.ui.order.serviceOrder.cost

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.mitara.slms.ui.order.serviceCost.ServiceCostDetailActivity

/** The service cost total: the stored costs of the order's work orders, summed per cost type and in all. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceOrderCostTotalJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheTotalAndOneRowPerCostType() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ServiceOrderCostTotalActivity::class.java)
            .putExtra("serviceOrderId", "bw2")
        val activity = Robolectric.buildActivity(ServiceOrderCostTotalActivity::class.java, intent).setup().get()
        val total = activity.findViewById<CheckBox>(R.id.checkBoxTotal)
        // Polls until the total is no longer ¥0.00, so the later checks run only on loaded data.
        Ui.waitFor("the total") { total.text.toString() != "¥0.00" }

        assertEquals("¥420.50", total.text.toString())
        // Gathers every TextView under costLayout in tree order, so each type's name is followed
        // by its amount.
        val rows = activity.findViewById<android.widget.LinearLayout>(R.id.costLayout).all<TextView>().map { it.text.toString() }
        // Travel must come before Labour; the order of the rows is part of the check.
        assertEquals(listOf("Travel", "¥120.50", "Labour", "¥300.00"), rows)
    }

    @Test
    fun aCostRowOfTheDetailsOpensItsItem() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ServiceOrderCostTotalActivity::class.java)
            .putExtra("serviceOrderId", "bw2")
        val activity = Robolectric.buildActivity(ServiceOrderCostTotalActivity::class.java, intent).setup().get()
        val details = activity.findViewById<android.widget.LinearLayout>(R.id.detailsLayout)
        // Rows are counted by the id contentLayout, and two means both of bw2's cost items are
        // shown.
        Ui.waitFor("the cost rows") { details.all<android.view.View>().count { it.id == R.id.contentLayout } == 2 }
        details.all<android.view.View>().first { it.id == R.id.contentLayout }.performClick()
        // Robolectric records the started intent without opening the detail screen.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ServiceCostDetailActivity::class.java.name, opened.component?.className)
        // The first row's item is ci1, passed as the extra "costId".
        assertEquals("ci1", opened.getStringExtra("costId"))
    }
}
