/*
 * Builds a horizontal row with a title label followed by the work order's time. When
 * workOrderTiming is 2 it shows a live countdown, when timing is 1 or usedTime is 0 it shows a
 * zero, and otherwise it shows usedTime as HH:MM:SS. Because info is a var and is read on each
 * buildBrowseChild call, assigning it before the build changes what is shown.
 */
package app.order.workorder.dc

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mitara.base.ext.color
import com.mitara.base.ext.dp as dpI
import app.network.style.DcStyle
import app.util.TextUtil
import com.dorvovio.layout._LinearLayout
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.ui.dc.child.DCText
import com.mitara.slms.view.countDown.CountDownTextView
import com.mitara.slms.view.countDown.startCountDown

class WorkOrderTimeText(val context: Context, dcStyle: DcStyle, val data: DCData, var info: WorkOrderDetailInfo?) : DCText(context, dcStyle, data) {

    override fun buildBrowseChild(): View {
//        定制时间dc
        val dcView = _LinearLayout(context) {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(-1, -2)
            setPadding(0.dpI, 4.dpI, 0.dpI, 4.dpI)
            TextView(this) {
                textColor = R.color.mainTxt.color
                textSize = 14f
                // A colon is appended only after a non-empty title, so a null or empty title gives
                // an empty label.
                text = data.title.orEmpty() + if (!data.title.isNullOrEmpty()) {
                    "："
                } else {
                    ""
                }
            }.lParams {
                wrap_wrap
            }
            //      显示时间
            if (info?.workOrderTiming == 2) {
                //          计时中
                CountDownTextView(context).apply {
                    setPadding(6.dpI, 0, 0, 0)
                    textColor = R.color.opTxt.color
                    textSize = 14f
                    // A null info or beginTime starts the counter from 0.
                    workStartTime = info?.beginTime ?: 0L
                    startCountDown()
                }.lParams {
                    match_wrap
                }
            } else if (info?.workOrderTiming == 1 || info?.usedTime == 0L) {
                //          未计费
                TextView(this) {
                    setPadding(6.dpI, 0, 0, 0)
                    textColor = R.color.opTxt.color
                    textSize = 14f
                    // Shows the literal "0" rather than a formatted time.
                    text = TextUtil.nullToDash("0")
                }.lParams {
                    match_wrap
                }
            } else {
                //          其他 显示已使用多久
                var secondsTotal = ((info?.usedTime ?: 0.toLong()) / 1000).toInt()
                var minutesTotal = 0
                var hoursTotal = 0
                //整分钟
                if (secondsTotal >= 60) {
                    // Example: usedTime 3,725,000 ms gives 3725 s, which is 62 min 5 s, then 1 h 2
                    // min 5 s, shown as "01:02:05".
                    minutesTotal = secondsTotal / 60
                    secondsTotal %= 60
                }
                //  整小时
                if (minutesTotal >= 60) {
                    hoursTotal = minutesTotal / 60
                    minutesTotal %= 60
                }
                val format = StringBuilder()
                format.run {
                    // 小时
                    if (hoursTotal < 10) append("0")
                    // Hours have no cap, so 100 or more hours print as three digits.
                    append(hoursTotal).append(":")
                    // 分钟
                    if (minutesTotal < 10) append("0")
                    append(minutesTotal).append(":")
                    // 秒
                    if (secondsTotal < 10) append("0")
                    append(secondsTotal)
                }

                TextView(this) {
                    setPadding(6.dpI, 0, 0, 0)
                    textColor = R.color.opTxt.color
                    textSize = 14f
                    text = TextUtil.nullToDash(format.toString())
                }.lParams {
                    match_wrap
                }
            }
        }
        return dcView
    }
}
