package app.cost.select.callbacks

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType

/**
 * Item value must be a CostType or null; null yields a null id.
 */
internal class BottomPopItemSelectedAction(
    private val holder: ActivityHost
) :
    Function2<BottomPopItem, Int, Unit> {
    override fun invoke(popItem: BottomPopItem, index: Int) {
        holder.owner.presenter.costTypeView.setText(
            popItem.text,
            (popItem.value as CostType?)?.id
        )
    }
}
