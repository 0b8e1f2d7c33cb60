/*
 * Holds the repository the activity queries and the equipment id copied from the launching intent.
 */
package com.mitara.slms.ui.equipment.code

import app.equipment.qrcode.task.EquipmentQrCodeRepository
import com.mitara.slms.base.vm.BaseViewModel

class EquipmentQrCodeViewModel : BaseViewModel() {
    val qrCodeSource = EquipmentQrCodeRepository()
    var equipmentId: String? = null
}
