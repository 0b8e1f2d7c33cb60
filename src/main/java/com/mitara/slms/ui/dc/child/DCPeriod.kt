/*
 * Field view for an input text paired with a period unit view. Browse mode turns the stored time
 * in periodData.text into text such as "N天前", counting back from now in the stored unit. Form and
 * search modes build the same InputText with the unit view attached under the tag "cbPeriod"; they
 * differ only in border style. buildFormParams finds that tagged view again and sends the unit and
 * the entered text as two conditions. Every edit or clear fires changeListener.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.mitara.base.ext.createBrowseView as createBrowseChildView
import com.mitara.base.ext.createInputText
import app.image2.buildPeriodView
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.ui.input.SimpleTextWatcher
import app.input.type.BorderStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.view.input.InputText
import java.util.Calendar

class DCPeriod constructor(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData,
) : DCFieldView(context, dcStyle, viewData) {

    companion object {
        const val TYPE = "period"
    }

    /**
     * The label is the stored unit, or "天" when that is null or empty; without periodData it keeps
     * the default from buildPeriodView. Read-only fields lose their drawable and are disabled so
     * that the unit cannot be changed.
     */
    private fun buildPeriodCheckBox(data: DCData) =
        buildPeriodView(context).apply {
            data.periodData?.let { period ->
                text = when (period.periodValue) {
                    null, "" -> "天"
                    else -> period.periodValue
                }
            }
            if (!data.edit) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                isEnabled = false
            }
        }

    override fun buildBrowseChild(): View {
        // Both calendars start at now; each branch that uses other then moves it to the stored
        // time.
        val today = Calendar.getInstance()
        val other = Calendar.getInstance()

        // Difference between now and the stored time, in the selected unit
        val value = viewData.periodData?.let { period ->
            val time =
                if (period.text.isNullOrEmpty()) 0L
                else period.text!!.toLong()

            // Any other unit, including null, gives an empty value, and so does missing
            // periodData.
            when (period.periodValue) {
                "天" -> {
                    other.timeInMillis = time
                    // Both times are cut to midnight so that only calendar days count. Dividing by
                    // 86,400,000 and rounding absorbs a day that is an hour long or short: 47
                    // hours between midnights gives 1.96, which rounds to 2.
                    for (c in arrayOf(today, other)) {
                        c[Calendar.HOUR_OF_DAY] = 0
                        c[Calendar.MINUTE] = 0
                        c[Calendar.SECOND] = 0
                        c[Calendar.MILLISECOND] = 0
                    }
                    "${Math.round((today.timeInMillis - other.timeInMillis) / 86_400_000.0)}天前"
                }
                "月" -> {
                    // Counts whole calendar months and ignores the day of month: a year gap of 1,
                    // a current month index of 2 and a stored index of 10 give 12 + 2 - 10 = 4.
                    other.timeInMillis = time
                    "${(today[Calendar.YEAR] - other[Calendar.YEAR]) * 12 + today[Calendar.MONTH] - other[Calendar.MONTH]}月前"
                }
                "年" -> {
                    // Only the year fields are compared, so a time late in the previous year still
                    // counts as 1.
                    other.timeInMillis = time
                    "${today[Calendar.YEAR] - other[Calendar.YEAR]}年前"
                }
                else -> ""
            }
        } ?: ""

        return context.createBrowseChildView(viewData.title, value)
    }

    override fun buildFormChild(): View {
        return context.createInputText(viewData).apply {
            viewStyle = BorderStyle.LIEN
            // buildFormParams searches the input row for this same tag to find the unit view
            // again.
            addTaggedContainerView(buildPeriodCheckBox(viewData), "cbPeriod")
            viewData.periodData?.let { period ->
                text = period.text
            }
            // Both clearing and each text change notify changeListener.
            setOnClearTextActionListener { changeListener.invoke() }
            setTextWatcher(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    changeListener.invoke()
                }
            })
        }
    }

    override fun buildFormParams(child: View): List<Cond> {
        val result = ArrayList<Cond>()
        if (child is InputText) {
            child.text.let { text ->
                if (text.isNullOrEmpty()) return result
                // Scans the input row's children for the first view tagged "cbPeriod" and yields
                // null if there is none.
                val cb = child.viewBinding.llInput.let { linearLayout ->
                    var view: View? = null
                    for (index in 0 until linearLayout.childCount) {
                        val temp = child.viewBinding.llInput.getChildAt(index)
                        if (temp.tag == "cbPeriod") {
                            view = temp
                            break
                        }
                    }
                    view
                }

                // The unit condition is added before the value condition. A missing or
                // non-CheckBox unit view falls back to "天", and a missing periodFieldName sends an
                // empty field name.
                if (cb is CheckBox) {
                    result.addCond(
                        fieldName = viewData.periodData?.periodFieldName ?: "",
                        value = cb.text
                    )
                } else {
                    result.addCond(
                        fieldName = viewData.periodData?.periodFieldName ?: "",
                        value = "天"
                    )
                }
                // The entered text goes under fieldName, or under an empty name when fieldName is
                // null.
                result.addCond(
                    fieldName = viewData.fieldName ?: "",
                    value = child.text
                )

            }
        }
        return result
    }

    /**
     * Same as the form child apart from the FRAME border style.
     */
    override fun buildSearchChild(): View {
        return context.createInputText(viewData).apply {
            viewStyle = BorderStyle.FRAME
            addTaggedContainerView(buildPeriodCheckBox(viewData), "cbPeriod")
            viewData.periodData?.let { period ->
                text = period.text
            }
            setOnClearTextActionListener { changeListener.invoke() }
            setTextWatcher(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    changeListener.invoke()
                }
            })
        }
    }
}
