/*
 * Builds the dynamic child views for a work order's detail form. Some field values are rewritten
 * before the shared controller builds their views, and two fields get custom views.
 */
package com.mitara.slms.ui.order.workOrder.detail.dc

import android.content.Context
import android.util.AttributeSet
import com.mitara.base.ext.moneyF
import app.network.style.BaseDCChild
import app.order.workorder.dc.ServiceOrderLinkText
import app.order.workorder.dc.WorkOrderTimeText
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.ui.dc.DCCommonController
import java.math.BigDecimal

class DCCommonWorkOrderDetailController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DCCommonController(context, attrs, defStyleAttr) {

    /**
     * Read only when a usedTime or bwCode child is created, so it must be set before the children
     * are built.
     */
    var detailInfo: WorkOrderDetailInfo? = null

    var viewServiceOrderDetailPermission = true

    override fun createDynamicChild(viewData: DCData): BaseDCChild {
        val fieldName = viewData.fieldName
        // Working-hour values get an "h" suffix in place, e.g. "8" becomes "8h". The changed data
        // then reaches whichever child is built below.
        if (fieldName == "effectiveWorkingHours" || fieldName == "workingHours") {
            val value = viewData.textData?.value
            if (!value.isNullOrEmpty()) {
                viewData.textData?.value = StringBuffer(value).append("h")
            }
        }

        if (fieldName == "cost") {
            val value = viewData.textData?.value
            if (!value.isNullOrEmpty()) {
                // The text must parse as a decimal number, otherwise the BigDecimal constructor
                // throws. The parsed value is replaced with its moneyF formatting.
                viewData.textData?.value = BigDecimal(value.toString()).moneyF()
            }
        }

        return when (fieldName) {
            "usedTime" -> WorkOrderTimeText(context, viewStyle, viewData, detailInfo)
            "bwCode" -> ServiceOrderLinkText(
                context,
                viewStyle,
                viewData,
                detailInfo?.businessWarningId,
                viewServiceOrderDetailPermission
            )

            else -> super.createDynamicChild(viewData)
        }
    }

}
