/*
 * Deletes one annex by passing the view model's contract id and this annex id to the contract
 * repository the model holds.
 */
package app.order.serviceorder.contract.vm

import app.order.contract.repository.ServiceLanraNixContractRepository
import com.mitara.slms.ui.order.serviceOrder.contract.vm.ServiceLanraNixContractViewModel

class DeleteLanraNixContractCoroutine(
    private val model: ServiceLanraNixContractViewModel,
    private val annexId: String,
) {

    suspend fun deleteAnnex() =
        model.contractRepository.deleteLanraNixContract(model.contractId, annexId)

}
