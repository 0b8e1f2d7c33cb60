/*
 * Checks input widgets on their own, each placed by show() in a LinearLayout beside a plain
 * EditText. After setting text, edit() moves the focus to that EditText, so rules applied when a
 * field loses focus take effect. Each test sets its widget's limits as properties, types through
 * edit() and reads the results back with text() or the widget's own getters.
 */
package com.mitara.slms.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.input.type.InputType
import app.testing.Ui
import com.mitara.slms.R
import com.mitara.slms.view.numberValueRange.NumberValueRangeView
import com.mitara.slms.view.quantity.QuantityView
import com.mitara.slms.view.time.TimeChoiceView
import com.mitara.view.input.InputText
import com.mitara.view.select.SelectView
import app.time.picker.PickerMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat

/** The input widgets' own rules, typed into as a user types (another field takes the focus after). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WidgetRulesTest {
    /**
     * Lazy, so the activity is created inside the running test.
     */
    private val activity by lazy { Ui.activity() }
    private val other by lazy { EditText(activity) }

    /**
     * setContentView replaces the whole layout on each call, so only the most recently shown
     * widget is on screen.
     */
    private fun <V : View> show(view: V): V = view.also {
        activity.setContentView(LinearLayout(activity).apply { addView(it); addView(other) })
    }

    private fun View.edit(id: Int, text: String) = findViewById<EditText>(id).run { requestFocus(); setText(text); other.requestFocus() }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun inputTextKeepsLengthDecimalsPhoneCharactersAndMailForm() {
        val input = show(InputText(activity))
        input.maxInputLength = 5
        input.edit(R.id.edit, "abcdefgh")
        // A limit of 5 keeps the first five characters and drops the rest.
        assertEquals("abcde", input.getText())
        // -1 takes the length limit off before the other modes are tried.
        input.maxInputLength = -1
        input.inputMode = InputType.MONEY
        input.decimalDigits = 2
        // Two decimals cut "12.345" to "12.34", so the extra digit is dropped rather than rounded
        // up to 12.35.
        input.edit(R.id.edit, "12.345")
        assertEquals("12.34", input.getText())
        input.inputMode = InputType.PHONE
        // Letters are dropped, while digits and the hyphen stay.
        input.edit(R.id.edit, "a1-2b")
        assertEquals("1-2", input.getText())
        input.inputMode = InputType.EMAIL
        input.edit(R.id.edit, "not-a-mail")
        assertEquals("请输入正确的邮箱", input.text(R.id.tvWarning))
    }

    @Test
    fun aFocusedInputWithTextOffersItsClearButton() {
        val input = show(InputText(activity))
        // Unlike edit(), this leaves the focus on the field when the clear button is checked.
        input.findViewById<EditText>(R.id.edit).run { requestFocus(); setText("abc") }
        input.findViewById<View>(R.id.ivClear).run { assertTrue("no clear button", isShown); performClick() }
        assertEquals("", input.getText())
    }

    @Test
    fun quantityStaysWithinItsBounds() {
        val quantity = show(QuantityView(activity)).apply { minQuantity = 1; maxQuantity = 3 }
        val changes = mutableListOf<Int>()
        quantity.setOnQuantityChangeListener { changes += it.toInt() }
        // Starting at the minimum of 1, the first two taps give 2 and 3 and the last two change
        // nothing, so the listener runs only twice.
        repeat(4) { quantity.findViewById<View>(R.id.ivAdd).performClick() }
        assertEquals(listOf(2, 3), changes)
        // A typed value above the maximum is set back to 3 once the field loses focus, and one
        // below the minimum goes back to 1.
        quantity.edit(R.id.etQuantity, "9")
        assertEquals("3", quantity.text(R.id.etQuantity))
        quantity.edit(R.id.etQuantity, "0")
        assertEquals("1", quantity.text(R.id.etQuantity))
    }

    @Test
    fun rangeWarnsWhenTheEndIsBelowTheStart() {
        val range = show(NumberValueRangeView(activity))
        range.edit(R.id.etStart, "8")
        range.edit(R.id.etEnd, "5")
        assertEquals("右边数值不能小于左边数值", range.text(R.id.tvWarning))
        // Setting a start of 9 after the warning leaves the end empty.
        range.setStartText(9)
        assertEquals("", range.endText)
    }

    @Test
    fun timeRangeRejectsAnEndBeforeTheStartAndFillsALimitedEnd() {
        val day = SimpleDateFormat("yyyy-MM-dd")
        val time = show(TimeChoiceView(activity)).apply { timeMode = PickerMode.YMD }
        time.startTime = day.parse("2024-03-10")!!.time
        // An end nine days before the start both shows the warning and makes validateRange()
        // return false.
        time.endTime = day.parse("2024-03-01")!!.time
        assertEquals("结束时间不能早于开始时间", time.text(R.id.tvWarning))
        assertFalse(time.validateRange())
        // This view is not passed to show(), and its text views are read straight from the widget.
        // With limitInterval on, a picked start fills the end exactly one year later.
        val limited = TimeChoiceView(activity).apply { timeMode = PickerMode.YMD; limitInterval = true }
        limited.startTime = day.parse("2024-03-10")!!.time
        assertEquals("2025-03-10", limited.text(R.id.tvEndDate))
    }

    @Test
    fun aTimeRangeLeavesItsUnpickedSidesEmptyWhenItsModeIsSet() {
        val time = show(TimeChoiceView(activity)).apply { timeMode = PickerMode.YMD }
        // Setting only the mode leaves both sides empty rather than filled with a default.
        assertEquals(listOf("", ""), listOf(time.text(R.id.tvStartDate), time.text(R.id.tvEndDate)))
    }

    @Test
    fun selectFieldCutsLongTextAndClearingDropsTheValue() {
        val select = show(SelectView(activity)).apply { maxTextLength = 4 }
        // The value 7 is kept apart from the shown text, and a maximum of 4 cuts "Service" to
        // "Serv".
        select.setText("Service", 7)
        assertEquals("Serv", select.text)
        // Clearing empties the text and also sets selectValue to null.
        select.findViewById<View>(R.id.ivClear).performClick()
        assertEquals("", select.text)
        assertNull(select.selectValue)
    }
}
