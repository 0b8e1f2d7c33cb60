/*
 * Fetches approval data over HTTP: a paged approval process list and the approval process
 * quantity. Each method builds a fresh NetRequest, posts to its base URL plus a path, passes the
 * raw response through the request's converter, then picks the return form from a Gson TypeToken
 * type. That form is a string, a byte array, the raw Retrofit Response, or an object parsed by the
 * converter. The two methods share no state.
 */
package app.approval.actions

import retrofit2.Response
import app.net.http.ApiEndpoint
import http.request.post.PostRequest as NetRequest
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.bean.ApprovalProcessQuantity
import com.mitara.slms.bean.ListPageData
import java.lang.reflect.GenericArrayType

class ApprovalListRepository : SelectOptionsHolder() {

    /**
     * pageNum is used as the URL path after the base URL, and every entry of mapData becomes a
     * request parameter.
     */
    suspend fun getApprovalProcessList(
        pageNum: String,
        mapData: Map<String, Any?>
    ): ApiResponse<ListPageData<ApprovalBean>> {
        val baseReq = NetRequest()
        baseReq.addParams(mapData)
        val service = baseReq.getService()
        // pageNum is appended with no separator, so it must carry any slash the base URL lacks.
        val targetUrl = "${baseReq.getBaseUrl()}$pageNum"

        val finalNetRes = service.post(targetUrl,
                baseReq.getParams(),
                baseReq.params2)

        // A TypeToken subclass keeps the full generic type, so the converter can parse
        // ApiResponse<ListPageData<ApprovalBean>> rather than a raw ApiResponse.
        val typeInfo = ApprovalListResponseType()
        val resType = typeInfo.type
        val baseCont = baseReq.getConverter()
        val handResult = baseCont.encode(finalNetRes)

        // 判断返回类型是 String、字节数组、原始响应还是具体实体类型
        return when {
            resType == String::class.java ->
                handResult?.string() as ApiResponse<ListPageData<ApprovalBean>>

            // The byte-array form also requires a successful HTTP status; a failed response falls
            // through to the converter's parse.
            resType is GenericArrayType && resType.genericComponentType == Byte::class.java && finalNetRes.isSuccessful ->
                handResult?.bytes() as ApiResponse<ListPageData<ApprovalBean>>

            // For Response, the response is returned without conversion.
            resType == Response::class.java ->
                finalNetRes as ApiResponse<ListPageData<ApprovalBean>>

            else -> baseCont.parse(handResult, resType)
        }
    }

    /**
     * The path is "/dc/" plus the tenant id plus the endpoint constant, so a tenant id of 42 gives
     * "/dc/42" followed by the endpoint.
     */
    suspend fun getApprovalProcessQuantity(): ApiResponse<ApprovalProcessQuantity> {
        // 1. 构建请求地址
        val processId = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_APPROVAL_PROCESS_QUANTITY)
            .toString()

        // 2. 执行网络请求
        val baseReq = NetRequest()
        // The token is sent in the second parameter set, params2, while the first set stays empty.
        baseReq.addParam2("token", UserInfoStore.getToken())
        val service = baseReq.getService()
        val targetUrl = "${baseReq.getBaseUrl()}$processId"

        val resp2Obj = service.post(
            targetUrl,
            baseReq.getParams(),
            baseReq.params2
        )

        val dataWrapperType = ApprovalProcessQuantityResponseType()
        val typeResult = dataWrapperType.type

        val x = baseReq.getConverter()
        val one = x.encode(resp2Obj)

        // 3. 判断返回类型是 String 还是具体实体类型
        return when {
            typeResult == String::class.java ->
                one?.string() as ApiResponse<ApprovalProcessQuantity>

            // As in the list call, bytes are returned only when the response succeeded.
            typeResult is GenericArrayType && typeResult.genericComponentType == Byte::class.java && resp2Obj.isSuccessful ->
                one?.bytes() as ApiResponse<ApprovalProcessQuantity>

            typeResult == Response::class.java ->
                resp2Obj as ApiResponse<ApprovalProcessQuantity>

            else -> x.parse(one, typeResult)
        }
    }
}
