/*
 * Loads one page of customers from a tenant-scoped endpoint. getCustomerList copies every entry of
 * the caller's map into an UploadRequest as a part. It then sends the request either as a single
 * request body or as a multipart form, depending on whether the request built a body. The reply
 * goes through the request's converter, and the final when picks how to turn the encoded body into
 * an ApiResponse holding ListPageData<CustomerBean>. The type token supplies the generic target
 * type for that step.
 */
package app.customer.list

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken
import retrofit2.Response as RawResponse
import java.lang.reflect.GenericArrayType

class CustomerListRepository : SelectOptionsHolder() {

    /**
     * Subclassing TypeToken keeps ApiResponse<ListPageData<CustomerBean>> available at runtime for
     * the converter's parse step.
     */
    class CustomerListTypeToken : TypeToken<ApiResponse<ListPageData<CustomerBean>>>()

    suspend fun getCustomerList(param: HashMap<String, Any?>): ApiResponse<ListPageData<CustomerBean>?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_CUSTOMER_LIST)
            .toString()
        // 请求参数: 字段map
        val request = UploadRequest().apply { param.forEach { addPart(it.key, it.value) } }
        /**
         * Reading the body once into a local value means the null check and the uploadFile call
         * see the same value, and Kotlin can smart-cast it to non-null.
         */
        val requestBody = request.requestBody
        // A request body, when present, is sent instead of the part map
        val response = if (requestBody != null) {
            request.getService().uploadFile(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.params3,
                requestBody
            )
        } else {
            request.getService().uploadForm(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.params3,
                request.parts
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = CustomerListTypeToken().type
        return when {
            type == String::class.java -> body?.string() as ApiResponse<ListPageData<CustomerBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType
                    && response.isSuccessful -> body?.bytes() as ApiResponse<ListPageData<CustomerBean>?>
            type == RawResponse::class.java -> response as ApiResponse<ListPageData<CustomerBean>?>
            else -> converter.parse(body, type)
        }
    }
}
