/*
 * Posts the equipment permission check as a form request scoped to the current tenant.
 */
package app.home.scancode.repository

import app.net.http.ApiEndpoint as ApiUrls
import app.base.BaseRepository
import com.mitara.base.ext.postForm
import com.google.gson.reflect.TypeToken as TypeReference
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse

class ScanCodeRepository : BaseRepository() {

    suspend fun checkEquipmentPermission(equipmentInfoId: String): ApiResponse<Boolean?> {
        // The path is "/dc/", then the tenant id, then the CHECK_EQUIPMENT_PERMISSION constant.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiUrls.CHECK_EQUIPMENT_PERMISSION)
            .toString()
        return postForm(url) {
            addParam2("token", UserInfoStore.getToken())
            addParam2("equipment_info_id", equipmentInfoId)
        }
    }

    /**
     * Subclassing TypeToken keeps the generic type ApiResponse<Boolean?> available to Gson at
     * runtime.
     */
    class ApiResponseBooleanToken : TypeReference<ApiResponse<Boolean?>>()
}
