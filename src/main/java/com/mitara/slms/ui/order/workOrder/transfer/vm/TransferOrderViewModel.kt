package com.mitara.slms.ui.order.workOrder.transfer.vm

import app.workorder.transfer.repository.TransferOrderRepository
import app.workorder.transfer.task.TransferOrderDataFetcher
import app.workorder.transfer.task.TransferOrderSubmitter
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.base.vm.BaseViewModel

class TransferOrderViewModel : BaseViewModel() {
    val transferOrderRepository = TransferOrderRepository()
    /**
     * Starts as null until the screen assigns a keyword.
     */
    var queryKeyword: String? = null

    /** The service order and its work orders for the work order in queryKeyword. */
    fun getTransferOrderInfo() = requestLiveData { TransferOrderDataFetcher(this).fetch() }

    /** Hands the work order in queryKeyword to the host, with the assistants. */
    fun transferOrder(hostPeople: String, assistPeoples: List<String>) =
        requestLiveData { TransferOrderSubmitter(this, hostPeople, assistPeoples).submit() }
}
