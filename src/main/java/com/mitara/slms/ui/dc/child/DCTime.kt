/*
 * Builds the browse, form and search views for a time field from DCData, and turns the edited
 * views back into Cond lists. In form mode the chosen time is stored as epoch milliseconds in the
 * SelectView's selectValue, and buildFormParams later reads it from there. In search mode a
 * TimeChoiceView holds a start and an end, and buildSearchParams turns them into one range
 * condition. Every user edit, including a clear, invokes changeListener.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.createTimeChoiceView
import com.mitara.base.ext.formatTime as formatDateTime
import com.mitara.base.ext.showTimePicker
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.user.gender.CondOperator
import app.time.picker.PickerMode
import app.input.frame.FrameStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.view.time.TimeChoiceView
import com.mitara.view.select.SelectView
import java.util.ArrayList
import java.util.Calendar

open class DCTime(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData
) : DCFieldView(context, dcStyle, viewData) {

    override fun buildBrowseChild(): View {
        val timeData = viewData.timeData
        var text: String? = null
        if (timeData != null) {
            // Browse mode formats with timeData's own timePattern, while form mode formats with
            // the pattern of the picker mode.
            text = formatDateTime(timeData.time, timeData.timePattern)
        }
        return context.createBrowseView(viewData.title, text)
    }

    /**
     * 新增时间组件
     */
    override fun buildFormChild(): View {
        // One Calendar is shared across clicks, so its millis are reset before each picker opens.
        val time = Calendar.getInstance()
        val selectView = createSelectView(context, viewData)
        selectView.viewStyle = FrameStyle.LIEN
        selectView.bindClearClick { changeListener.invoke() }
        // Zero stands for "no stored time", so a stored time of exactly 0 is never shown as
        // preselected.
        var oldTime: Long = 0L
        val timeData = viewData.timeData
        if (timeData != null) {
            oldTime = timeData.time
        }
        // Falls back to full year-to-second picking when timeData is missing or has no mode.
        val timeMode = viewData.timeData?.getTimeMode() ?: PickerMode.YMDHMS
        if (oldTime != 0L) {
            selectView.setText(formatDateTime(oldTime, timeMode.pattern), oldTime)
        }
        selectView.bindClick {
            // Seeds the picker with the current selection, or with the current time when nothing
            // is selected yet.
            if (selectView.selectValue != null) {
                time.timeInMillis = selectView.selectValue as Long
            } else {
                time.timeInMillis = System.currentTimeMillis()
            }
            selectView.context.showTimePicker(timeMode, defaultCalendar = time) { date, text ->
                selectView.setText(text, date.time)
                changeListener.invoke()
            }
        }
        return selectView
    }

    override fun buildFormParams(view: View): List<Cond> {
        val list = ArrayList<Cond>()
        if (view is SelectView) {
            // Emits nothing when no time is selected, so a cleared field adds no condition.
            if (view.selectValue != null) {
                list.addCond(fieldName = viewData.fieldName, value = view.selectValue)
            }
        }
        return list
    }

    override fun buildSearchChild(): View {
        val timeChoiceView = createTimeChoiceView(context, viewData)
        timeChoiceView.setOnChoiceStartTimeListener { changeListener.invoke() }
        timeChoiceView.setOnChoiceEntTimeListener { changeListener.invoke() }
        return timeChoiceView
    }

    override fun buildSearchParams(view: View): List<Cond> {
        val list = ArrayList<Cond>()
        if (view is TimeChoiceView) {
            val values = ArrayList<String?>()
            // Each unset bound becomes an empty string. For example, start=1700000000000 and end=0
            // give ["1700000000000", ""].
            values.add(if (view.startTime == 0L) "" else view.startTime.toString())
            values.add(if (view.endTime == 0L) "" else view.endTime.toString())
            // The list of values is built first, but it is dropped here when both bounds are
            // unset.
            if (view.startTime == 0L && view.endTime == 0L) {
                return list
            }
            list.addCond(CondOperator.RANGE.value, viewData.fieldName, values)
        }
        return list
    }

    companion object {
        const val TYPE: String = "time"
    }
}
