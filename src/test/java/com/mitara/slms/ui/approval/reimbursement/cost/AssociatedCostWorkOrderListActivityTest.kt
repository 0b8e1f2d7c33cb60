/*
 * Opens the work-order picker with the costs the order already holds, passed in the "CostItemList"
 * extra, and checks what it offers and hands back. With nothing tied, only so-wo1 is listed.
 * Ticking it and tapping the title bar's right button finishes the screen with that work order and
 * its two stored costs under "intentForData". When the extra already holds so-wo1 with filter set
 * to true, the list loads empty.
 */
package com.mitara.slms.ui.approval.reimbursement.cost

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.AssociatedCostWorkOrder
import com.mitara.slms.bean.AssociatedWorkOrderCostListExtra
import com.mitara.slms.bean.CostItem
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

/** The work orders a reimbursement's costs are tied to, as the order screen's "add work order cost" opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AssociatedCostWorkOrderListActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Wraps the tied costs in AssociatedWorkOrderCostListExtra, the same type the screen returns
     * in its result.
     */
    private fun open(tied: List<CostItem>) = Robolectric.buildActivity(AssociatedCostWorkOrderListActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), AssociatedCostWorkOrderListActivity::class.java)
            .putExtra("CostItemList", AssociatedWorkOrderCostListExtra(tied))).setup().get()

    /**
     * Ids of the work-order rows only; rows of any other type in the adapter are skipped.
     */
    private fun AssociatedCostWorkOrderListActivity.ids() = adapter.items.filterIsInstance<AssociatedCostWorkOrder>().map { it.id }

    @Test
    fun theTickedWorkOrderHandsBackItsStoredCosts() {
        val screen = open(emptyList())
        // Only the work order with stored costs is listed.
        Ui.waitFor("the work orders with costs") { screen.ids().isNotEmpty() }
        assertEquals(listOf("so-wo1"), screen.ids())
        // Clicks contentLayout in row 0 to tick that work order.
        screen.recyclerView!!.tap(0, R.id.contentLayout)
        screen.rightContainer!!.getChildAt(0).performClick()
        Ui.waitFor("the costs to be handed back") { screen.isFinishing }
        // The result comes back in the same extra type as the input; the !! on list fails if it
        // holds none.
        val costs = (shadowOf(screen).resultIntent.getSerializableExtra("intentForData") as AssociatedWorkOrderCostListExtra).list!!
        assertEquals("so-wo1", costs.single().workOrderId)
        // The costs keep their stored money strings, "120.50" and "300".
        assertEquals(listOf("120.50", "300"), costs.single().costItems!!.map { it.money })

        // A work order whose costs the order already holds is not offered again.
        val again = open(listOf(CostItem(filter = true, workOrderId = "so-wo1")))
        // An empty list has no rows to wait for, so the test instead waits until child 1 of
        // multiTypeLayout is no longer visible.
        Ui.waitFor("the list to load") { again.multiTypeLayout!!.getChildAt(1).visibility != android.view.View.VISIBLE }
        assertEquals(emptyList<String>(), again.ids())
    }
}
