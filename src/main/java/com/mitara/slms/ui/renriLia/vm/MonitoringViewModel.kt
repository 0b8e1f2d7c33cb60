/*
 * Holds the state of a monitoring screen: the loaded items, the selected index, and the menu
 * entries the user is allowed to see. Permissions are read once, when the model is constructed.
 */
package com.mitara.slms.ui.renriLia.vm

import app.core.feature.renrilia.monitor.repository.RenriLiaRepository
import app.user.session.AppConfig as UserSession
import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.bean.RenriLiaItemBean

class MonitoringViewModel : BaseViewModel() {

    val stateHolder = RenriLiaRepository()

    val permissionInfo = UserSession.getPermissionInfo()
    val canEdit = permissionInfo.equipment_management_equipment_video_edit
    val canDelete = permissionInfo.equipment_management_equipment_video_delete

    val moreItems: MutableList<MoreItem> = mutableListOf()
    var editItem = MoreItem(R.mipmap.ic_item, "设置")
    var deleteItem = MoreItem(R.mipmap.ic_cancel, "删除")

    var equipmentInfo: EquipmentInfo? = null
    var items = mutableListOf<RenriLiaItemBean>()
    var selectedIndex = -1

    /**
     * Returns null for the default index of -1 or an index past the end. For example, with 3 items
     * and index 3, the check 2 < 3 holds, so the result is null.
     */
    val selectedItem: RenriLiaItemBean?
        get() {
            if (items.isEmpty() || selectedIndex < 0 || items.size - 1 < selectedIndex) return null
            return items[selectedIndex]
        }

    init {
        // Property initializers run before this block in declaration order, so canEdit, canDelete
        // and both items are already set. Settings is added before delete.
        moreItems.clear()
        if (canEdit)
            moreItems.add(editItem)
        if (canDelete)
            moreItems.add(deleteItem)
    }


}
