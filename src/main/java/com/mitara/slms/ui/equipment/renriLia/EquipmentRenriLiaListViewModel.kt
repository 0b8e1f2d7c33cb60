/*
 * Holds the selected equipment and the add-permission flag for the list screen and fetches the
 * equipment's video entries from the repository, unwrapping the response data.
 */
package com.mitara.slms.ui.equipment.renriLia

import com.mitara.base.ext.unwrapData as requireData
import app.equipment.renrilia.repository.EquipmentRenriLiaListRepository
import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.RenriLiaItemBean

class EquipmentRenriLiaListViewModel : BaseViewModel() {
    var equipmentInfo: EquipmentInfo? = null

    /**
     * The permission info is read once, when the view model is created, so canAddEquipmentVideo
     * keeps that value for the view model's lifetime.
     */
    val userPermission = AppConfig.getUserPermissionInfo()

    /**
     * 是否可添加设备视频
     */
    val canAddEquipmentVideo: Boolean = userPermission.equipment_management_equipment_video_add

    private val repository = EquipmentRenriLiaListRepository()

    suspend fun getEquipmentRenriLiaList(): ArrayList<RenriLiaItemBean>? {

        return repository.getEquipmentRenriLiaList(equipmentInfo?.id).requireData()
    }

}
