/*
 * Loads one work order's detail through the repository and turns its module codes, the user's
 * permission points, the order status and the process configuration into boolean flags that the
 * screen reads to show sections and enable actions. getInfo first sets the flags, then rebuilds
 * the ordered list of more-menu buttons, and only then posts the result to detailData, so an
 * observer of detailData finds flags and buttons already matching that result. getInfo failures
 * reach detailData as an error through InfoExceptionHandler. applyTemplate reports through its own
 * LiveData, a new one for each call.
 */
package com.mitara.slms.ui.order.workOrder.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.MoreIconButton
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.bean.WorkOrderModuleCodes

import com.mitara.base.ext.getErrorMessage
import app.order.processing.type.RepairStatus
import app.order.workorder.detail.coroutine.WorkOrderDetailRepository
import app.user.session.AppConfig

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Holds per-screen state. Nothing here is reset between calls, so each getInfo call overwrites the
 * flags it computes and keeps the rest.
 */
class WorkOrderDetailViewModel : BaseViewModel() {
    /**
     * Each ViewModel instance gets its own repository, used by both getInfo and applyTemplate.
     */
    val repository = WorkOrderDetailRepository()
    /**
     * Read once, at construction. Flags initialised from it that getInfo never reassigns
     * (canViewBusinessDetail, showServiceReport, showEquipment, showEquipmentDetail,
     * showCustomerInfo) keep this snapshot for the ViewModel's lifetime.
     */
    val permissionInfo = AppConfig.getPermissionInfo()

    //是否展示工单流程
    var showProcess = false

    //是否展示流程客服评论详情
    var showComments = false

    //是否展示配件列表
    var showAccessory = false
    /**
     * Must be assigned before getInfo or applyTemplate runs. Both read it inside their coroutine,
     * so a missing value surfaces as an UninitializedPropertyAccessException that goes to that
     * call's exception handler rather than crashing the caller.
     */
    lateinit var workOrderId: String

    //关联的客户经营预警id
    var businessWarningId: String? = null

    //审批id
    var approvalId: String? = null

    //处理方式，1自助，2服务
    var disposeType = 1

    //是否可查看经营信息
    var canViewBusinessDetail = permissionInfo.sales_service_business_view_detail

    //是否可编辑
    var canEdit = true

    //是否显示服务报告按钮
    var showServiceReport = permissionInfo.sales_service_work_order_report_view

    //是否显示转单按钮
    var canTransfer = true

    //是否显示结束按钮
    var canEnd = true

    //是否显示确认工单按钮
    var canConfirmOrder = true

    //是否显示添加配件按钮
    var canAddAccessory = true

    //是否显示删除配件按钮
    var canDeleteAccessory = true

    //是否显示编辑配件按钮
    var canEditAccessory = true

    //是否展示设备
    var showEquipment = permissionInfo.sales_service_work_order_equipment

    //是否查看设备详情
    var showEquipmentDetail = permissionInfo.sales_service_work_order_equipment_view_detail

    //是否显示添加设备按钮
    var canAddEquipment = true

    //是否显示删除设备按钮
    var canDeleteEquipment = true

    //是否查看客户信息
    var showCustomerInfo = permissionInfo.customer_management_info_view_detail

    //是否可添加费用
    var canAddCost = false

    //是否可见费用信息
    var showCost = false

    //是否可编辑费用
    var canEditCost = false

    //是否可删除费用
    var canDeleteCost = true

    //是否可切换工单
    var canChangeWorkOrder = true

    //是否显示流程面板
    var showProcessPanel = true

    //是否可编辑服务过程
    var canEditServiceStep = true

    //是否可显示评价
    var showScore = false

    //是否可评价
    var canScore = false

    //是否可重新提交
    var canResubmit = true

    //是否可查看工单轨迹
    var showTrack = true

    //是否显示申请协助
    var canApplySupport = true

    //是否显示申请补卡
    var canApplyMakeup = true

    //是否显示申请出差
    var canApplyBusinessTrip = true

    //是否可查看工作时段
    var canShowTiming = true

    //是否可以查看操作历史
    var showRecord = false

    //是否可以查看设备维护记录
    var showEquipmentServiceRecord = false

    //更多按钮列表
    val buttons = arrayListOf<MoreIconButton>()

