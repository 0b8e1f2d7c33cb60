/*
 * Turns a list of picked customers into one comma-separated name string and passes both the string
 * and the list to the customer selector of the host's dialog.
 */
package app.core.feature.renrilia.monitor.filter

import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.ui.renriLia.pop.RenriLiaListFilterDialog
import kotlin.jvm.internal.Lambda

class CustomerNamesCallback(
    private val host: AddressPickerHost,
) : Lambda<Unit>(1), (MutableList<CustomerSearchResult>) -> Unit {
    override fun invoke(selectedCustomers: MutableList<CustomerSearchResult>) {
        val selectedNames = StringBuffer()
        for (customer in selectedCustomers) {
            selectedNames.append(customer.name).append(",")
        }
        // Drops the trailing comma, so customers A and B give "A,B"; an empty list leaves the
        // buffer empty and skips the delete.
        if (selectedNames.isNotEmpty()) {
            selectedNames.delete(selectedNames.length - 1, selectedNames.length)
        }
        RenriLiaListFilterDialog.getCustomerSelect(host.dialog).onNamesSelected(selectedNames, selectedCustomers)
    }
}
