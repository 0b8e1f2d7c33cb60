/*
 * Holds the state behind an equipment details screen: the permission flags, the "more" menu
 * entries and the results of two network loads for one equipment. Both suspend loaders read
 * `equipmentId`, so it needs to be set before either one is called. Each loader calls its
 * repository, passes the response message to `throwApiError` when the response is not successful,
 * and otherwise stores the data in a plain field for the caller to read once the call returns. The
 * permission flags are read once, when the view model is created.
 */
package com.mitara.slms.ui.equipment.details

import androidx.lifecycle.MutableLiveData
import com.mitara.base.ext.throwError as throwApiError
import app.equipment.details.EquipmentDetailsRepository
import app.equipment.mbom.repository.EquipmentMbomListRepository
import app.user.session.AppConfig
import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.MbomGroupResult
import com.mitara.slms.bean.MoreItem

class EquipmentDetailsViewModel : BaseViewModel() {
    /**
     * Both loaders pass this to their repository unchanged, and nothing here checks it for null.
     */
    var equipmentId: String? = null

    val mbomRepository = EquipmentMbomListRepository()
    val equipmentRepository = EquipmentDetailsRepository()

    var equipmentInfo: EquipmentInfo? = null
    var mbomGroupResult: MbomGroupResult? = null

    /**
     * Fetched once at construction, and every `can*` flag below is evaluated from it at that same
     * moment.
     */
    val userPermissionInfo = AppConfig.getPermissionInfo()

    val canViewVideoMonitor = userPermissionInfo.equipment_management_video_monitor_view
    val canViewEquipmentMonitorVideo = userPermissionInfo.equipment_management_equipment_monitor_video_view
    val canViewEquipmentService = userPermissionInfo.equipment_management_equipment_service_view
    val canViewAccessoryInfo = userPermissionInfo.equipment_management_accessory_info_view
    val canViewAccessoryInfoDuplicate = userPermissionInfo.equipment_management_accessory_info_view
    val canViewKnowledgeBase = userPermissionInfo.knowledge_base_equipment_knowledge_view
    val canViewUpdateRecord = userPermissionInfo.equipment_management_equipment_update_record_view
    val canViewQrCode = userPermissionInfo.equipment_management_equipment_qr
    val canEditEquipment = userPermissionInfo.equipment_management_equipment_edit
    val canDeleteEquipment = userPermissionInfo.equipment_management_equipment_delete

    val qrCodeItem = MoreItem(R.drawable.ic_qr_code, "设备二维码")
    val editItem = MoreItem(R.drawable.ic_edit, "编辑")
    val deleteItem = MoreItem(R.drawable.ic_delete, "删除")

    val moreItems = ArrayList<MoreItem>()
    val titles = ArrayList<String>()

    val equipmentInfoLiveData = MutableLiveData<ApiResponse<Any>>()
    val mbomGroupLiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * Uses the fixed action "select" with the current `equipmentId`. `equipmentInfo` is assigned
     * only after the success check.
     */
    suspend fun getEquipmentInfo() {
        val response = equipmentRepository.getEquipmentInfo("select", equipmentId)
        if (!response.isSuccessful) {
            throwApiError(response.msg)
        }
        equipmentInfo = response.data
    }

    /**
     * Always asks for page 1. The result is wrapped in a new `MbomGroupResult`, so null data still
     * gives a non-null `mbomGroupResult` whose inner result is null.
     */
    suspend fun getMBOMGroupList() {
        val response = mbomRepository.getMBOMGroupList(1, equipmentId)
        if (!response.isSuccessful) {
            throwApiError(response.msg)
        }
        mbomGroupResult = MbomGroupResult(response.data?.result)
    }

}
