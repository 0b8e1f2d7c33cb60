/*
 * Talks to the server about one tenant's video surveillance records. Every request path is built
 * by joining "/dc/", the stored tenant id and an endpoint constant. Fetching a record and
 * searching customers go through postForm, which sends the session token as a form parameter.
 * Creating a record sends the caller's map as multipart parts, and updating sends it as query
 * parameters on a PUT. Both of those re-encode the raw service reply and parse it into
 * ApiResponse<Any?> through a type token.
 */
package app.renrilia.add

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.RenriLiaInfo
import http.request.post.PostRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import com.mitara.base.ext.postForm
import http.request.upload.UploadRequest

class AddRenriLiaRepository : BaseRepository() {
    /**
     * Each TypeToken subclass keeps its full generic type at runtime, which Gson needs because
     * type erasure would otherwise drop ApiResponse's type argument.
     */
    class RenriLiaInfoType : TypeToken<ApiResponse<RenriLiaInfo>>()
    class NewRenriLiaResponseType : TypeToken<ApiResponse<Any?>>()
    class UpdateRenriLiaResponseType : TypeToken<ApiResponse<Any?>>()
    class SearchCustomerListType : TypeToken<ApiResponse<ListPageData<CustomerSearchResult>>>()

    suspend fun getRenriLiaInfo(equipmentInfoId: String?) = postForm<ApiResponse<RenriLiaInfo>>(
            StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.GET_VIDEO_SURVEILLANCE_INFO)
                .toString()
        ) {
            /**
             * The token is read at call time, so each request carries the session's current token.
             */
            addParam2("token", UserInfoStore.getToken())
            addParam2("id", equipmentInfoId)
    }

    suspend fun newRenriLia(params: HashMap<String, Any>
    ): ApiResponse<Any?> {
        val request = UploadRequest()
        // Each map entry becomes one multipart part, named by its key.
        params.forEach { request.addPart(it.key, it.value) }
        val response = request.getService().uploadForm(request.getBaseUrl() +
            StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.NEW_VIDEO_SURVEILLANCE)
                .toString(), request.getParams(), request.params3, request.parts)
        // The reply is encoded back to text and then parsed against the token type, so the result
        // is typed as ApiResponse<Any?> whatever uploadForm returned.
        return request.getConverter().let { it.parse(it.encode(response), NewRenriLiaResponseType().type) }
    }

    suspend fun searchCustomerList(q_name: String, page_num: Int, page_size: Int,  address_type: Int,equipment_info_id: String?
    ) = postForm<ApiResponse<ListPageData<CustomerSearchResult>>>(
            StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.SEARCH_CUSTOMER_LIST)
                .toString()
        ) {
            // The search parameters are passed through unchanged, so paging values such as
            // page_num are not checked here.
            addParam2("token", UserInfoStore.getToken())
            addParam2("q_name", q_name)
            addParam2("page_num", page_num)
            addParam2("page_size", page_size)
            addParam2("address_type", address_type)
            // equipment_info_id is sent as passed by the caller
            addParam2("equipment_info_id", equipment_info_id)
    }

    suspend fun updateRenriLia(params: HashMap<String, Any>
    ): ApiResponse<Any?> {
        val request = PutRequest()
        // The whole map travels as query parameters, not as the multipart parts that newRenriLia
        // uses.
        request.addQueries(params)
        val response = request.getService().putForm(request.getBaseUrl() +
            StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.UPDATE_VIDEO_SURVEILLANCE)
                .toString(), request.getParams(), request.queryParams)
        // This is the same encode-then-parse round trip as in newRenriLia, using the update token
        // type.
        return request.getConverter().let { it.parse(it.encode(response), UpdateRenriLiaResponseType().type) }
    }
}
