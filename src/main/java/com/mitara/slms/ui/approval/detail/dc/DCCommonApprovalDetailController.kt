/*
 * Builds dynamic DC field views for approval detail screens, replacing only the work-order-number
 * field with a WorkOrderDcText and handing every other field to DCCommonController.
 */
package com.mitara.slms.ui.approval.detail.dc

import android.content.Context
import android.util.AttributeSet
import app.dc.view.field.DCFieldView as BaseDCChild
import app.ui.dc.workorder.WorkOrderDcText
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController

class DCCommonApprovalDetailController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DCCommonController(context, attrs, defStyle) {

    var viewWorkOrderDetailPermission: Boolean = false

    override fun createDynamicChild(viewData: DCData): BaseDCChild {
        return when (viewData.fieldName) {
            "fieldNameWorkOrderNumber" -> {
                // The lambda reads viewWorkOrderDetailPermission each time it is invoked, so a
                // change to the flag after creation is seen by later calls.
                WorkOrderDcText(context, viewStyle, viewData) {
                    viewWorkOrderDetailPermission
                }
            }
            else -> {
                super.createDynamicChild(viewData)
            }
        }
    }
}
