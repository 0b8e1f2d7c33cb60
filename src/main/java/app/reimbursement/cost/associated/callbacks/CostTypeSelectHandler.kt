package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType

class CostTypeSelectHandler(private val presenter: FilterPresenter) :
    (BottomPopItem, Int) -> Unit {
    override fun invoke(bottomPopItem: BottomPopItem, index: Int) {
        // The field value is the CostType id, or null when the item's value is null.
        presenter.activity.binding.costType.setText(
            bottomPopItem.text,
            (bottomPopItem.value as CostType?)?.id
        )
    }
}
