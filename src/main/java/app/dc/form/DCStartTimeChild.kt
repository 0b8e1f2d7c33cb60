/*
 * Builds a date-time picker field that hands another field's start time to the picker each time it
 * opens. A tap seeds a Calendar from the current selection, or from now with initTime's hour and
 * minute. It then reads the start time through getStartTime and passes both to showDatePicker. On
 * confirmation, it stores the date and fires changeListener.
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
 * 结束时间，选择时传入开始时间
 */
class DCStartTimeChild(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
    private val initTime: Long,
    private val getStartTime: () -> Long,
) : DCTime(context, dcStyle, viewData) {

    companion object {
        private const val defaultFlag = 0
    }

    override fun buildFormChild(): View {
        // One Calendar instance serves every tap and is overwritten before each use.
        val contentCalendar = Calendar.getInstance()
        return DCSelectHelper.createSelectView(context, viewData).apply {
            viewStyle = FrameStyle.LIEN
            bindClearClick {
                changeListener()
            }
            viewData.timeData?.let { timeData ->
                if (timeData.time != 0L) {
                    setText(formatTime(timeData.time, timeData.timePattern), timeData.time)
                }
                bindClick {
                    if (this.selectValue != null) {
                        contentCalendar.timeInMillis = this.selectValue as Long
                    } else {
                        contentCalendar.timeInMillis = System.currentTimeMillis()
                        // With initTime at 18:00 and the time now 08:15, the picker opens today at
                        // 18:00 while keeping the current seconds.
                        if (initTime != 0L){
                            //设置成和初始时间一致
                            Calendar.getInstance().let {
                                it.timeInMillis = initTime
                                contentCalendar.set(Calendar.HOUR_OF_DAY, it.get(Calendar.HOUR_OF_DAY))
                                contentCalendar.set(Calendar.MINUTE, it.get(Calendar.MINUTE))
                            }
                        }
                    }
                    // The start time is read at tap time, not build time, so later changes to the
                    // other field are seen.
                    val startTime = getStartTime()
                    // A start time of 0 is passed as a null Calendar.
                    val startCalendar = if (startTime != 0L) {
                        Calendar.getInstance().apply {
                            timeInMillis = startTime
                        }
                    } else {
                        null
                    }
                    DCSelectHelper.showDatePicker(context, timeData.getTimeMode(), startCalendar, null, contentCalendar) { date, text ->
                        setSelectTime(date, this@apply, text)
                        changeListener()
                    }
                }
            }
        }
    }
}
