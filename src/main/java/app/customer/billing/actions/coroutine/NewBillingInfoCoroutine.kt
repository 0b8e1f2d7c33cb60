/*
 * Suspending call that hands the caller-built body, unchanged, to the view model repository's
 * newBillingInfo.
 */
package app.customer.billing.actions.coroutine

import com.mitara.slms.ui.customer.billing.vm.NewBillingViewModel
import java.util.HashMap

/**
 * 新增发票信息协程
 */
internal class NewBillingInfoCoroutine(
    private val model: NewBillingViewModel,
    private val body: HashMap<String, Any?>
) {
    suspend operator fun invoke() = model.billingRepository.newBillingInfo(body)
}
