/*
 * Loads a signed service contract and turns its state into UI flags. getLanraNixContract fetches
 * the contract for contractId, keeps it in signedContract and wraps its annex list as one page. It
 * then runs updateContractState, which derives the button text and the upload, delete and confirm
 * flags from the confirm status, the annex presence and the permissions. Those permissions are
 * captured once at construction. Each update posts a success response on resultLiveData so
 * observers can refresh. Until a load happens, all three flags stay false.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.vm

import androidx.lifecycle.MutableLiveData
import com.mitara.base.ext.unwrapData
import app.order.contract.repository.ServiceLanraNixContractRepository
import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.ServiceLanraNixContract
import com.mitara.slms.bean.ServiceLanraNixContractAnnex
import com.mitara.slms.bean.UserPermissionInfo

/**
 * 委托服务合同上传VM
 */
class ServiceLanraNixContractViewModel : BaseViewModel() {

    /**
     * 合同Id
     */
    var contractId: String? = null

    /**
     * 已签名合同
     */
    var signedContract: ServiceLanraNixContract? = null

    /**
     * 委托合同仓库
     */
    val contractRepository = ServiceLanraNixContractRepository()

    /**
     * 权限信息
     */
    var permissionInfo: UserPermissionInfo = AppConfig.userPermission()

    /**
     * 合同上传权限
     */
    val hasUploadPermission = permissionInfo.sales_service_business_contract_upload

    /**
     * 合同删除权限
     */
    val hasDeletePermission = permissionInfo.sales_service_business_contract_delete

    /**
     * 合同确认权限
     */
    val hasConfirmPermission = permissionInfo.sales_service_business_contract_confirm

    /**
     * 能否上传
     */
    var canUpload: Boolean = false

    /**
     * 能否确认合同
     */
    var canSubmit: Boolean = false

    /**
     * 能否删除
     */
    var canDelete: Boolean = false

    /**
     * 确定按钮文本
     */
    var confirmButtonText: String = "确认合同"

    /**
     * 提交结果
     */
    var resultLiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * 获取已签订合同
     */
    suspend fun getLanraNixContract(): ListPageData<ServiceLanraNixContractAnnex> {
        // contractId is passed as is, even when it is still null.
        val contract = contractRepository.getServiceLanraNixContract(contractId)
        // Stored before the page is built so that updateContractState, called below, works on this
        // response's contract.
        signedContract = contract.data
        // The response is rebuilt with the original code and msg, but carries the annex list as
        // its result with pageNum fixed at 1, since all annexes arrive in one page.
        val pageData = ApiResponse(
            contract.code,
            ListPageData(result = contract.data?.annex, pageNum = 1),
            contract.msg
        ).unwrapData()
        // 更新合同状态
        updateContractState()
        // By the time the page is returned, the flags already reflect the loaded contract.
        return pageData
    }

    /**
     * 更新合同状态
     */
    fun updateContractState() {
        // With a null contract the flags keep their previous values, yet the notification below is
        // still posted. Example: a confirmed contract with annexes and confirm permission gives
        // the text 允许再次上传, canSubmit true, and canDelete and canUpload false.
        signedContract?.also { contract ->
            // 已确认合同
            confirmButtonText = if (contract.confirm) "允许再次上传" else "确认合同"
            // 有附件
            val hasAnnex = !contract.annex.isNullOrEmpty()
            // 能提交=有权+有附件
            canSubmit = hasAnnex && hasConfirmPermission
            // 能删除=未确认+有权
            canDelete = !contract.confirm && hasDeletePermission
            // 能上传=未确认+有权
            canUpload = !contract.confirm && hasUploadPermission
        }
        // 发送通知
        resultLiveData.postValue(
            ApiResponse.success()
        )
    }
}
