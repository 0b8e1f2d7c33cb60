/*
 * Shows the expected sale price in browse mode as the currency symbol followed by the formatted
 * amount. A null or empty value shows "--", and any other field name uses DCText's default view.
 */
package app.opportunity.dc.fields

import android.content.Context
import android.view.View
import com.mitara.base.ext.CommonUtils.createBrowseTextView as defaultFieldView
import com.mitara.base.ext.formatDecimalPlaces
import app.network.style.DcStyle
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.child.DCText

class ExpectedSalePriceView (private val context: Context, dcStyle: DcStyle, private val viewData: DCData): DCText(context, dcStyle, viewData) {
    override fun buildBrowseChild(): View {
        if (viewData.fieldName == "expectedSalePrice") {
            return if (viewData.textData?.value.isNullOrEmpty()) {
                defaultFieldView(context, viewData.title, "--")
            } else {
                // The stored text is parsed as a BigDecimal, so it must hold a plain number,
                // because a value that isn't numeric throws NumberFormatException.
                defaultFieldView(context, viewData.title, "${BasicApp.sApp.getString(R.string.money_symbol)} ${viewData.textData?.value.toString().toBigDecimal().formatDecimalPlaces()}")
            }
        }
        return super.buildBrowseChild()
    }
}
