package app.order.cost.callbacks

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType
import com.mitara.slms.ui.order.serviceCost.EditServiceCostActivity

/** Resolves the chosen cost type from the bottom-pop list into the cost-type field. */
internal class CostTypePickedCallback(
    private val host: EditServiceCostActivity
) : (BottomPopItem<*>, Int) -> Unit {
    override fun invoke(item: BottomPopItem<*>, position: Int) {
        // item.value must be a CostType or null, or the cast throws; null stores a null id.
        host.binding.costTypeSelect
            .setText(item.text, (item.value as CostType?)?.id)
    }
}
