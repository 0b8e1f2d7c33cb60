package app.reimbursement.cost.list.callbacks

import android.view.View

class DeleteClickHandler(private val holder: CostItemLayoutHolder) : (View) -> Unit {
    override fun invoke(v: View) {
        // Delete runs before the container refresh; the clicked view is unused.
        holder.layout.deleteClick.invoke()
        holder.layout.binding.costItemContainer.refresh()
    }

}
