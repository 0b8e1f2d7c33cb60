package app.servicecontract.fittingfee.view

import android.view.View
import com.mitara.slms.databinding.ViewChildServiceContractFittingFeeBinding
import com.mitara.slms.ui.order.serviceOrder.contract.view.ServiceContractFittingFeeChildView
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

class FittingImageClickListener(
    private val binding: ViewChildServiceContractFittingFeeBinding,
    private val childView: ServiceContractFittingFeeChildView,
) : View.OnClickListener {

    /**
     * Reads data.image at click time, so it shows the row's current image rather than the one
     * present at creation.
     */
    override fun onClick(v: View?) {
        OooOOOO.o00O0OO0(binding.imageView, childView.data.image)
    }
}
