/*
 * Loads a service order's detail screen data and turns it into visibility and enablement flags for
 * the UI. getInfo runs four repository fetches in parallel on the IO dispatcher, and each fetch
 * stores its result in its own field. Once all four finish, it combines the order's module codes,
 * the user's permissions and the order's status into the boolean flags. It then rebuilds the list
 * of extra action buttons and posts success to loadResult. A failure in any fetch goes to
 * ErrorHandler, which posts an error to loadResult instead.
 */
package com.mitara.slms.ui.order.serviceOrder.detail

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.MoreIconButton
import com.mitara.slms.bean.ServiceOrderInfo
import com.mitara.slms.bean.ServiceOrderModuleCodes
import com.mitara.slms.bean.ServiceOrderStatistics
import com.mitara.slms.bean.ServiceOrderWorkOrderItem
import com.mitara.slms.bean.UserPermissionInfo
import com.mitara.slms.ui.order.serviceOrder.contract.ServiceQuoteContractActivity
import com.mitara.slms.ui.order.serviceOrder.fitting.FittingUseActivity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.mitara.base.ext.unwrapData as extractData
import com.mitara.base.ext.errorMessage as toErrorMessage
import app.order.detail.listener.ServiceOrderDetailRepository
import app.user.session.AppConfig

class ServiceOrderDetailViewModel : BaseViewModel() {

    val repository: ServiceOrderDetailRepository = ServiceOrderDetailRepository()

    var serviceOrderId: String? = null
    var serviceOrderInfo: ServiceOrderInfo? = null
    var statistics: ServiceOrderStatistics? = null
    var customGroups: List<CustomGroup>? = null
    var workOrderItems: MutableList<ServiceOrderWorkOrderItem> = ArrayList()
    var turnOrderItems: MutableList<ServiceOrderWorkOrderItem> = ArrayList()
    /**
     * Permissions are read once, when the view model is built. Every flag below that uses them
     * reflects that snapshot.
     */
    val permissionInfo: UserPermissionInfo = AppConfig.userPermission()

    var loadResult: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    /**
     * Set only here from the permission snapshot, and not recomputed by getInfo, unlike most flags
     * below.
     */
    var customerInfoViewable: Boolean = permissionInfo.customer_management_info_view_detail
    /**
     * The defaults below stay in effect until getInfo succeeds with a non-null serviceOrderInfo.
     */
    var endEnabled: Boolean = true
    var equipmentViewable: Boolean = permissionInfo.sales_service_equipment_view_detail
    var equipmentAddEnabled: Boolean = true
    var equipmentDeleteEnabled: Boolean = true
    var accessoryEnabled: Boolean = false
    var accessoryAddEnabled: Boolean = true
    var addEnabled: Boolean = true
    var editEnabled: Boolean = true
    var robEnabled: Boolean = true
    var assignEnabled: Boolean = true
    var switchProcessorEnabled: Boolean = true
    var costEnabled: Boolean = false
    var contractEnabled: Boolean = false
    var closeSubmitEnabled: Boolean = false
    var closeViewEnabled: Boolean = false
    var workOrderEnabled: Boolean = false
    var recordEnabled: Boolean = false
    var equipmentServiceRecordEnabled: Boolean = false
    /**
     * Points to the same MutableLiveData object as loadResult, so a value posted through either
     * reaches observers of both.
     */
    var loadResultCopy: MutableLiveData<ApiResponse<Any>> = loadResult
    val moreButtons: MutableList<MoreIconButton> = mutableListOf()
    val feeButton = MoreIconButton(R.drawable.ic_senal_fee, "服务费用")
    val quoteButton = MoreIconButton(R.drawable.ic_service_quote, "服务报价/合同")
    val accessoryButton = MoreIconButton(R.drawable.ic_add_accessory, "添加配件")
    val equipmentButton = MoreIconButton(R.drawable.ic_add_device, "添加设备")
    val maintenanceButton = MoreIconButton(R.drawable.ic_maintenance_record, "设备维护记录")

