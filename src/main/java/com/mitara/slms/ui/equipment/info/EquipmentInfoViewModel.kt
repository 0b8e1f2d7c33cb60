/*
 * Keeps the equipment record from the fragment's arguments and a repository, scoped to the
 * fragment's view model.
 */
package com.mitara.slms.ui.equipment.info

import app.equipment.info.EquipmentInfoRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.EquipmentInfo

class EquipmentInfoViewModel : BaseViewModel() {

    var equipmentInfo: EquipmentInfo? = null

    val dataSource: EquipmentInfoRepository = EquipmentInfoRepository()

}
