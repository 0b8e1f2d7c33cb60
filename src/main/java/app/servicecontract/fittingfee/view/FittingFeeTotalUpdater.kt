package app.servicecontract.fittingfee.view

import app.util.text.TextBuildHelper
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewChildServiceContractFittingFeeBinding
import com.mitara.slms.ui.order.serviceOrder.contract.view.ServiceContractFittingFeeChildView
import java.math.BigDecimal

class FittingFeeTotalUpdater(
    private val binding: ViewChildServiceContractFittingFeeBinding,
    private val childView: ServiceContractFittingFeeChildView,
) : () -> Unit {

    /**
     * Empty price counts as 0 and empty quantity as 1. For example, price 12.5 with an empty
     * quantity gives a total of 12.5.
     */
    override fun invoke() {
        var unitPrice = BigDecimal.valueOf(0)
        var count = BigDecimal.valueOf(1)
        // Non-empty text must parse as a decimal, or the BigDecimal constructor throws.
        if (binding.etUnitPrice.text.toString().isNotEmpty()) {
            val text = TextBuildHelper.getEditTextValue(binding.etUnitPrice, "etUnitPrice");
            unitPrice = BigDecimal(text)
        }
        if (binding.etQuantity.text.toString().isNotEmpty()) {
            count = BigDecimal(binding.etQuantity.text.toString())
        }
        childView.data.unitPrice = unitPrice
        childView.data.count = count
        childView.data.total = unitPrice.multiply(count)

        val sb = TextBuildHelper.createSpannableWithText(
            binding.tvMoney,
            "tvMoney",
            "金额："
        )
        TextBuildHelper.setSpannedText(
            R.color.appGreen1,
            BasicApp.sApp.getString(R.string.money_symbol) + (childView.data.total),
            0,
            0,
            6,
            sb,
            binding.tvMoney,
        )
        // The parent callback runs last, so it sees the updated unit price, count and total.
        childView.callback.invoke()
    }
}
