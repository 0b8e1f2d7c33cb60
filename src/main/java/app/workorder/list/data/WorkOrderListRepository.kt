/*
 * Fetches work orders for the current tenant: a paged, filtered list and the process
 * configuration. Each method builds its path from "/dc/", the tenant id and an endpoint constant,
 * and sends the session token with a fresh request object. It then turns the response into an
 * ApiResponse through the request's converter, using a TypeToken for the target type. Finally it
 * unwraps the data.
 */
package app.workorder.list.data

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.WorkOrderBean
import com.mitara.slms.bean.WorkOrderProcessConfig
import com.mitara.base.ext.unwrapData
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import okhttp3.Response

/**
 * 工单数据仓库
 */
class WorkOrderListRepository : SelectOptionsHolder(){
    /**
     * 请求获取工单列表
     */
    suspend fun getWorkOrderList(
        pageNum:Int,
        label:Int,
        sort:String?,
        sceneId:String?,
        q_name:String?,
        conditions:List<Cond>?,
        field_name:String?
    ):ListPageData<WorkOrderBean>{

        // With tenant id 42, the path becomes "/dc/42" followed by the endpoint constant; the base
        // URL is prefixed when the call is made.
        val path = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_LIST)
            .toString()

        val postReq=UploadRequest().apply {
            addPart("token", UserInfoStore.getToken())
            addPart("page_num", pageNum)
            // Page size is fixed at 15 here; callers only choose the page number.
            addPart("page_size", 15)
            addPart("sort",sort)
            addPart("field_name",field_name)
            addPart("conditions", conditions)
            addPart("label", label)
            addPart("sceneId", sceneId)
            addPart("q_name", q_name)
        }

        // 有请求体时以请求体提交,否则提交表单参数
        val requestBody = postReq.requestBody
        val response = if (requestBody != null) {
            postReq.getService().upload(postReq.getBaseUrl() + path, postReq.getParams(), postReq.params3, requestBody)
        } else {
            postReq.getService().uploadForm(postReq.getBaseUrl() + path, postReq.getParams(), postReq.params3, postReq.parts)
        }

        // 按目标类型解析响应
        val converter = postReq.getConverter()
        val responseBody = converter.encode(response)
        // The type comes from the TypeToken subclass, so the full generic
        // ApiResponse<ListPageData<WorkOrderBean>> survives erasure and reaches converter.parse.
        val type: Type = WorkOrderListResponseType().type
        val apiResponse: ApiResponse<ListPageData<WorkOrderBean>?> = if (type == String::class.java) {
            responseBody?.string() as ApiResponse<ListPageData<WorkOrderBean>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<ListPageData<WorkOrderBean>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ListPageData<WorkOrderBean>?>
        } else {
            converter.parse(responseBody, type)
        }
        // The !! turns a null from unwrapData into a NullPointerException, so callers either get a
        // page or an exception.
        return apiResponse.unwrapData()!!
    }

    /**
     * A named subclass is needed so TypeToken can read the generic argument at runtime.
     */
    class WorkOrderListResponseType : TypeToken<ApiResponse<ListPageData<WorkOrderBean>>>()

    /**
     * 请求获取工单流程配置
     */
    suspend fun getWorkOrderProcessConfig():WorkOrderProcessConfig{
        val path = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_PROCESS_CONFIG)
            .toString()

        /**
         * The token is the only parameter. It goes through addParam2, so it travels in params2 of
         * the POST.
         */
        val postReq=PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
        }

        val response = postReq.getService().post(postReq.getBaseUrl() + path, postReq.getParams(), postReq.params2)

        // 按目标类型解析响应
        val converter = postReq.getConverter()
        val responseBody = converter.encode(response)
        /**
         * The generic ApiResponse<WorkOrderProcessConfig> reaches the converter through the
         * TypeToken subclass declared below.
         */
        val type: Type = WorkOrderProcessConfigResponseType().type
        val apiResponse: ApiResponse<WorkOrderProcessConfig?> = if (type == String::class.java) {
            responseBody?.string() as ApiResponse<WorkOrderProcessConfig?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<WorkOrderProcessConfig?>
        } else if (type == Response::class.java) {
            response as ApiResponse<WorkOrderProcessConfig?>
        } else {
            converter.parse(responseBody, type)
        }
        /**
         * As with the list call, a null unwrapped value ends in a NullPointerException rather than
         * a null return.
         */
        return apiResponse.unwrapData()!!
    }

    /**
     * This captures ApiResponse<WorkOrderProcessConfig> for the converter, as the list's token
     * does for its own type.
     */
    class WorkOrderProcessConfigResponseType : TypeToken<ApiResponse<WorkOrderProcessConfig>>()

}
