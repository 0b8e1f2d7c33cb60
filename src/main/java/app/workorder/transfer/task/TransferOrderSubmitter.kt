/*
 * Sends a work order transfer through the repository, combining the view model's queryKeyword with
 * the host person and the list of assisting people. It must run inside a coroutine.
 */
package app.workorder.transfer.task

import com.mitara.slms.ui.order.workOrder.transfer.vm.TransferOrderViewModel

class TransferOrderSubmitter(
    private val model: TransferOrderViewModel,
    private val hostPeople: String,
    private val assistPeoples: List<String>
) {

    suspend fun submit() = model.transferOrderRepository.transferOrder(model.queryKeyword, hostPeople, assistPeoples)

}
