/*
 * Loads transfer order data through the view model's repository, passing null and the view model's
 * queryKeyword.
 */
package app.workorder.transfer.task

import com.mitara.slms.ui.order.workOrder.transfer.vm.TransferOrderViewModel

class TransferOrderDataFetcher(private val model: TransferOrderViewModel) {

    suspend fun fetch() = model.transferOrderRepository.getTransferOrderData(null, model.queryKeyword)

}
