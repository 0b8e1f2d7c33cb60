/*
 * Checks the two cost editors and an order's work-order cost row. Each editor opens with a cost in
 * the "Cost" extra and shows its fields. It ignores a save with an empty amount, and once an
 * amount is given it finishes with the edited cost under "intentForData". The last test puts
 * WorkOrderServiceCostInfoView on a bare host activity and taps it. It answers the editor the view
 * started with an edited cost through receiveResult, then checks that the view takes the new
 * amount and calls its change listener.
 */
package com.mitara.slms.ui.approval.reimbursement.cost

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import app.testing.Ui
import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostInfoView
import androidx.test.core.app.ApplicationProvider
import com.mitara.slms.bean.CostItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cost editors as an order's cost rows open them: the cost is shown, its edit handed back only with an amount. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EditReimbursementCostScreensTest {
    /**
     * One fixed millisecond timestamp, used as both start and end so the returned dates can be
     * compared against it.
     */
    private val day = 1_772_900_000_000

    /**
     * Passes the cost under "Cost" and runs the activity through setup before returning it.
     */
    private fun <T : Activity> open(type: Class<T>, cost: CostItem.Cost) = Robolectric.buildActivity(type,
        Intent(ApplicationProvider.getApplicationContext(), type).putExtra("Cost", cost)).setup().get()

    /**
     * Reads the result as a single CostItem.Cost, unlike the add-cost screen, which returns a
     * CostItem wrapping a list.
     */
    private fun Activity.returned() = shadowOf(this).resultIntent.getSerializableExtra("intentForData") as CostItem.Cost

    @Test
    fun aStoredCostIsShownAndItsEditReturned() {
        val cost = CostItem.Cost(id = "FY1003", code = "FY1003", status = 1, costType = "办公用品", money = "88.00",
            costStartTime = day, costEndTime = day, remark = "打印纸")
        val screen = open(EditReimbursementCostActivity::class.java, cost)
        with(screen.bind) {
            assertEquals("FY1003", inputField1.text)
            // The cost with status 1 is shown as "报销中".
            assertEquals("报销中", inputField2.text)
            assertEquals("办公用品", selectView1.text)
            assertEquals("88.00", inputField3.text)
            // 保存 stays on screen below the form.
            assertTrue(submitButton.getGlobalVisibleRect(Rect()))
            // With the amount cleared, the save is refused and the screen stays open.
            inputField3.text = ""
            submitButton.performClick()
            assertFalse(screen.isFinishing)
            inputField3.text = "96.50"
            submitButton.performClick()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("96.50", screen.returned().money)
        // Fields that were not edited, such as remark, come back as they were passed in.
        assertEquals("打印纸", screen.returned().remark)
    }

    @Test
    fun aWorkOrderCostIsShownAndItsEditReturned() {
        val cost = CostItem.Cost(workOrderId = "so-wo1", costType = "Travel", money = "120.50", costStartTime = day, costEndTime = day)
        val screen = open(EditReimbursementOrderServiceCostActivity::class.java, cost)
        with(screen.bind) {
            assertEquals("Travel", selectView1.text)
            assertEquals("120.50", inputField1.text)
            // In this editor the amount is inputField1 and the remark inputField2, unlike in the
            // stored-cost editor.
            inputField1.text = ""
            actionButton.performClick()
            assertFalse(screen.isFinishing)
            inputField1.text = "130"
            inputField2.text = "往返高铁"
            actionButton.performClick()
        }
        assertEquals("130", screen.returned().money)
        assertEquals("往返高铁", screen.returned().remark)
        // The start time passes through the edit unchanged.
        assertEquals(day, screen.returned().costStartTime)
    }

    @Test
    fun aWorkOrderCostOfTheOrderTakesItsEditorsResult() {
        // A plain host activity from Ui, so the editor it starts and the result it receives can be
        // handled through its shadow.
        val host = Ui.activity()
        val view = WorkOrderServiceCostInfoView(host)
        host.setContentView(view)
        view.bindCost(CostItem.Cost(workOrderId = "so-wo1", costType = "Parts", money = "45.00", costStartTime = day, costEndTime = day))
        var changed = false
        view.setOnChangeListener { changed = true }
        // Tapping the detail layout starts the editor for a result.
        view.bind.detailLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The started editor is read from the host, since the view starts it there.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(EditReimbursementOrderServiceCostActivity::class.java.name, started.intent.component!!.className)
        // Takes the cost the view sent to the editor and gives it a new amount, as the editor
        // would hand it back.
        val edited = (started.intent.getSerializableExtra("Cost") as CostItem.Cost).apply { money = "77.00" }
        // Delivers the result to the host as if the editor had finished; the view must then show
        // "77.00" and report a change.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("intentForData", edited))
        assertEquals("77.00", view.cost!!.money)
        assertTrue(changed)
    }
}