    fun getInfo() {
        val exceptionHandler = ErrorHandler(
            CoroutineExceptionHandler,
            this@ServiceOrderDetailViewModel
        )
        // viewModelScope runs on the main dispatcher, so the flag and button updates after
        // withContext happen on the main thread.
        viewModelScope.launch(exceptionHandler) {
            val beforeTime = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                // If any of the four calls throws, awaitAll rethrows it and the flag block below
                // is skipped. The exception then reaches exceptionHandler through the launched
                // coroutine.
                listOf(
                    async(exceptionHandler) {
                        findServiceOrderDetailsData()
                    },
                    async(exceptionHandler) {
                        findDynamicViewItems()
                    },
                    async(exceptionHandler) {
                        findWorkOrderList()
                    },
                    async(exceptionHandler) {
                        findServiceStatisticsData()
                    }
                ).awaitAll()
            }
            // When the details call returned no data, every flag keeps its previous value,
            // moreButtons is left untouched, and success is still posted.
            serviceOrderInfo?.let {
                val codes = ServiceOrderModuleCodes.dataOf(it.moduleCodeList)
                this@ServiceOrderDetailViewModel.workOrderEnabled =
                    codes.sales_service_business_work_order
                this@ServiceOrderDetailViewModel.contractEnabled =
                    codes.sales_service_business_contract && permissionInfo.sales_service_business_contract_view
                this@ServiceOrderDetailViewModel.accessoryEnabled =
                    codes.sales_service_business_accessory && permissionInfo.sales_service_business_accessory_view
                // settle 1 allows submitting the close and settle 2 allows viewing it, so at most
                // one of these two flags is true.
                this@ServiceOrderDetailViewModel.closeSubmitEnabled = codes.sales_service_business_close && permissionInfo.sales_service_business_close_submit && it.settle == 1
                this@ServiceOrderDetailViewModel.closeViewEnabled = codes.sales_service_business_close && it.settle == 2 && permissionInfo.sales_service_business_close_view
                this@ServiceOrderDetailViewModel.costEnabled =
                    codes.sales_service_business_cost && permissionInfo.sales_service_business_cost
                // Example: status 2, with the end permission and isEnd true, gives true. Status 5
                // gives false whatever else holds.
                this@ServiceOrderDetailViewModel.endEnabled = (it.status == 1 || it.status == 2 || it.status == 3) && permissionInfo.sales_service_business_end && it.isEnd == true
                this@ServiceOrderDetailViewModel.equipmentServiceRecordEnabled =
                    permissionInfo.sales_service_business_equipment_service_record && codes.sales_service_business_equipment_service_record
                this@ServiceOrderDetailViewModel.recordEnabled =
                    codes.sales_service_business_record && permissionInfo.sales_service_business_record
                // Example: status 5 with settle 1 gives (false || true) && true, so it follows the
                // permission. Status 5 with settle 2 gives false, and status 6 always gives false.
                this@ServiceOrderDetailViewModel.equipmentAddEnabled = (it.status != 5 || it.settle == 1) && it.status != 6 && permissionInfo.sales_service_equipment_add
                this@ServiceOrderDetailViewModel.equipmentDeleteEnabled = (it.status != 5 || it.settle == 1) && it.status != 6 && permissionInfo.sales_service_equipment_delete
                this@ServiceOrderDetailViewModel.accessoryAddEnabled = codes.sales_service_business_accessory && permissionInfo.sales_service_business_accessory_add && it.status != 6
                this@ServiceOrderDetailViewModel.addEnabled =
                    it.status == 6 && permissionInfo.sales_service_business_add
                this@ServiceOrderDetailViewModel.editEnabled = it.edit && permissionInfo.sales_service_business_edit
                this@ServiceOrderDetailViewModel.robEnabled = it.rob && permissionInfo.sales_service_business_rod_order
                this@ServiceOrderDetailViewModel.assignEnabled = it.isAssign && permissionInfo.sales_service_business_send_order
                // Relies on findWorkOrderList having refilled turnOrderItems, which is why this
                // runs only after awaitAll.
                this@ServiceOrderDetailViewModel.switchProcessorEnabled =
                    turnOrderItems.isNotEmpty() && permissionInfo.sales_service_business_switch_processor

                // Cleared first so that calling getInfo again does not add duplicate buttons. The
                // buttons keep a fixed order: fee, quote, accessory, equipment, maintenance. For
                // example, if only cost and equipment-add are enabled, the list is [fee,
                // equipment].
                moreButtons.clear()
                if (costEnabled) {
                    moreButtons.add(feeButton)
                }
                if (contractEnabled) {
                    moreButtons.add(quoteButton)
                }
                if (accessoryAddEnabled) {
                    moreButtons.add(accessoryButton)
                }
                if (equipmentAddEnabled) {
                    moreButtons.add(equipmentButton)
                }
                if (equipmentServiceRecordEnabled) {
                    moreButtons.add(maintenanceButton)
                }
            }
            loadResult.value = ApiResponse.success("请求成功", null)
            System.currentTimeMillis().minus(beforeTime)
        }
    }

    /**
     * Runs on an IO worker at the same time as the other three fetches and writes only
     * serviceOrderInfo, which the flag logic in getInfo reads.
     */
    suspend fun findServiceOrderDetailsData() {
        val response =
            repository.getServiceOrderDetails(serviceOrderId, "select")
        serviceOrderInfo = response.extractData()
    }

    suspend fun findServiceStatisticsData() {
        val response = repository.getServiceOrderStatistics(serviceOrderId)
        statistics = response.extractData()
    }

    /**
     * Fetches the custom field groups and adds a unit suffix to the two working-hour fields in
     * place before the UI reads them.
     */
    suspend fun findDynamicViewItems() {
        val response =
            repository.getServiceOrderDynamicViewItems("select", null, serviceOrderId)
        customGroups = response.extractData()
        customGroups?.forEach { customGroup ->
            customGroup.fields?.forEach { customField ->
                if (customField.field_name.equals("workingHours") || customField.field_name.equals(
                        "effectiveWorkingHours"
                    )
                ) {
                    // Working-hour values are shown with an "h" suffix
                    customField.value?.apply {
                        // Example: "8" becomes "8h". Null or empty text is left as it is, so a
                        // bare "h" never appears.
                        text = if (!text.isNullOrEmpty()) {
                            StringBuffer(text ?: "").append("h").toString()
                        } else {
                            text
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds both lists from one response. turnOrderItems holds only the items flagged
     * turnOrder, so it is always a subset of workOrderItems.
     */
    suspend fun findWorkOrderList() {
        val response = repository.getServiceOrderWorkOrderList(serviceOrderId)
        val workOrders: List<ServiceOrderWorkOrderItem>? = response.extractData()
        // Both lists are cleared before refilling so that repeated loads do not pile up items. A
        // null response leaves both lists empty.
        turnOrderItems.clear()
        workOrders?.forEach {
            if (it.turnOrder) {
                turnOrderItems.add(it)
            }
        }
        workOrderItems.clear()
        workOrderItems.addAll(workOrders ?: emptyList())
    }

    /**
     * A missing id is sent as an empty string and a missing status as 0, so the extras are never
     * null.
     */
    fun createFittingUseIntent(context: Context): Intent {
        return Intent(
            context,
            FittingUseActivity::class.java
        ).apply {
            putExtra("serviceOrderId", serviceOrderId ?: "")
            putExtra("serviceOrderStatus", serviceOrderInfo?.status ?: 0)
        }
    }

    /**
     * Unlike the fitting intent, serviceOrderId is passed as it stands and may be null.
     */
    fun createContractIntent(context: Context): Intent {
        return Intent(
            context,
            ServiceQuoteContractActivity::class.java
        ).apply {
            putExtra("serviceOrderId", serviceOrderId)
            putExtra("index", 0)
        }
    }

    /**
     * Uses the CoroutineExceptionHandler key, so the coroutine machinery treats it as the scope's
     * exception handler.
     */
    private class ErrorHandler(
        key: CoroutineContext.Key<*>,
        private val model: ServiceOrderDetailViewModel,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Every uncaught failure from getInfo ends up here and becomes an error response on
         * loadResult.
         */
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            model.loadResult.value = ApiResponse.error(throwable.toErrorMessage())
        }
    }
}
