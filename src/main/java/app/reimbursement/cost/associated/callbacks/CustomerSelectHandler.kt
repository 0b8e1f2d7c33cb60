/*
 * Customer-search selection callback that stores the result's app_id as the activity's customerId,
 * then returns the result's name.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementCostActivity

class CustomerSelectHandler(
    val activity: EditReimbursementCostActivity,
) : Function1<CustomerSearchResult, String?> {
    override fun invoke(value: CustomerSearchResult): String? {
        activity.customerId = value.app_id
        return value.name
    }
}
