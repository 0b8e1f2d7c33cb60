/*
 * Holds the state that the end-work-order screen and its request helpers share.
 */
package com.mitara.slms.ui.order.workOrder.end

import androidx.lifecycle.MutableLiveData
import app.workorder.end.EndWorkOrderRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EndWorkOrderInfo

class EndWorkOrderViewModel : BaseViewModel() {
    var workId: String? = null
    var approvalId: String? = null
    /**
     * Both coordinates stay 0.0 until the location callback sets them.
     */
    var longitude = 0.0
    var latitude = 0.0
    val repository = EndWorkOrderRepository()
    val endWorkLiveData: MutableLiveData<ApiResponse<EndWorkOrderInfo>> = MutableLiveData()
    /**
     * Same object as endWorkLiveData, so observers see whatever is posted there.
     */
    val endWorkInfo = endWorkLiveData
    var isProcessing = false
    var endMode = 1

}
