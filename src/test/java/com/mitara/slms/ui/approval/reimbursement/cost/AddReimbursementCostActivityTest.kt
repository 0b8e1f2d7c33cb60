/*
 * Opens the add-cost screen with a previous cost in "lastCost" and checks that the first cost view
 * starts from its start time. A save with type and amount empty leaves the screen open. With both
 * filled, the screen finishes with RESULT_OK and a CostItem holding that one cost under
 * "intentForData". No backend is started; the screen is checked only through its views and its
 * result.
 */
package com.mitara.slms.ui.approval.reimbursement.cost

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import app.testing.Ui.all
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mitara.slms.R
import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.approval.reimbursement.cost.view.ReimbursementCostListView
import com.mitara.slms.ui.approval.reimbursement.cost.view.ReimbursementCostView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A cost starts from the last one's dates; it is handed back only once its type and amount are in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddReimbursementCostActivityTest {
    @Test
    fun aCostIsReturnedOnlyWithItsTypeAndAmount() {
        // Only the dates are set; the returned cost must carry the same start time.
        val last = CostItem.Cost(costStartTime = 1_767_225_600_000, costEndTime = 1_767_312_000_000)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddReimbursementCostActivity::class.java)
            .putExtra("lastCost", last)
        val screen = Robolectric.buildActivity(AddReimbursementCostActivity::class.java, intent).setup().get()
        // The screen opens with one cost view, the first child of the list's content layout.
        val cost = screen.findViewById<ReimbursementCostListView>(R.id.costListView).binding.contentLayout
            .getChildAt(0) as ReimbursementCostView
        val save = screen.findViewById<android.view.View>(R.id.shapeTextView)
        // The button takes one tap each half second (on the device clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        save.performClick()
        // Type and amount are still empty, so the tap leaves the screen open.
        assertFalse(screen.isFinishing)

        // Sets the type's text and its id together, as a pick from the type list would.
        cost.binding.fifthSelectView.setText("交通费", "T1")
        // Typed into the field its hint names.
        screen.window.decorView.all<EditText>().single { it.hint == "请输入金额" }.setText("120")
        // Another second passes, so the guard from the first tap does not swallow this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        save.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // single() also checks that exactly one cost is returned.
        val returned = (shadowOf(screen).resultIntent.getSerializableExtra("intentForData") as CostItem).costItems!!.single()
        assertEquals("120", returned.money)
        assertEquals(last.costStartTime, returned.costStartTime)
        assertEquals("交通费", returned.costType)
    }
}
