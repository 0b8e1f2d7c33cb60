/*
 * Shows the picked customers, comma-joined, in the name view and syncs the view model with the
 * first one. An empty pick clears the customer and selection and disables the select view. Either
 * way the select view then gets the current label and the title style is refreshed.
 */
package app.followup.list.handlers

import com.mitara.slms.bean.CustomerSearchResult

class CustomerSelectHandler(
    val holder: ActivityHolder
) : (List<CustomerSearchResult>) -> Unit{
    override fun invoke(customers: List<CustomerSearchResult>) {
        val customerName = StringBuffer()
        customers.forEach {
            customerName.append(it.name)
            customerName.append(",")
        }
        // Each name leaves a trailing comma, so drop the last one: "A,B," becomes "A,B". An empty
        // list leaves nothing to drop.
        if (customerName.isNotEmpty()) {
            customerName.delete(customerName.length - 1, customerName.length)
        }
        holder.activity.binding.customerNameView.setText(customerName,customers)
        if (customers.isEmpty()) {
            holder.activity.viewModel.customerId = null
            holder.activity.viewModel.customerName = null
            holder.activity.binding.customerSelectView.click = false
            holder.activity.binding.customerSelectView.showRightArrows = false
            holder.activity.viewModel.selectedCode = null
            holder.activity.viewModel.selectedLabel = null
        } else {
            val first = customers[0]
            // The selected code and label belong to the previous customer, so clear them only when
            // the first id changes.
            if (first.id != holder.activity.viewModel.customerId) {
                holder.activity.viewModel.selectedCode = null
                holder.activity.viewModel.selectedLabel = null
            }
            holder.activity.viewModel.customerId = first.id
            holder.activity.viewModel.customerName = first.name
            holder.activity.binding.customerSelectView.click = true
            holder.activity.binding.customerSelectView.showRightArrows = true
        }
        holder.activity.binding.customerSelectView.click(holder.activity.viewModel.selectedLabel)
        holder.activity.refreshTitleStyle()
    }
}
