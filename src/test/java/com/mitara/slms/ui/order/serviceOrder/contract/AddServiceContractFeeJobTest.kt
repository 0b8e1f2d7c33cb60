/*
 * Tests the fee entry screen on its own, with no backend. save types the item, the unit price and
 * a count of 3, runs the main looper for 600 ms, clicks the save view and returns the activity.
 * The tests then read the result code and result intent that Robolectric recorded, or check that
 * the screen stayed open. For example, 12.5 × 3 must come back as the total 37.5.
 */
package com.mitara.slms.ui.order.serviceOrder.contract

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mitara.slms.R
import com.mitara.slms.bean.ServiceContractFeeBean
import com.mitara.view.input.InputText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A contract's service fee (录入服务费用): item, unit price and count give the total handed back to the contract; a fee without unit price is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddServiceContractFeeJobTest {
    /**
     * price is passed to the field as given, so the refused case uses the same steps with null.
     */
    private fun save(price: String?): AddServiceContractFeeActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddServiceContractFeeActivity::class.java)
        val activity = Robolectric.buildActivity(AddServiceContractFeeActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        root.findViewById<InputText>(R.id.firstInputText).text = "Labour"
        root.findViewById<InputText>(R.id.fourthInputText).text = price
        root.findViewById<InputText>(R.id.secondInputText).text = "3"
        // Runs main-looper tasks due within the next 600 ms, so work queued by the text changes
        // has run before the click.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        root.findViewById<View>(R.id.shapeTextView).performClick()
        return activity
    }

    @Test
    fun theFeeGoesBackWithItsTotal() {
        val activity = save("12.5")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The fee comes back as a serializable ServiceContractFeeBean under the extra
        // "intentForData".
        val fee = shadowOf(activity).resultIntent.getSerializableExtra("intentForData") as ServiceContractFeeBean
        // All four fields are compared as strings; the total 37.5 is 12.5 × 3.
        assertEquals(listOf("Labour", "12.5", "3", "37.5"), listOf(fee.item, fee.unitPrice, fee.count, fee.total))
    }

    @Test
    fun aFeeWithoutUnitPriceIsRefused() {
        // A refused fee shows only as the activity not finishing; no result is checked.
        assertFalse(save(null).isFinishing)
    }

    @Test
    fun aPriceBegunWithADecimalPointKeepsTheScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddServiceContractFeeActivity::class.java)
        val activity = Robolectric.buildActivity(AddServiceContractFeeActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        root.findViewById<InputText>(R.id.secondInputText).text = "3"
        // A price of "." with count 3 must not break the total: the looper runs, then the label is
        // read.
        root.findViewById<InputText>(R.id.fourthInputText).text = "."
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // The expected text is built from the app's money symbol followed by "0", so the assertion
        // does not depend on the symbol's value.
        assertEquals(activity.getString(R.string.money_symbol) + "0", root.findViewById<TextView>(R.id.textView).text.toString())
    }
}
