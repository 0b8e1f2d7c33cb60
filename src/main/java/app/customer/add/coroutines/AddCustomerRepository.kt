/*
 * Sends three tenant-scoped requests for adding a customer: a paged contact lookup, a custom-field
 * group lookup and a customer submission. Each method builds a path from "/dc/", the session
 * tenant id and an endpoint constant, adds the session token or form parts, and calls the
 * request's service with the base URL in front. The raw response goes through the request's
 * converter, and a when block picks how to return it, parsing against a TypeToken type in the
 * fallback case. Only UserInfoStore values are shared between calls.
 */
package app.customer.add.coroutines

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken
import http.request.get.GetRequest
import http.request.post.PostRequest
import http.request.upload.UploadRequest
import retrofit2.Response
import java.lang.reflect.GenericArrayType

class AddCustomerRepository : SelectOptionsHolder() {

    /**
     * 分页获取客户联系人列表
     */
    suspend fun getAddCustomerContactsList(
        pageSize: Int,
        pageNum: Int,
        customerId: String,
        qName: String?
    ): ApiResponse<ListPageData<CustomerContactsBean>?> {
        // The path has no host; the base URL is added at the service call. With tenantId "t1" it
        // becomes "/dc/t1" followed by the endpoint constant.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_ADD_CUSTOMER_CONTACTS_LIST)
            .toString()
        val request = GetRequest()
        // The token is read from the session on each call, so it must be set before this runs.
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("page_size", pageSize)
        request.addParam2("page_num", pageNum)
        request.addParam2("customer_id", customerId)
        // qName may be null, which is passed as given.
        request.addParam2("q_name", qName)
        // Both getParams() and params2 are sent, so values added through addParam2 travel
        // separately from the default parameters.
        val result = request.getService().get(request.getBaseUrl() + url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(result)
        // The TypeToken subclass keeps the nested generic arguments at runtime, which a plain
        // class reference would lose.
        val type = ApiContactsPageResponseType().type
        // 按目标类型转换响应
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<ListPageData<CustomerContactsBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful ->
                body?.bytes() as ApiResponse<ListPageData<CustomerContactsBean>?>
            type == Response::class.java ->
                result as ApiResponse<ListPageData<CustomerContactsBean>?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * It fixes the full ApiResponse, ListPageData and CustomerContactsBean type for the converter.
     */
    class ApiContactsPageResponseType : TypeToken<ApiResponse<ListPageData<CustomerContactsBean>>>()


    /**
     * 获取客户自定义字段分组
     */
    suspend fun getAddCustomerCustom(operation:String,id :String):ApiResponse<List<CustomGroup>?>{
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_ADD_CUSTOMER_CUSTOM)
            .toString()
        val request = GetRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("operation", operation)
        request.addParam2("id", id)
        val result = request.getService().get(request.getBaseUrl() + url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(result)
        val type = CustomGroupListResponseType().type
        // 按目标类型转换响应
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<List<CustomGroup>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful ->
                body?.bytes() as ApiResponse<List<CustomGroup>?>
            type == Response::class.java ->
                result as ApiResponse<List<CustomGroup>?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * It fixes the list-of-groups payload type for getAddCustomerCustom.
     */
    class CustomGroupListResponseType : TypeToken<ApiResponse<List<CustomGroup>>>()

    /**
     * The payload is typed as Any because submitCustomer returns it unshaped.
     */
    class ApiObjectResponseType : TypeToken<ApiResponse<Any>>()


    /**
     * 提交客户信息
     */
    suspend fun submitCustomer(map: HashMap<String, Any?>): ApiResponse<Any?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.SUBMIT_CUSTOMER)
            .toString()
        /**
         * Each map entry becomes one part through addPart, in the map's iteration order.
         */
        val request = UploadRequest().apply { map.forEach { addPart(it.key, it.value) } }
        val requestBody = request.requestBody
        // 有请求体时直接提交请求体，否则以表单提交
        val result = if (requestBody != null) {
            // The built body is sent with params3 in place of the separate parts.
            request.getService().uploadFile(request.getBaseUrl() + url, request.getParams(), request.params3, requestBody)
        } else {
            // With no single body, the parts list is sent instead.
            request.getService().uploadForm(request.getBaseUrl() + url, request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val body = converter.encode(result)
        /**
         * The result is parsed as a generic object response unless one of the first three branches
         * matches.
         */
        val type = ApiObjectResponseType().type
        // 按目标类型转换响应
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == Response::class.java ->
                result as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }

}
