/*
 * Shows an order item's action button only when the caller asks for it and the binder permits the
 * action that the button's current label stands for.
 */
package app.order.cost.listener

import app.image2.show
import com.mitara.slms.databinding.ItemServiceOrderBinding

internal class OrderActionButtonVisibility(
    private val binder: ServiceOrderItemBinder,
    private val binding: ItemServiceOrderBinding,
    private val salesServiceBusinessClose: Boolean,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        // The permission is chosen from the text already set on the button, so the label must be
        // assigned first. The two closing labels also need the business-close flag, and any other
        // label is always allowed.
        val allow: Boolean = when (binding.tvBtn.text) {
            "结束" -> binder.allowEnd
            "结案" -> binder.allowCloseSubmit && salesServiceBusinessClose
            "查看结案" -> binder.allowCloseView && salesServiceBusinessClose
            "重新提报" -> binder.allowAdd
            else -> true
        }
        binding.tvBtn.show(show && allow)
    }
}
