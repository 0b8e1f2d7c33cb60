/*
 * Both public calls go through send. It starts a new UploadRequest, adds the session token and the
 * call's values, and posts them to the tenant's endpoint url. It then turns the raw answer into
 * the caller's typed ApiResponse through that request's converter.
 */
package app.order.cost.listener

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.SendOrderConfig
import com.mitara.slms.bean.ServiceOrder
import http.request.upload.UploadRequest

/**
 * The service order list (paged, by status, conditions and time range) and the settings that the
 * submit and send-work-order forms read, both under "/dc/<tenant>".
 */
class ServiceOrderRepository : BaseRepository() {

    /**
     * The filter arguments are handed to send as named request values, nulls included; keyword and
     * sceneId default to null, so callers may leave them out.
     */
    suspend fun getServiceOrderList(
        page: Int, pageSize: Int, sortOrder: String?, field: String?, conds: List<Cond>?,
        status: Int, beginTime: String?, endTime: String?, keyword: String? = null, sceneId: String? = null
    ): ApiResponse<ListPageData<ServiceOrder>> = send(ApiEndpoint.GET_SERVICE_ORDER_LIST, mapOf(
        "page_num" to page, "page_size" to pageSize, "sort" to sortOrder, "field_name" to field,
        "conditions" to conds, "status" to status, "begin_time" to beginTime, "end_time" to endTime,
        "keyword" to keyword, "sceneId" to sceneId
    ), object : TypeToken<ApiResponse<ListPageData<ServiceOrder>>>() {})

    /**
     * Only the session token is sent, and the answer's data may be null.
     */
    suspend fun getSubmitServiceOrderConfig(): ApiResponse<SendOrderConfig?> =
        send(ApiEndpoint.GET_SUBMIT_SERVICE_ORDER_CONFIG, emptyMap(), object : TypeToken<ApiResponse<SendOrderConfig?>>() {})

    /**
     * The TypeToken keeps the full generic type that erasure would drop, so the parse can build
     * nested types such as ListPageData<ServiceOrder>.
     */
    private suspend fun <T> send(endpoint: ApiEndpoint, values: Map<String, Any?>, token: TypeToken<T>): T {
        val request = UploadRequest()
        // The token goes into params3, which the upload call takes as its own argument, apart from
        // the values.
        request.addParam3("token", UserInfoStore.getToken())
        request.addParams(values)
        val url = "${request.getBaseUrl()}/dc/${UserInfoStore.tenantId}${endpoint.path}"
        val response = request.getService().uploadParts(url, request.getParams(), request.parts, request.params3)
        val converter = request.getConverter()
        // The answer is encoded and parsed again with the same converter, which gives it the
        // requested type.
        return converter.parse(converter.encode(response), token.type)
    }
}
