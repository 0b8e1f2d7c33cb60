/*
 * Builds the browse-mode view of a customer field, and overrides the inherited view only for the
 * field named customerName. A null or empty customer list shows the "--" placeholder. Otherwise
 * all the names are joined into one clickable row. Any other field falls back to DCCustomer's own
 * view.
 */
package app.opportunity.dc.fields

import android.content.Context
import android.view.View
import com.mitara.base.ext.CommonUtils.colorOf as calculateBrowseTextMaxWidth
import com.mitara.base.ext.CommonUtils.createBrowseTextView as defaultFieldView
import com.mitara.base.ext.CommonUtils.createBrowseActionView as fieldRow
import app.network.style.DcStyle
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.mitara.slms.ui.dc.child.DCCustomer

class CustomerFieldView(private val context: Context, dcStyle: DcStyle, private val viewData: DCData): DCCustomer(context, dcStyle, viewData) {
    override fun buildBrowseChild(): View {
        if (viewData.fieldName == "customerName") {
            val customerValue = viewData.customerData?.customerValue
            return if (customerValue.isNullOrEmpty()) {
                defaultFieldView(context, viewData.title, "--")
            } else {
                fieldRow(
                    context, viewData.title,
                    customerValue.joinToString(separator = ",", transform = CustomerNameGetter),
                    calculateBrowseTextMaxWidth(R.color.schedule_step_done)
                ) { context.startActivity(CustomerDetailsActivity.createIntent(context, customerValue[0].id)) }
            }
        }
        return super.buildBrowseChild()
    }
}
