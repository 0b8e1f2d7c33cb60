/*
 * Fetches detail data by id with a GET request and submits form entries through an upload request,
 * turning each raw response into an ApiResponse. Both methods build a request object, call that
 * object's service at its base URL plus an endpoint path, encode the response body with the
 * request's converter, then choose how to decode from the target type.
 */
package app.zalrilio.api

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalDetailInfo
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import http.request.upload.UploadRequest
import retrofit2.Response as HttpResponse
import http.request.get.GetRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType

/**
 * 单据刷卡的api
 */
class ZalriLioRepository : SelectOptionsHolder() {

    /**
     *   获取单据详情
     */
    suspend fun getApprovalDetailsInfo(id: String): ApiResponse<ApprovalDetailInfo> {
        val path = ApiEndpoint.GET_APPROVAL_DETAILS_INFO.path
        val request = GetRequest()
        // The id goes into params2, which the get call receives apart from getParams().
        request.addParam2("id", id)
        val service = request.getService()
        // Plain concatenation: no separator is inserted between base URL and path.
        val url = request.getBaseUrl() + path
        val response = service.get(url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // 按目标类型决定如何解析响应
        val type = object : TypeToken<ApiResponse<ApprovalDetailInfo>>() {}.type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ApprovalDetailInfo>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<ApprovalDetailInfo>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<ApprovalDetailInfo>
        } else {
            // The type built above is a parameterized ApiResponse type, so it matches none of the
            // earlier checks and decoding ends here through converter.parse.
            converter.parse(body, type)
        }
    }

    /**
     * 提交补卡申请
     */
    suspend fun submitZalriLio(map: HashMap<String, Any?>): ApiResponse<Any> {
        val path = ApiEndpoint.ADD_MAKE_UP_CARD.path
        // Every map entry, null values included, is passed to addPart before requestBody is read.
        val request = UploadRequest().apply { map.forEach { (key, value) -> addPart(key, value) } }
        val requestBody = request.requestBody
        // 有请求体时直接提交请求体，否则按表单字段提交
        val response = if (requestBody != null) {
            val service = request.getService()
            val url = request.getBaseUrl() + path
            // Both submit branches send params3, where the GET call used params2.
            service.upload(url, request.getParams(), request.params3, requestBody)
        } else {
            val service = request.getService()
            val url = request.getBaseUrl() + path
            service.uploadForm(url, request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<Any>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<Any>
        } else {
            converter.parse(body, type)
        }
    }
}
