/*
 * Turns a customer search result into its name, with a null name becoming an empty string. As a
 * side effect it stores the result's app_id on the reimbursement activity.
 */
package app.approval.reimbursement

import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementCostActivity

internal class CustomerSearchMapper(
    private val activity: EditReimbursementCostActivity
) : (CustomerSearchResult) -> String {
    override fun invoke(result: CustomerSearchResult): String {
        activity.customerId = result.app_id
        return result.name.orEmpty()
    }
}
