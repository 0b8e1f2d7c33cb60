/*
 * Robolectric tests that drive the valid man-hour screen only through its result contract. The
 * same contract builds the launch intent from a ValidManHourARC that carries service order "bw1"
 * and two parsed work orders, and it later parses the finished activity's result. The pick helper
 * sets up the activity, overwrites the hour fields row by row, taps confirm and returns the parsed
 * bean. Each test then compares that bean's backData, a list of EndServiceOrderValidManHour, with
 * the expected work order ids and hours.
 */
package com.mitara.slms.ui.order.serviceOrder.end

import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.testing.Ui.all
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitara.slms.R
import com.mitara.slms.bean.EndServiceOrderValidManHour
import com.mitara.slms.bean.ServiceOrderWorkOrderItem
import com.mitara.slms.bean.ValidManHourARC
import com.mitara.slms.bean.ValidManHourBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Valid man-hours (有效工时), opened by the end-service-order screen with the order's work orders. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ValidManHourJobTest {
    /**
     * wo1 has both working hours (1.5) and effective working hours (1.75), while wo2 has only
     * effective hours (3). The helper's check that the first field shows 1.5 therefore pins which
     * of wo1's values the screen prefills.
     */
    private val workOrders: List<ServiceOrderWorkOrderItem> = Gson().fromJson(
        """[{"work_order_id": "wo1", "code": "WO-1", "work_order_working_hours": "1.5", "work_order_effective_working_hours": "1.75"},
            {"work_order_id": "wo2", "code": "WO-2", "work_order_effective_working_hours": "3"}]""",
        object : TypeToken<List<ServiceOrderWorkOrderItem>>() {}.type
    )

    /** Enters the hours (by row), confirms, and reads the result as the end screen's contract reads it. */
    private fun pick(vararg hours: String): ValidManHourBean? {
        // One contract object both creates the intent and parses the result, so the test reads the
        // result exactly as the end screen's caller would.
        val contract = ValidManHourActivity.resultContractFor()
        val intent = contract.createIntent(ApplicationProvider.getApplicationContext(), ValidManHourARC("bw1", workOrders))
        // setup() takes the activity through create, start and resume, so its fields exist before
        // the view tree is searched.
        val activity = Robolectric.buildActivity(ValidManHourActivity::class.java, intent).setup().get()
        // Fields are collected in view-tree order, and the helper treats index 0 as wo1 and index
        // 1 as wo2, matching the order of workOrders.
        val fields = activity.window.decorView.all<EditText>()
        assertEquals("1.5", fields[0].text.toString())
        // Only as many rows as there are arguments are overwritten, and the other rows keep their
        // prefilled text.
        hours.forEachIndexed { row, text -> fields[row].setText(text) }
        activity.findViewById<TextView>(R.id.shapeTextView).performClick()
        // Confirm must finish the activity so that the shadow's result code and intent are final
        // when they are read.
        assertTrue(activity.isFinishing)
        // parseResult may give null, and the tests read result?.backData, so a null result fails
        // their equality checks instead of throwing.
        return contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    @Test
    fun returnsTheEnteredHoursOfEachWorkOrder() {
        val result = pick("1.5", "2.25")
        assertEquals(
            listOf(EndServiceOrderValidManHour("wo1", "1.5".toBigDecimal()), EndServiceOrderValidManHour("wo2", "2.25".toBigDecimal())),
            result?.backData
        )
    }

    @Test
    fun leavesOutBlankHoursAndKeepsTwoDecimals() {
        // A blank first row leaves wo1 out entirely rather than sending zero. The value 2.256
        // comes back as 2.25, so the third decimal is cut off, not rounded up to 2.26.
        val result = pick("", "2.256")
        assertEquals(listOf(EndServiceOrderValidManHour("wo2", "2.25".toBigDecimal())), result?.backData)
    }
}
