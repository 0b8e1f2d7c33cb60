/*
 * Does the same as CustomerSelectHandler: it copies app_id into the activity's customerId and
 * returns the search result's name.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementCostActivity

class CustomerSelectHandler2(
    val activity: EditReimbursementCostActivity,
) : Function1<CustomerSearchResult, String?> {
    override fun invoke(result: CustomerSearchResult): String? {
        activity.customerId = result.app_id
        return result.name
    }
}
