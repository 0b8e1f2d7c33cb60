/*
 * Builds a date-time picker field whose confirmed time is never left later than a partner end
 * time, because a later pick empties that partner through clearEndTime. The owner supplies
 * getEndTime and clearEndTime, which tie this field to the other one. Each tap seeds a Calendar,
 * opens the picker and, on confirmation, stores the date and fires changeListener.
 */
package app.dc.form

import android.content.Context
import android.view.View
import com.mitara.base.ext.CommonUtils as DCSelectHelper
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.setSelectTime
import app.input.frame.FrameStyle
import app.network.style.DcStyle
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.child.DCTime
import java.util.Calendar

/**
 * 开始时间，选择的时间晚于结束时间时清空结束时间
 */
class DCEndTimeChild(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
    private val initTime: Long,
    private val getEndTime: () -> Long,
    private val clearEndTime: () -> Unit,
) : DCTime(context, dcStyle, viewData) {

    companion object {
        private const val defaultFlag = 0
    }

    override fun buildFormChild(): View {
        // One Calendar instance serves every tap, and each tap overwrites its time before the
        // picker opens.
        val contentCalendar = Calendar.getInstance()
        return DCSelectHelper.createSelectView(context, viewData).apply {
            viewStyle = FrameStyle.LIEN
            bindClearClick {
                changeListener()
            }
            // Without timeData, no click handler is bound and the picker never opens.
            viewData.timeData?.let { timeData ->
                if (timeData.time != 0L) {
                    setText(formatTime(timeData.time, timeData.timePattern), timeData.time)
                }
                bindClick {
                    // The cast matches the Long passed to setText when the stored time is shown.
                    if (this.selectValue != null) {
                        contentCalendar.timeInMillis = this.selectValue as Long
                    } else {
                        contentCalendar.timeInMillis = System.currentTimeMillis()
                        // With initTime at 09:30 on any day and the time now 14:10, the picker
                        // opens today at 09:30. Seconds stay as now.
                        if (initTime != 0L){
                            //设置成和初始时间一致
                            Calendar.getInstance().let {
                                it.timeInMillis = initTime
                                contentCalendar.set(Calendar.HOUR_OF_DAY, it.get(Calendar.HOUR_OF_DAY))
                                contentCalendar.set(Calendar.MINUTE, it.get(Calendar.MINUTE))
                            }
                        }
                    }
                    DCSelectHelper.showDatePicker(context, timeData.getTimeMode(), null, null, contentCalendar) { date, text ->
                        if (date.time > getEndTime()) {
                            clearEndTime()
                        }
                        setSelectTime(date, this@apply, text)
                        changeListener()
                    }
                }
            }
        }
    }
}
