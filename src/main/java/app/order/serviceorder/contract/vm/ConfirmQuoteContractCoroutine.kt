/*
 * Sends the view model's current confirm flag for its contract to the repository, throws on a
 * failed response, and refreshes the contract state only after success.
 */
package app.order.serviceorder.contract.vm

import com.mitara.slms.ui.order.serviceOrder.contract.vm.ServiceLanraNixContractViewModel

class ConfirmQuoteContractCoroutine(private val viewModel: ServiceLanraNixContractViewModel) {
    suspend fun run() {
        val result = viewModel.contractRepository.confirmServiceLanraNixContract(viewModel.contractId, viewModel.signedContract?.confirm)
        if (!result.isSuccessful) {
            error(result.msg ?: "")
        }
        viewModel.updateContractState()
    }
}
