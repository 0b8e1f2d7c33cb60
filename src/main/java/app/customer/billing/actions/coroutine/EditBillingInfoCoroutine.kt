/*
 * Suspending call that hands the caller-built body, unchanged, to the view model repository's
 * editBillingInfo.
 */
package app.customer.billing.actions.coroutine

import com.mitara.slms.ui.customer.billing.vm.NewBillingViewModel
import java.util.HashMap

/**
 * 编辑发票信息协程
 */
internal class EditBillingInfoCoroutine(
    private val model: NewBillingViewModel,
    private val body: HashMap<String, Any?>
) {
    suspend operator fun invoke() = model.billingRepository.editBillingInfo(body)
}
