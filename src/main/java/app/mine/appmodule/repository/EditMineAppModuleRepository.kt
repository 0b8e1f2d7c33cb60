/*
 * Sends the user's chosen app-module ids to the server with a PUT and returns the parsed reply as
 * an ApiResponse.
 */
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
        // The path is "/dc/", then the tenant id, then the update endpoint. It is appended to the
        // request's base URL below.
        val uri = buildString {
            append("/dc/")
            append(UserInfoStore.tenantId)
            append(ApiEndpoint.UPDATE_APP_LIST)
        }
        val request = PutRequest().apply {
            addQuery("token", UserInfoStore.getToken())
            addQuery("selected_ids", selectedIdList)
        }
        // The token and the selected ids go as query parameters; the PUT carries no fields.
        val result = request.getService().putForm(request.getBaseUrl() + uri, request.getParams(), request.queryParams)
        val converter: JsonConverter = request.getConverter()
        // The raw result is encoded to JSON and parsed again through ApiResponseType, so callers
        // get it in the typed ApiResponse shape.
        return converter.parse(converter.encode(result), ApiResponseType().type)
    }
}
