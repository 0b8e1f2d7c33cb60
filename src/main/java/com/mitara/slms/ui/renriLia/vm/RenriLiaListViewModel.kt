/*
 * Holds the query state for a list screen: keyword, customer and equipment ids, the loaded items,
 * and an add permission read once at creation.
 */
package com.mitara.slms.ui.renriLia.vm

import app.core.feature.renrilia.monitor.repository.RenriLiaRepository
import app.user.session.AppConfig as UserSession
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.RenriLiaItemBean

class RenriLiaListViewModel : BaseViewModel() {

    val filterState = RenriLiaRepository()
    var keyword: String? = null
    var customerAppId: String? = null
    var equipmentId: String? = null

    var itemList = mutableListOf<RenriLiaItemBean>()

    val permissionInfo = UserSession.getPermissionInfo()
    var canAdd = permissionInfo.equipment_management_equipment_video_add


}
