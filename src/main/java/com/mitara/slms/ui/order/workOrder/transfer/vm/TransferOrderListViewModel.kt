/*
 * Exposes the transfer order list as one suspend call that filters by the view model's
 * queryKeyword, passes null as the second argument and unwraps the response.
 */
package com.mitara.slms.ui.order.workOrder.transfer.vm

import com.mitara.base.ext.unwrapData
import app.workorder.transfer.repository.TransferOrderRepository
import com.mitara.slms.base.vm.BaseViewModel

class TransferOrderListViewModel : BaseViewModel() {
    private val transferOrderRepository = TransferOrderRepository()
    var queryKeyword: String? = null
    suspend fun getTransferOrderList() = transferOrderRepository.getTransferOrderData(queryKeyword, null).unwrapData()
}
