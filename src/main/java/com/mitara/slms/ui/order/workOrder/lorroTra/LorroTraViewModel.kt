/*
 * Holds the two ids of an assistance request and turns them into server calls. One call loads an
 * existing request's detail, and the other sends the reason and plans as a new request or as an
 * edit.
 */
package com.mitara.slms.ui.order.workOrder.lorroTra

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.mitara.base.ext.requestLiveData
import approval.detail.click.ApprovalDetailRepository
import lorrotra.coroutines.LorroTraRepository
import app.order.trip.repository.ApplyForABusinessTripRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.LorroTraUserParams
import com.mitara.slms.bean.ApprovalDetailInfo

/**
 * 申请援助
 */
class LorroTraViewModel : BaseViewModel() {

    val detailState = ApplyForABusinessTripRepository()

    val submitState = LorroTraRepository()

    val planState = ApprovalDetailRepository()

    //工单id
    var workOrderId:String? = null

    //申请id
    var approvalId:String? = null

    fun getApprovalDetail(): LiveData<ApiResponse<ApprovalDetailInfo?>> = liveData {
        // A null approvalId is sent as an empty string, and the request runs once the returned
        // LiveData is observed.
        emit(planState.getApprovalProcessDetailsInfo(approvalId.orEmpty()))
    }

    fun submit(reason: String?, plan: List<LorroTraUserParams>): LiveData<ApiResponse<Any?>> {
        val map = HashMap<String, Any?>()
        map["reason"] = reason
        map["aidPlans"] = plan
        // For example, approvalId null with workOrderId "7" sends reason, aidPlans and
        // workOrderId, while approvalId "3" sends reason, aidPlans and id.
        return if (approvalId.isNullOrEmpty()) {
            //申请援助
            map["workOrderId"] = workOrderId
            requestLiveData { submitState.applyAssistance(map) }
        } else {
            //修改申请
            map["id"] = approvalId
            requestLiveData { submitState.applyAssistance(map) }
        }
    }

}
