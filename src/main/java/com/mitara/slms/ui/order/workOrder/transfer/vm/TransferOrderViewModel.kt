package com.mitara.slms.ui.order.workOrder.transfer.vm

import app.workorder.transfer.repository.TransferOrderRepository
import com.mitara.slms.base.vm.BaseViewModel

class TransferOrderViewModel : BaseViewModel() {
    val transferOrderRepository = TransferOrderRepository()
    /**
     * Starts as null until the screen assigns a keyword.
     */
    var queryKeyword: String? = null
}
