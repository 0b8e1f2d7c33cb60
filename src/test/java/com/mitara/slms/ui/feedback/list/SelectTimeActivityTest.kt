/*
 * Starts SelectTimeActivity with the extras the feedback list sends: the mode in return_type and
 * the range as two millisecond values. It checks that an unchanged day range is returned with
 * RESULT_OK and that the screen finishes. A cleared range is refused with a toast and the screen
 * stays open. A start later than the end is not taken; this case calls SelectTimeCallback
 * directly, as the date picker would.
 */
package com.mitara.slms.ui.feedback.list

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import app.feedback.list.filter.SelectTimeCallback
import app.time.picker.PickerMode
import com.mitara.slms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date

/** The feedback list's time filter: the mode and dates it hands back, and the rules on the dates. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SelectTimeActivityTest {

    /** Opens the screen with the extras the feedback list sends for its current filter. */
    private fun open(returnType: Int, date1: Long = 0, date2: Long = 0): SelectTimeActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelectTimeActivity::class.java)
            .putExtra("return_type", returnType).putExtra("parameter_date1", date1).putExtra("parameter_date2", date2)
        return Robolectric.buildActivity(SelectTimeActivity::class.java, intent).setup().get()
    }

    /** Taps the toolbar's "完成". */
    private fun SelectTimeActivity.done() = rightContainer!!.getChildAt(0).performClick()

    private fun latestToast(): CharSequence? {
        // Toasts can be posted rather than shown at once, so the looper is advanced before the
        // latest one is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aDayRangeComesBackAsTheRangeTheListSent() {
        // return_type 2 selects rb_day on opening, as the next line checks.
        val screen = open(2, 1_700_000_000_000, 1_700_500_000_000)
        assertTrue(screen.findViewById<RadioButton>(R.id.rb_day).isChecked)
        screen.done()
        val result = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(2, result.getIntExtra("return_type", 0))
        assertEquals(1_700_000_000_000, result.getLongExtra("parameter_date1", 0))
        assertEquals(1_700_500_000_000, result.getLongExtra("parameter_date2", 0))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aClearedRangeIsRefusedAndTheScreenStays() {
        val screen = open(2, 1_700_000_000_000, 1_700_500_000_000)
        // cb_delete1 clears the range, so 完成 must refuse with 请选择日期 and leave the screen open.
        screen.findViewById<CheckBox>(R.id.cb_delete1).performClick()
        screen.done()
        assertEquals("请选择日期", latestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aStartAfterTheEndIsNotTaken() {
        val screen = open(2, 1_700_000_000_000, 1_700_500_000_000)
        val start = screen.findViewById<CheckBox>(R.id.cb_select_start)
        // The callback is built with the start checkbox and its clear box, then given a start date
        // of 1_800_000_000_000, which is later than the end value of 1_700_500_000_000.
        SelectTimeCallback(screen, PickerMode.YMD, start, screen.findViewById(R.id.cb_delete1))
            .invoke(Date(1_800_000_000_000), "2027-01-15")
        assertEquals("开始时间不能早于结束时间", latestToast())
        // The refused pick leaves startDate at the value passed in the intent.
        assertEquals(1_700_000_000_000, screen.startDate)
    }
}
