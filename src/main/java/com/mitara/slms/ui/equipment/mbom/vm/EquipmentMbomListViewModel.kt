/*
 * Loads the MBOM groups and pages of fittings for the equipment in equipmentInfo. Group loading
 * runs in viewModelScope and reports its outcome only through responseLiveData, while the list
 * itself is left in mbomGroups. Fitting pages come from a suspend function that the caller must
 * run in a coroutine, and it reads the keyword, sort and filter fields at call time, so set those
 * before requesting a page. If equipmentInfo is unset, both calls pass a null id.
 */
package com.mitara.slms.ui.equipment.mbom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.CommonUtils as CommonExt
import app.equipment.mbom.repository.EquipmentMbomListRepository
import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.MbomFittingBean
import com.mitara.slms.bean.MbomGroup
import com.mitara.slms.bean.UserPermissionInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EquipmentMbomListViewModel : BaseViewModel() {


    val repository = EquipmentMbomListRepository()

    val permissionInfo: UserPermissionInfo = AppConfig.getPermissionInfo()
    /**
     * Read once from the permissionInfo snapshot taken at construction.
     */
    val canViewDetail = permissionInfo.equipment_management_accessory_info_view_detail

    val responseLiveData = MutableLiveData<ApiResponse<Any>>()

    var equipmentInfo: EquipmentInfo? = null

    var keyword: String? = null

    var sortBy: String? = null
    var statusFilter: Any? = null
    var typeFilter: Any? = null
    var categoryFilter: Any? = null
    var extraFilter: Any? = null

    var currentPage: Int = 0

    var mbomGroups: List<MbomGroup>? = null

    fun getMBOMGroupList() {
        // Anything thrown inside the launch block, from the repository or from throwError, is
        // turned into an error response with a readable message.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            responseLiveData.value = ApiResponse.error(CommonExt.getErrorMessage(throwable))
        }) {
            val listRes = repository.getMBOMGroupList(1, equipmentInfo?.id)
            if (!listRes.isSuccessful) {
                // Called with the response's msg when the request is not successful.
                CommonExt.throwError(listRes.msg)
            }
            //获取列表数据源
            mbomGroups = listRes.data?.result
            // Success is posted only after mbomGroups has been assigned, so an observer that
            // reacts to it reads the new list, which may be null if the response had no result.
            responseLiveData.value = ApiResponse.success()
        }
    }

    suspend fun getMbomFittingList(pageIndex: Int): ListPageData<MbomFittingBean>? {
        // Page size is fixed at 100, and pageIndex is passed through unchanged.
        val listRes = repository.getMbomFittingList(
            equipmentInfo?.id, pageIndex, 100, sortBy,
            keyword, statusFilter,
            typeFilter, categoryFilter, extraFilter
        )
        return CommonExt.unwrapData(listRes)
    }

}
