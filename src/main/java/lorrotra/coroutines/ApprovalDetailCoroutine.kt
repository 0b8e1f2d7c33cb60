package lorrotra.coroutines

import androidx.lifecycle.LiveDataScope
import com.mitara.base.ext.CommonUtils as SafeParcelReader
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.order.workOrder.lorroTra.LorroTraViewModel

//Suspends the function to query approval information
suspend fun LiveDataScope<ApiResponse<ApprovalDetailInfo>>.loadApprovalDetail(model: LorroTraViewModel){
    //获取审批id
    //Get the approval ID
    val approvalId = model.approvalId
    //判断当前审批id是否为null或空字符串
    //Check whether the current approval ID is null or an empty string
    if (approvalId.isNullOrEmpty()) {
        // A null or empty id is not an error: it emits ApiResponse.success() and makes no request.
        emit(ApiResponse.success())
        return
    }
    //发起获取到的审批详情请求
    //Initialize a request for approval details
    val catching = runCatching {
        val service = model.planState
        //获取审批流程
        //Get the approval process
        val approvalProcessDetailsInfo =
            service.getApprovalProcessDetailsInfo(approvalId)
        val safe = SafeParcelReader.getOrThrow(approvalProcessDetailsInfo)
        safe as ApprovalDetailInfo
        //返回信息
        //Return information
        safe
    }
    //返回错误的时候
    //Returns an error
    catching.exceptionOrNull()
        ?.let {
            emit(ApiResponse.error(SafeParcelReader.errorMessage(it)))
        }
    //获取成功的时候
    //Success
    if (catching.isSuccess) {
        val approvalDetailInfo = catching.getOrThrow()
        //返回信息
        //Return information
        emit(ApiResponse.success(data = approvalDetailInfo))
    }
}
