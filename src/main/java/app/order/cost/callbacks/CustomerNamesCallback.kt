package app.order.cost.callbacks

import com.mitara.base.ext.joinNames
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.ui.order.serviceCost.EditServiceCostActivity

/** Receives the selected customers and fills the customer field. */
internal class CustomerNamesCallback(
    private val host: EditServiceCostActivity
) : (List<CustomerSearchResult>) -> Unit {
    override fun invoke(selected: List<CustomerSearchResult>) {
        // An empty selection clears the customer app id (costName).
        if (selected.isEmpty())
            host.viewModel.costName = null
        else
            for (customer in selected)
                host.viewModel.costName = customer.app_id

        host.binding.costCategorySelect.setText(
            selected.joinNames("，", CustomerNameMapper),
            selected
        )
        // Runs after every customer change, including an empty selection.
        host.binding.costDeptSelect.viewBinding.textView.performClick()
    }
}
