package app.servicecontract.fittingfee.view

import android.view.View
import com.mitara.slms.databinding.ViewChildServiceContractFittingFeeBinding
import com.mitara.slms.ui.order.serviceOrder.contract.view.ServiceContractFittingFeeChildView
import com.mitara.base.ext.UiUtils

class FittingImageClickListener(
    private val binding: ViewChildServiceContractFittingFeeBinding,
    private val childView: ServiceContractFittingFeeChildView,
) : View.OnClickListener {

    /**
     * Reads data.image at click time, so it shows the row's current image rather than the one
     * present at creation.
     */
    override fun onClick(v: View?) {
        UiUtils.previewImage(binding.firstImage, childView.data.image)
    }
}
