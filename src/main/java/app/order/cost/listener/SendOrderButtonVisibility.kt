/*
 * Shows the send-order button only when the caller requests it and the binder allows sending
 * orders.
 */
package app.order.cost.listener

import app.image2.show
import com.mitara.slms.databinding.ItemServiceOrderBinding

internal class SendOrderButtonVisibility(
    private val binder: ServiceOrderItemBinder,
    private val binding: ItemServiceOrderBinding,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        binding.tvSendOrderBtn.show(show && binder.allowSendOrder)
    }
}
