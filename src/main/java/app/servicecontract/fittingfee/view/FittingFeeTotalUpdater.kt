package app.servicecontract.fittingfee.view

import android.text.SpannableStringBuilder
import com.mitara.base.ext.appendColor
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
        // Non-empty price text must parse as a decimal, or the BigDecimal constructor throws; its
        // watcher clears a leading dot. A count that does not parse, such as a lone dot, stays 1.
        if (binding.editText.text.toString().isNotEmpty()) {
            val text = binding.editText.text.toString()
            unitPrice = BigDecimal(text)
        }
        if (binding.firstEditText.text.toString().isNotEmpty()) {
            count = binding.firstEditText.text.toString().toBigDecimalOrNull() ?: count
        }
        childView.data.unitPrice = unitPrice
        childView.data.count = count
        childView.data.total = unitPrice.multiply(count)

        val sb = SpannableStringBuilder(
            "金额："
        )
        binding.thirdTextView.text = sb.appendColor(
            BasicApp.sApp.getString(R.string.money_symbol) + (childView.data.total),
            R.color.appGreen1,
        )
        // The parent callback runs last, so it sees the updated unit price, count and total.
        childView.onChangeListener.invoke()
    }
}
