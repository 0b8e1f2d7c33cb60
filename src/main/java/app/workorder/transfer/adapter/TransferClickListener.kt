/*
 * Opens TransferOrderActivity for one work order, building the intent from the clicked view's
 * context and that order's id.
 */
package app.workorder.transfer.adapter

import android.view.View
import com.mitara.slms.bean.TransferOrderData
import com.mitara.slms.ui.order.workOrder.transfer.TransferOrderActivity

class TransferClickListener(private val workOrders: TransferOrderData.WorkOrders): View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(TransferOrderActivity.createIntent(v.context, workOrders.id))
    }
}
