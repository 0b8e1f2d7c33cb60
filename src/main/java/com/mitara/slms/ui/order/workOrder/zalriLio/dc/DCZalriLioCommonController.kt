/*
 * Builds dynamic form children like DCCommonController, except that fields named "time" or
 * "reissueTime" get a TimePickerChild.
 */
package com.mitara.slms.ui.order.workOrder.zalriLio.dc

import android.content.Context
import android.util.AttributeSet
import app.network.style.BaseDCChild
import workorder.zalrilio.timepicker.TimePickerChild
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController

class DCZalriLioCommonController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DCCommonController(context, attrs, defStyleAttr) {

    override fun createDynamicChild(viewData: DCData): BaseDCChild {
        // Matching is exact and case-sensitive: "reissueTime" gets the picker, while "ReissueTime"
        // falls through to the parent's child.
        return when (viewData.fieldName) {
            "time", "reissueTime" -> TimePickerChild(context, viewStyle, viewData)
            else -> super.createDynamicChild(viewData)
        }
    }
}
