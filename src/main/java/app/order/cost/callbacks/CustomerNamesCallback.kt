package app.order.cost.callbacks

import com.mitara.base.ext.joinNames
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.ui.order.serviceCost.EditServiceCostActivity

/** Receives the selected customers and fills the customer field. */
internal class CustomerNamesCallback(
    private val host: ActivityHost
) : (List<CustomerSearchResult>) -> Unit {
    override fun invoke(selected: List<CustomerSearchResult>) {
        // An empty selection clears customerAppId.
        if (selected.isEmpty())
            host.activity.viewModel.customerAppId = null
        else
            for (customer in selected)
                host.activity.viewModel.customerAppId = customer.app_id

        EditServiceCostActivity.requireBinding(host.activity).customerSelect.setText(
            selected.joinNames("，", CustomerNameMapper),
            selected
        )
        // Runs after every customer change, including an empty selection.
        EditServiceCostActivity.requireBinding(host.activity).equipmentSelect.click(null)
    }
}
