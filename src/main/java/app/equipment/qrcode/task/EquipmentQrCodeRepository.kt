/*
 * Fetches an equipment's QR code by posting a form to a tenant-scoped path with the session token
 * and the equipment id, and returns the parsed response.
 */
package app.equipment.qrcode.task

import app.net.http.ApiEndpoint
import app.base.BaseRepository
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentQrCode
import com.mitara.base.ext.postForm

class EquipmentQrCodeRepository : BaseRepository() {
    suspend fun getEquipmentQrCode(equipmentId: String?): ApiResponse<EquipmentQrCode?> {
        // The path is "/dc/", then the session's tenant id, then the endpoint constant, joined
        // with no separators.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EQUIPMENT_QR_CODE)
            .toString()
        return postForm<ApiResponse<EquipmentQrCode?>>(url) {
            addParam2("token", UserInfoStore.getToken())
            addParam2("equipment_id", equipmentId)
        }
    }
}