    /**
     * These instances are created once and re-added on every refresh, so a given action keeps the
     * same object across rebuilds of buttons.
     */
    val downloadButton = MoreIconButton(R.drawable.icon_popup_download,"下载工单")
    val resubmitButton = MoreIconButton(R.drawable.icon_popup_resubmit,"重新提交")
    val approveButton = MoreIconButton(R.drawable.icon_popup_censor,"审核")
    val operationHistoryButton = MoreIconButton(R.drawable.icon_popup_operation_history,"操作历史")
    val serviceReportButton = MoreIconButton(R.drawable.icon_popup_service_report,"服务报告")
    val trackButton = MoreIconButton(R.drawable.icon_popup_work_order_track,"工单轨迹")
    val makeupButton = MoreIconButton(R.drawable.icon_popup_apply_debit,"补卡申请")
    val transferButton = MoreIconButton(R.drawable.icon_popup_turn_order,"转单")
    val editButton = MoreIconButton(R.drawable.icon_popup_edit,"编辑工单")
    val helpButton = MoreIconButton(R.drawable.icon_popup_help_order,"申请援助")
    val evectionButton = MoreIconButton(R.drawable.icon_popup_travel,"申请出差")
    val addServiceStepButton = MoreIconButton(R.drawable.icon_popup_service_steps,"添加服务步骤")
    val addCostButton = MoreIconButton(R.drawable.icon_popup_add_expenditure,"添加费用")
    val addAccessoryButton = MoreIconButton(R.drawable.icon_popup_accessory,"添加配件")
    val addEquipmentButton = MoreIconButton(R.drawable.icon_popup_add_equipment,"添加设备")
    val equipmentRecordButton = MoreIconButton(R.drawable.icon_popup_maintenance,"设备维护记录")

