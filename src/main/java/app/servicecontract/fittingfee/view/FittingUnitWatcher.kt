package app.servicecontract.fittingfee.view

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.databinding.ViewChildServiceContractFittingFeeBinding
import com.mitara.slms.ui.order.serviceOrder.contract.view.ServiceContractFittingFeeChildView

class FittingUnitWatcher(
    private val binding: ViewChildServiceContractFittingFeeBinding,
    private val childView: ServiceContractFittingFeeChildView,
) : SimpleTextWatcher() {

    /**
     * Stores the unit as typed, including empty. It does not recompute the total.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        childView.data.unit = binding.etUnit.text.toString()
    }
}
