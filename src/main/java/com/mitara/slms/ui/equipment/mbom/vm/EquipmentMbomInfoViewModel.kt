/*
 * Holds what an MBOM info screen needs: a repository, a delete-accessory permission flag and the
 * currently selected fitting, plus a loader for the MBOM info.
 */
package com.mitara.slms.ui.equipment.mbom.vm

import com.mitara.slms.ui.equipment.mbom.repository.EquipmentMbomInfoRepository as EquipmentMbomRepository
import app.user.session.AppConfig
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.MbomInfo
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.MbomFittingBean

class EquipmentMbomInfoViewModel : BaseViewModel() {

    val repository = EquipmentMbomRepository()
    /**
     * Read from AppConfig once, when the view model is created, so later permission changes do not
     * reach this instance.
     */
    val canDeleteAccessory: Boolean = AppConfig.getPermissionInfo().equipment_management_accessory_info_delete

    var mbomFitting: MbomFittingBean? = null

    /**
     * The lambda's result is cast to ApiResponse<MbomInfo?> before requestLiveData wraps it.
     */
    fun getMbomInfo() = requestLiveData { app.equipment.mbom.coroutine.getMbomInfo(this) as ApiResponse<MbomInfo?> }

}
