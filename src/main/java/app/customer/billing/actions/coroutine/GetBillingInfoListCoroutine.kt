/*
 * Suspending call that fetches the billing list for the view model's customerId, always passing
 * the fixed arguments 1 and 1.
 */
package app.customer.billing.actions.coroutine

import com.mitara.slms.ui.customer.billing.vm.NewBillingViewModel

/**
 * 获取发票信息列表协程
 */
internal class GetBillingInfoListCoroutine(private val model: NewBillingViewModel) {
    suspend operator fun invoke() =
        model.billingRepository.getBillingList(1, 1, model.customerId)
}
