/*
 * Builds the select view for a time form field. It shows the preset time unless it is 0, and on
 * each click it opens a time picker that starts at the current selection or at now, with now as
 * the latest choosable date. Both picking and clearing call changeListener.
 */
package workorder.zalrilio.timepicker

import android.content.Context
import android.view.View
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.formatTime as formatTimeMillis
import com.mitara.base.ext.showTimePicker
import com.mitara.base.ext.setSelectTime
import app.input.frame.FrameStyle
import app.network.style.DcStyle
import app.time.picker.PickerMode
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.child.DCTime
import java.util.Calendar

class TimePickerChild(
    private val context: Context, dcStyle: DcStyle, private val data: DCData,
) : DCTime(context, dcStyle, data) {

    override fun buildFormChild(): View {
        // This one calendar is reused across clicks and is reset before each picker opens.
        val calendar = Calendar.getInstance()
        val selectView = createSelectView(context, data)
        selectView.viewStyle = FrameStyle.LIEN
        selectView.bindClearClick {
            changeListener.invoke()
        }

        val timeData = this.data.timeData
        val initTime = timeData?.time ?: 0L
        // Missing time data or mode falls back to YMDHMS, which also sets the display pattern.
        val timeMode = timeData?.getTimeMode() ?: PickerMode.YMDHMS

        if (initTime != 0L) {
            selectView.setText(formatTimeMillis(initTime, timeMode.pattern), initTime)
        }

        selectView.bindClick {
            if (selectView.selectValue != null) {
                // The cast assumes that selectValue holds epoch millis, as setText stores them.
                calendar.setTimeInMillis(selectView.selectValue as Long)
            } else {
                calendar.setTimeInMillis(System.currentTimeMillis())
            }
            // Each click takes a fresh endDate, so the limit is the moment the picker opens.
            selectView.context.showTimePicker(timeMode, endDate = Calendar.getInstance(), selectedDate = calendar,
                onSelectResult = { date, timeStr ->
                    setSelectTime(date, selectView, timeStr as CharSequence?)
                    changeListener.invoke()
                })
        }
        return selectView
    }


    companion object {
        const val ZERO_INDEX = 0
    }
}
