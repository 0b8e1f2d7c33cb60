/*
 * Sends the two network calls behind the new opportunity screen: a GET that fetches custom groups
 * and a POST that submits form data. Both build a tenant-scoped path under /dc/ and put the
 * request's base URL in front of it. Each call goes through the request's service, and the
 * request's converter then turns the response into a result shaped by a Gson type token.
 */
package app.melsatro.add.coroutines

import http.request.get.GetRequest
import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import okhttp3.Response
import java.lang.reflect.GenericArrayType
import java.util.HashMap

/**
 * 新增商机页面的 Repository，负责网络请求。
 */
class AddMelsaTroRepository : SelectOptionsHolder() {

    /**
     * 拉取自定义分组。
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getInfo(operation: String, id: String): ApiResponse<List<CustomGroup>?> {
        // For a tenant id of 42 and an endpoint path of /group, this yields /dc/42/group, which is
        // appended to the base URL below.
        val url = StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.GET_BUSINESS_OPPORTUNITY_CUSTOM_GROUP.path)
                .toString()
        val request = GetRequest()
        // The session token travels as a query parameter alongside operation and id, so the caller
        // only supplies those two.
        request.addParam("token", UserInfoStore.getToken())
        request.addParam("operation", operation)
        request.addParam("id", id)
        val service = request.getService()
        val response = service.get("${request.getBaseUrl()}$url", request.getParams(), request.params)
        // 按目标类型解析响应
        val converter = request.getConverter()
        // The converter turns the raw response into a body once, and every branch below reads from
        // that one body.
        val body = converter.encode(response)
        // The subclassed token keeps the full generic type, so the element type List<CustomGroup>
        // survives erasure when parsing.
        val type = CustomGroupListType().type
        // Checked in order: String gets the body text, a byte array (if the response check passes)
        // gets raw bytes, Response gets the response itself, and anything else is converted.
        return if (type == String::class.java) {
            body?.string() as ApiResponse<List<CustomGroup>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<List<CustomGroup>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<CustomGroup>?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * 提交商机数据。
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitMelsaTro(map: HashMap<String, Any?>): ApiResponse<Any?> {
        // The tenant id goes into the path, so submissions are scoped the same way as the group
        // lookup.
        val urlPrefix = "/dc/${UserInfoStore.tenantId}${ApiEndpoint.SUBMIT_BUSINESS_OPPORTUNITY}"
        // The caller's map is handed to the request in one addParams call.
        val file = PostRequest().apply { addParams(map) }
        val service = file.getService()
        val url = "${file.getBaseUrl()}$urlPrefix"
        // 默认请求
        val response = service.post(url, file.getParams(), file.params2)
        // 按目标类型解析响应
        val converter = file.getConverter()
        val body = converter.encode(response)
        // The target type here is ApiResponse<Any?>, so the data part is parsed without a fixed
        // element class.
        val type = ApiResponseObjectType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(body, type)
        }
    }
}
