/*
 * Supplies the form rows for a details info screen. It overrides the parent controller's child
 * factory, so each DCData entry with a matching type string gets a specific field view. Any other
 * type is built by DCCommonController.
 */
package com.mitara.slms.ui.melsaTro.details.info.dc

import android.content.Context
import android.util.AttributeSet

import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController

import app.network.style.BaseDCChild
import app.opportunity.dc.fields.CustomerFieldView
import app.opportunity.dc.fields.ExpectedSalePriceView

class DCCommonMelsaTroDetailsInfoController @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : DCCommonController(
    context, attributeSet, defStyleAttr
) {
    override fun createDynamicChild(viewData: DCData): BaseDCChild {
        // The choice depends only on the type string. Both customer id keys map to
        // CustomerFieldView, and "text" maps to ExpectedSalePriceView.
        return when (viewData.type) {
            "customerId", "customerAppId" -> CustomerFieldView(
                context, viewStyle, viewData
            )

            "text" -> ExpectedSalePriceView(context, viewStyle, viewData)
            else -> super.createDynamicChild(viewData)
        }
    }
}
