/*
 * Opens the new opportunity screen from the host activity, pre-filling the customer picked in its
 * customerName field. It asks the form controller for that field's child and view and reads their
 * selected customers. It falls back to empty strings when the child is not a DCCustomer, the view
 * is missing or nothing is selected.
 */
package app.melsatro.add.coroutines

import android.app.Activity
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.ui.melsaTro.add.AddMelsaTroActivity
import com.mitara.slms.ui.dc.child.DCCustomer

/**
 * 打开新增商机页面，并带入当前选中的第一个客户。
 */
class CustomerPickLauncher(private val host: ActivityHost) : Function0<Unit> {

    override fun invoke() {
        val activity: AddMelsaTroActivity = host.activity
        var customerName = ""
        var customerId = ""
        val findChild = activity.viewBinding.dcController.findChild("customerName")
        if (findChild is DCCustomer) {
            val findViewChild = activity.viewBinding.dcController.findViewChild("customerName")
            if (findViewChild != null) {
                val customers: List<CustomerSearchResult> = findChild.getCustomers(findViewChild)
                if (customers.isNotEmpty()) {
                    // Only the first selected customer is used, even when several are chosen.
                    customerId = customers[0].id.toString()
                    customerName = customers[0].name.toString()
                }
            }
        }
        val customerSearchResult = CustomerSearchResult(name = customerName, id = customerId)
        val activity2: Activity = host.activity
        activity2.startActivity(AddMelsaTroActivity.newIntent(
                activity2, null, customerSearchResult.id, customerSearchResult.name, 2))
    }
}
