package app.mine.appmodule.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import okhttp3.ResponseBody as HttpRequestBody
import retrofit2.Response as RawResponse
import http.request.JsonConverter
import http.request.put.PutRequest
import retrofit2.Response as ApiResult
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class EditMineAppModuleRepository : SelectOptionsHolder() {
    suspend fun updateAppList(selectedIdList: List<String>): ApiResponse<Any?> {
        // Path is "/dc/" + tenantId + UPDATE_APP_LIST, appended to request.baseUrl when the call
        // is made.
        val uri = buildString {
            append("/dc/")
            append(UserInfoStore.tenantId)
            append(ApiEndpoint.UPDATE_APP_LIST)
        }
        val request = PutRequest().apply {
            // Token and selected ids are both added as query parameters, not as fields.
            addQuery("token", UserInfoStore.token)
            addQuery("selected_ids", selectedIdList)
        }
        // The service call is chosen by which parameter maps carry values
        val result = (if (request.queryMap.isNotEmpty() && request.fieldMap.isNotEmpty()) {
            request.service().putFieldsAndQuery(request.baseUrl + uri, request.headers(), request.fieldMap, request.queryMap)
        } else if (request.queryMap.isNotEmpty()) {
            request.service().putQuery(request.baseUrl + uri, request.headers(), request.queryMap)
        } else {
            request.service().putFields(request.baseUrl + uri, request.headers(), request.fieldMap)
        }) as ApiResult
        val converter: JsonConverter = request.converter()
        val body: HttpRequestBody? = converter.toResponseBody(result)
        // ApiResponseType yields the parameterised ApiResponse<Any?> type, which is not String, a
        // primitive byte array or RawResponse, so the converter.parse branch handles it.
        val type: Type = ApiResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful()) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == RawResponse::class.java) {
            result as ApiResponse<Any?>
        } else {
            converter.parse(body, type)
        }
    }
}
