package app.home.scancode.repository

import app.net.http.ApiEndpoint as ApiUrls
import app.base.BaseRepository
import app.core.http.HttpClient
import http.request.post.PostRequest as RequestParams
import com.google.gson.reflect.TypeToken as TypeReference
import app.data.UserManager
import com.mitara.slms.bean.ApiResponse
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import okhttp3.Response as o0000

class ScanCodeRepository : BaseRepository() {

    suspend fun checkEquipmentPermission(equipmentInfoId: String): ApiResponse<Boolean?> {
        // The path is "/dc/", then the company code, then the endpoint; the base URL is prepended
        // later.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserManager.companyCode())
            .append(ApiUrls.CHECK_EQUIPMENT_PERMISSION)
            .toString()
        val params = RequestParams()
        params.put("token", UserManager.token())
        params.put("equipment_info_id", equipmentInfoId)
        val service = HttpClient.apiService()
        val fullUrl = StringBuilder().append(params.baseUrl()).append(url).toString()
        val response = service.post(fullUrl, params.bodyParams(), params.headers)
        val parser = params.parser()
        val body = parser.body(response)
        // The subclass token keeps ApiResponse<Boolean?> as a full generic Type, which a class
        // literal would erase.
        val type: Type = ApiResponseBooleanToken().type
        // 按目标类型解析响应：字符串、字节数组、原始响应，其余交给解析器
        return if (type == String::class.java) {
            body?.OooOO0o() as ApiResponse<Boolean?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<Boolean?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<Boolean?>
        } else {
            parser.parse(body, type)
        }
    }

    /**
     * Subclassing captures the generic argument in the superclass signature so it is readable at
     * runtime.
     */
    class ApiResponseBooleanToken : TypeReference<ApiResponse<Boolean?>>()
}
