/*
 * Passes the synchronize flag and the quote contract id to the form's invoice update and returns
 * its result; the id is null when there is no quote contract.
 */
package app.order.serviceorder.contract.vm

import com.mitara.slms.ui.order.serviceOrder.contract.vm.CreateInitContractViewModel

internal class UpdateInvoiceCoroutine(
    private val viewModel: CreateInitContractViewModel,
    private val synchronize: Boolean
) {
    suspend fun run() =
        viewModel.contractForm.updateInvoice(
            synchronize,
            viewModel.quoteContract?.id
        )
}
