/*
 * Recomputes whether a service-order item's button bar and its dividers are shown, from the
 * visibility of its four buttons. It is called as a no-argument function, so it must run after the
 * buttons themselves are shown or hidden.
 */
package app.order.cost.listener

import androidx.core.view.isVisible
import com.mitara.slms.databinding.ItemServiceOrderBinding
import app.order.cost.listener.ServiceOrderItemBinder.Companion.anyVisible

class ServiceOrderButtonState(
    private val binder: ServiceOrderItemBinder,
    private val binding: ItemServiceOrderBinding,
) : () -> Unit {
    override fun invoke() {
        val anyButtonVisible =
            binder.anyVisible(binding.tvBtn, binding.tvRobBtn, binding.tvSendOrderBtn, binding.tvTurnOrderBtn)
        // The bottom line and the button row hide together when none of the four buttons is
        // visible.
        binding.vLienBottom.isVisible = anyButtonVisible
        binding.linearLayoutButton.isVisible = anyButtonVisible
        // Each divider is shown only between buttons that are visible on both sides.
        binding.vLienLeft.isVisible = binding.tvBtn.isVisible && binding.tvRobBtn.isVisible
        // tvBtn and tvRobBtn form the left pair and the send and turn buttons the right pair, and
        // one visible button on each side is enough here.
        binding.vLienMiddle.isVisible = binder.anyVisible(binding.tvBtn, binding.tvRobBtn) &&
            binder.anyVisible(binding.tvSendOrderBtn, binding.tvTurnOrderBtn)
        binding.vLienRight.isVisible = binding.tvSendOrderBtn.isVisible && binding.tvTurnOrderBtn.isVisible
    }
}
