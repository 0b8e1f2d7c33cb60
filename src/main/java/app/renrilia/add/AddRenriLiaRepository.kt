package app.renrilia.add

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.RenriLiaInfo
import http.request.HttpClient
import http.request.post.PostRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest

class AddRenriLiaRepository : BaseRepository() {
    /**
     * Each TypeToken subclass keeps the full generic response type at runtime, so the parser can
     * build the nested ApiResponse payload.
     */
    class RenriLiaInfoType : TypeToken<ApiResponse<RenriLiaInfo>>()
    class NewRenriLiaResponseType : TypeToken<ApiResponse<Any?>>()
    class UpdateRenriLiaResponseType : TypeToken<ApiResponse<Any?>>()
    class SearchCustomerListType : TypeToken<ApiResponse<ListPageData<CustomerSearchResult>>>()

    /**
     * Every path is "/dc/" + the session's path segment + the endpoint, so it depends on the
     * current session.
     */
    suspend fun getRenriLiaInfo(equipmentInfoId: String?) = executeHttpDataRequest<RenriLiaInfo>(
        RenriLiaInfoType(),
        HttpClient.formPost(
            StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.GET_VIDEO_SURVEILLANCE_INFO)
                .toString()
        )
            .addParam<PostRequest>("token", UserInfoStore.getTenantId())
            .addParam<PostRequest>("id", equipmentInfoId)
    )

    /**
     * Sent as an upload (form) request so params can hold non-string values. No token is added
     * here, so params must carry it if the endpoint needs it.
     */
    suspend fun newRenriLia(params: HashMap<String, Any>
    ) = executeHttpDataRequest<Any?>(
        NewRenriLiaResponseType(),
        HttpClient.formUpload(
            StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.NEW_VIDEO_SURVEILLANCE)
                .toString()
        )
            .addParam<UploadRequest>(params)
    )

    suspend fun searchCustomerList(q_name: String, page_num: Int, page_size: Int,  address_type: Int,equipment_info_id: String?
    ) = executeHttpDataRequest<ListPageData<CustomerSearchResult>>(
        SearchCustomerListType(),
        HttpClient.formPost(
            StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.SEARCH_CUSTOMER_LIST)
                .toString()
        )
            .addParam<PostRequest>("token", UserInfoStore.getTenantId())
            .addParam<PostRequest>("q_name", q_name)
            .addParam<PostRequest>("page_num", page_num)
            .addParam<PostRequest>("page_size", page_size)
            .addParam<PostRequest>("address_type", address_type)
            // equipment_info_id is always sent empty, regardless of the argument
            .addParam<PostRequest>("equipment_info_id", null)
    )

    /**
     * Unlike the other calls, this PUT sends params as URL query parameters, not in a body, and
     * adds no token unless params already holds one.
     */
    suspend fun updateRenriLia(params: HashMap<String, Any>
    ) = executeHttpDataRequest<Any?>(
        UpdateRenriLiaResponseType(),
        HttpClient.put(
            StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.UPDATE_VIDEO_SURVEILLANCE)
                .toString()
        )
            .addQueries<PutRequest>(params)
    )
}
