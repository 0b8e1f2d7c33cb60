/*
 * Extends the shared dynamic-field controller so that, in browse style, two date fields show
 * relative day counts. build runs the parent build first, which creates the child views, then
 * finds the lastMaintenanceTime and nextMaintenanceTime views and replaces their text. Each text
 * is a grey title, the formatted date and a coloured day label. daysBetween gives whole calendar
 * days between two instants in the default time zone.
 */
package com.mitara.slms.ui.equipment.info.dc

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.getResColor
import app.network.style.DcStyle
import com.mitara.base.ext.colorSpan
import app.time.picker.PickerMode
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.equipment.dc.DCCommonEquipmentController
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class DCCommonEquipmentInfoController : DCCommonEquipmentController {

    private val color999 by lazy { getResColor(R.color.color999999) }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**two days [o] and [c]'s interval days*/
    fun daysBetween(o:Long,c:Long):Int{
        //Set specific date
        val cal = Calendar.getInstance(Locale.CHINA)
        // Both instants are cut to local midnight, so time of day is ignored: late on one day and
        // early two days later gives 2, though only about 26 hours apart.
        cal.timeInMillis = o
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val time1: Long = cal.timeInMillis
        cal.timeInMillis = c
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val time2: Long = cal.timeInMillis
        // Rounding absorbs days of 23 or 25 hours around daylight-saving changes, since 23/24 is
        // about 0.96 and rounds to 1.
        val between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24))
        return between_days.toString().toInt()
    }

    override fun build(fields: List<DCData>?, deleteFields: List<DCData>?) {
        val mode = PickerMode.YMD
        // Must run first: findChild and findViewChild below look up what the parent build has just
        // created.
        super.build(fields, deleteFields)
        //build some dc view again.
        when (viewStyle) {
            // Other styles keep the parent's rendering unchanged.
            DcStyle.BROWSE -> {
                //lastMaintenanceTime
                val field1 = findChild("lastMaintenanceTime")
                val view1 = findViewChild("lastMaintenanceTime")
                // Skipped silently when the field is absent or its view is not a TextView.
                if (view1 is TextView && field1 != null) {
                    view1.text = field1.run {
                        val viewData = this.getDCViewData()
                        return@run SpannableStringBuilder().apply {
                            append(colorSpan(viewData.title ?: "", color999))
                            // The full-width colon is added only after a non-empty title, so an
                            // untitled field starts directly with the date.
                            append(colorSpan(if (viewData.title.isNullOrEmpty()) "" else "：", color999))
                            viewData.timeData.let { timeData ->
                                if (null != timeData) {
                                    // A zero timestamp means no date and shows "--", as does a
                                    // null timeData below.
                                    if (timeData.time != 0L) {
                                        // Past is first and now second, so a date three days ago
                                        // gives 3; a future date gives a negative count and shows
                                        // only the date, with no label.
                                        daysBetween(
                                            timeData.time,
                                            Calendar.getInstance(Locale.CHINA).timeInMillis
                                        ).run {
                                            append(formatTime(timeData.time, mode.pattern))
                                            // Zero is labelled as today and a positive count as
                                            // that many days ago.
                                            if (this == 0) append(colorSpan("    (今天)", getResColor(R.color.countDownRestColor)))
                                            if (this > 0) append(colorSpan("    (${this}天前)", getResColor(R.color.countDownRestColor)))
                                        }
                                    } else append("--")
                                }
                                // Covers the null case, which the block above leaves without text.
                                if (viewData.timeData == null) append("--")
                            }
                        }
                    }
                }
                //nextMaintenanceTime
                val field2 = findChild("nextMaintenanceTime")
                val view2 = findViewChild("nextMaintenanceTime")
                if (view2 is TextView && field2 != null) {
                    view2.text = field2.run {
                        val viewData = this.getDCViewData()
                        return@run SpannableStringBuilder().apply {
                            append(colorSpan(viewData.title ?: "", color999))
                            append(colorSpan(if (viewData.title.isNullOrEmpty()) "" else "：", color999))
                            viewData.timeData.let { timeData ->
                                if (null != timeData) {
                                    if (timeData.time != 0L) {
                                        // Now comes first here, so a future date gives a positive
                                        // count of days left.
                                        daysBetween(
                                            Calendar.getInstance(Locale.CHINA).timeInMillis,
                                            timeData.time
                                        ).run {
                                            append(formatTime(timeData.time, mode.pattern))
                                            if (this == 0) append(colorSpan("    (今天)", getResColor(R.color.countDownRestColor)))
                                            if (this > 0) append(colorSpan("    (还有${this}天)", getResColor(R.color.countDownRestColor)))
                                            // A past next-maintenance date gives a negative count,
                                            // shown as its absolute value in the overdue label: 5
                                            // days past shows as overdue 5 days.
                                            if (this < 0) append(colorSpan("    (已逾期${abs(this)}天)", getResColor(R.color.countDownRestColor)))
                                        }
                                    } else append("--")
                                }
                                // As for the last date, a null timeData shows "--".
                                if (viewData.timeData == null) append("--")
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
