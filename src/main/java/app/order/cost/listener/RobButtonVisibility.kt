/*
 * Shows or hides the rob button and its label together. Both appear only when requested and the
 * binder allows rob orders.
 */
package app.order.cost.listener

import app.image2.show
import com.mitara.slms.databinding.ItemServiceOrderBinding

internal class RobButtonVisibility(
    private val binder: ServiceOrderItemBinder,
    private val binding: ItemServiceOrderBinding,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        binding.tvRobBtn.show(show && binder.allowRodOrder)
        binding.tvLabel1.show(show && binder.allowRodOrder)
    }
}
