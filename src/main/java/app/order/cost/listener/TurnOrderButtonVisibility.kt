/*
 * Shows the turn-order button only when requested and the binder allows switching the processor.
 */
package app.order.cost.listener

import app.image2.show
import com.mitara.slms.databinding.ItemServiceOrderBinding

internal class TurnOrderButtonVisibility(
    private val binder: ServiceOrderItemBinder,
    private val binding: ItemServiceOrderBinding,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean): Unit =
        binding.tvTurnOrderBtn.show(show && binder.allowSwitchProcessor)
}
