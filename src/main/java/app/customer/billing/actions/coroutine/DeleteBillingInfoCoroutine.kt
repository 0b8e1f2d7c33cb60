/*
 * Suspending call that deletes the view model's current billing record by id. A null billingBean
 * passes a null id.
 */
package app.customer.billing.actions.coroutine

import com.mitara.slms.ui.customer.billing.vm.NewBillingViewModel

/**
 * 删除发票信息协程
 */
internal class DeleteBillingInfoCoroutine(private val model: NewBillingViewModel) {
    suspend operator fun invoke() = model.billingRepository.deleteBillingInfo(model.billingBean?.id)
}
