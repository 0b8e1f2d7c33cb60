/*
 * Time-range search child that builds a time choice view and turns its chosen times into search
 * conditions. Changing the start or end time calls the change listener. Both steps parse the field
 * name as JSON extra settings. These settings decide whether an all-time option is needed and
 * which field names the start and end conditions use.
 */
package filter.settings.time

import android.content.Context
import android.view.View
import com.mitara.base.ext.CommonUtils
import app.network.style.DcStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTimeChoiceExtra
import com.mitara.slms.bean.addCond
import com.mitara.slms.ui.dc.child.DCTime
import com.mitara.slms.view.time.TimeChoiceView

class TimeFilterChild(
    context: Context,
    dcStyle: DcStyle,
    viewData: DCData
) : DCTime(context, dcStyle, viewData) {

    private val childContext: Context = context
    private val childData: DCData = viewData

    override fun buildSearchChild(): View {
        val view = CommonUtils.createTimeChoiceView(childContext, childData)
        // If parsing gives null, needAllTime keeps the view's own value.
        val extra = CommonUtils.parseJson(childData.fieldName, DCTimeChoiceExtra::class.java)
        if (extra != null) {
            view.needAllTime = extra.needAllTime
        }
        view.setOnChoiceStartTimeListener { changeListener() }
        view.setOnChoiceEntTimeListener { changeListener() }
        return view
    }

    override fun buildSearchParams(child: View): MutableList<Cond> {

        val list = ArrayList<Cond>()
        // A child that is not a TimeChoiceView yields an empty list.
        val c = child as? TimeChoiceView

        if (c != null) {
            val extra = CommonUtils.parseJson(childData.fieldName, DCTimeChoiceExtra::class.java)
            // A time of 0 counts as unset and adds no condition, so a set start with an end of 0
            // gives one condition. A null condition or a missing extra becomes an empty string.
            if (c.startTime != 0L) {

                list.addCond(childData.condition ?: "",
                    extra?.startTimeFieldName ?: "",
                    c.startTime)

            }

            if (c.endTime != 0L) {
                list.addCond(childData.condition ?: "",
                    extra?.endTimeFieldName ?: "", c.endTime)
            }
        }

        return list
    }
}
