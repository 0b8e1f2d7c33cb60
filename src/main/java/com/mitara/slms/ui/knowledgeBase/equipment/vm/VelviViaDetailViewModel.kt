/*
 * Holds the detail screen's state: an edit flag taken from stored permission info, an equipment
 * name, and a LiveData request for the detail.
 */
package com.mitara.slms.ui.knowledgeBase.equipment.vm

import app.equipment.knowledge.repository.VelviViaDetailRepository
import app.user.session.AppConfig
import app.velvivia.detail.getVelviViaDetail
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.UserPermissionInfo

class VelviViaDetailViewModel : BaseViewModel() {

    val repository = VelviViaDetailRepository()
    val permissionInfo: UserPermissionInfo = AppConfig.getPermissionInfo()
    /**
     * Read once when the ViewModel is built, so later permission changes are not reflected here.
     */
    val canEdit = permissionInfo.knowledge_base_equipment_knowledge_edit
    var equipmentName: String? = null


    fun getDetail() = requestLiveData { getVelviViaDetail() as ApiResponse<VelviViaBean> }
}