    /**
     * The same handler is given to launch and to the repository, so failures of the request and of
     * this block both end up as an error in detailLiveData. If detailInfo is null, the flags and
     * buttons keep their previous values, but the result is still posted as success.
     */
    fun getInfo(){
        val exceptionHandler = InfoExceptionHandler(this)
        viewModelScope.launch(exceptionHandler) {
            val result = repository.getDetailInfo(exceptionHandler,workOrderId)
            val config = result.processConfig
            result.detailInfo?.let { info ->
                //根据模块编码和权限点进行属性赋值
                val codes = WorkOrderModuleCodes.dataOf(info.moduleCodeList)

                // Status codes are taken from RepairStatus so the checks below compare against the
                // same values the enum defines.
                val returnStatus = RepairStatus.RETURNED.status
                val waitConfirmStatus = RepairStatus.TO_BE_CONFIRMED.status
                val processingStatus = RepairStatus.PROCESSING.status

                // Only the module code decides this, with no permission point, unlike the
                // neighbouring section flags, which require both.
                showProcess = codes.sales_service_work_order_process
                showComments = codes.sales_service_work_order_comments && permissionInfo.sales_service_work_order_comments
                showAccessory = codes.sales_service_work_order_accessory && permissionInfo.sales_service_work_order_accessory_view
                showEquipmentServiceRecord = codes.sales_service_work_order_equipment_service_record && permissionInfo.sales_service_work_order_equipment_service_record
                showRecord = permissionInfo.sales_service_work_order_record && codes.sales_service_work_order_record

                businessWarningId = info.businessWarningId
                approvalId = info.approvalId
                disposeType = info.disposeType
                //如果工单中处理人是自己，则可以结束，如果是上级，也可以结束，结束权限需要判断权限点
                canEnd = info.status == processingStatus
                        && (info.isMe || info.isSuperior)
                        && permissionInfo.sales_service_work_order_end

                //处理人是自己且工单待确认或已退回时，可以确认工单
                canConfirmOrder = info.isMe && (info.status == waitConfirmStatus || info.status == returnStatus)

                //配件
                canAddAccessory = codes.sales_service_work_order_accessory && info.status == processingStatus && permissionInfo.sales_service_work_order_accessory_add
                // The three accessory actions share the module-code and processing-status
                // conditions and differ only in the permission point they check.
                canDeleteAccessory = codes.sales_service_work_order_accessory && info.status == processingStatus && permissionInfo.sales_service_work_order_accessory_delete
                canEditAccessory = codes.sales_service_work_order_accessory && info.status == processingStatus && permissionInfo.sales_service_work_order_accessory_edit

                //设备
                canAddEquipment = info.status == processingStatus && permissionInfo.sales_service_work_order_equipment_add
                // Equipment actions, unlike accessory actions, have no module-code check.
                canDeleteEquipment = info.status == processingStatus && permissionInfo.sales_service_work_order_equipment_delete

                // 切换处理人，处理中状态才可以切换
                canChangeWorkOrder = info.status == processingStatus && info.isMe && permissionInfo.sales_service_work_order_change

                // 流程按钮
                showProcessPanel = codes.sales_service_work_order_process

                // 编辑服务过程，是否可编辑取决于后端返回的属性和流程配置
                canEditServiceStep = codes.sales_service_work_order_process
                        && info.serviceStepEditable
                        && config != null && config.service_step

                //能否显示口碑
                showScore = codes.sales_service_work_order_score && info.isMe
                        && info.haveScoring && permissionInfo.sales_service_work_order_score

                //能否进行口碑评价
                canScore = codes.sales_service_work_order_score && info.isMe
                        && !info.scored && permissionInfo.sales_service_work_order_score

                //费用
                canAddCost = codes.sales_service_work_order_cost&&permissionInfo.sales_service_work_order_cost_add
                // Viewing and changing cost are gated independently, so a user may add cost while
                // showCost is false.
                showCost = codes.sales_service_work_order_cost&&permissionInfo.sales_service_work_order_cost_view
                canEditCost = codes.sales_service_work_order_cost&&permissionInfo.sales_service_work_order_cost_edit
                canDeleteCost = codes.sales_service_work_order_cost&&permissionInfo.sales_service_work_order_cost_delete

                //重新提交
                canResubmit = info.isMe && (info.status == waitConfirmStatus || info.status == returnStatus)

                //工单轨迹
                showTrack = info.disposeType == 2 && config != null && config.work_order_track_record && info.displayTrack

                //能否补卡申请
                canApplyMakeup = info.isMe && info.disposeType == 2 && info.status == 1

                //转单
                canTransfer = info.turnOrder && permissionInfo.sales_service_work_order_switch_processor

                //编辑工单
                canEdit = permissionInfo.sales_service_work_order_edit && info.edit

                //申请协助
                canApplySupport = info.isMe && info.status == processingStatus && info.canApplyHelp

                //申请出差
                canApplyBusinessTrip = info.isMe && info.status == processingStatus && info.disposeType == 1 && info.canApplyEvection

                // Example: when info.isMe is true and info.isTiming is false, this is false. The
                // previous value is never kept.
                canShowTiming = info.isMe && info.isTiming

                //刷新更多按钮列表
                buttons.clear()
                // Download is always the first entry. The order of the adds below is the menu
                // order. For example, if only canResubmit and showRecord are true (and
                // approvalPermission is false), the list becomes download, resubmit, operation
                // history.
                buttons.add(downloadButton)
                if(canResubmit) buttons.add(resubmitButton)
                if(info.approvalPermission) buttons.add(approveButton)
                if(showRecord) buttons.add(operationHistoryButton)
                if(showServiceReport) buttons.add(serviceReportButton)
                if(showTrack) buttons.add(trackButton)
                if(canApplyMakeup) buttons.add(makeupButton)
                if(canTransfer) buttons.add(transferButton)
                if(canEdit) buttons.add(editButton)
                if (canApplySupport) buttons.add(helpButton)
                if(canApplyBusinessTrip)buttons.add(evectionButton)
                if(canEditServiceStep)buttons.add(addServiceStepButton)
                if(canAddCost)buttons.add(addCostButton)
                if(canAddAccessory)buttons.add(addAccessoryButton)
                if(canAddEquipment)buttons.add(addEquipmentButton)
                if(showEquipmentServiceRecord) buttons.add(equipmentRecordButton)
            }
            // Posted with value, which viewModelScope allows because its dispatcher is the main
            // thread. The post comes after the flag and button updates, so an observer never sees
            // stale flags for this result.
            detailData.value = ApiResponse.success(data = result)
        }
    }

    /** Fetches the file of template [id] filled in for this work order; failures arrive as ApiResponse.error. */
    fun applyTemplate(id: String): MutableLiveData<ApiResponse<String?>> = MutableLiveData<ApiResponse<String?>>().also { live ->
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> live.value = ApiResponse.error(e.getErrorMessage()) }) {
            // A caller must observe the returned LiveData to get either this result or the error
            // set by the handler above. Calling twice starts two independent requests.
            live.value = repository.getTemplateFile(id, workOrderId)
        }
    }

    //region LiveData
    private val detailLiveData = MutableLiveData<ApiResponse<WorkOrderDetailResult>>()
    /**
     * Exposes the same MutableLiveData instance, not a read-only view, so outside code can also
     * set values on it.
     */
    val detailData = detailLiveData
    //endregion

    //region ExceptionHandler
    private class InfoExceptionHandler(private val viewModel: WorkOrderDetailViewModel)
        : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
        /**
         * Only posts an error. The flags and buttons are left as they were before the failed call,
         * so the screen keeps its last successful state alongside the error.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.detailLiveData.value = ApiResponse.error(exception.getErrorMessage())
        }
    }
    //endregion
}
