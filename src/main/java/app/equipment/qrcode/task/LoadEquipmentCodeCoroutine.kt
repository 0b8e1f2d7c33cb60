/*
 * Fetches the equipment's QR code through the view model's source when awaited.
 */
package app.equipment.qrcode.task

import com.mitara.slms.ui.equipment.code.EquipmentQrCodeViewModel

class LoadEquipmentCodeCoroutine(private val model: EquipmentQrCodeViewModel) {
    suspend fun run() = model.qrCodeSource.getEquipmentQrCode(model.equipmentId)
}
