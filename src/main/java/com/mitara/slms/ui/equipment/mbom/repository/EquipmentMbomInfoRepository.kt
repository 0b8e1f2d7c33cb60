package com.mitara.slms.ui.equipment.mbom.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.MbomInfo
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import http.request.fetchPartUrl
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType
import okhttp3.Response

/**
 * 设备物料清单（MBOM）仓库
 *
 * 该仓库封装了针对设备物料清单数据的操作接口。
 * 提供删除指定 MBOM（物料清单）数据及获取 MBOM 信息的功能。
 */
class EquipmentMbomInfoRepository : SelectOptionsHolder() {
//region 响应数据类型定义
    class ApiResponseObjectType : TypeToken<ApiResponse<Any>>() {} // 用于映射 ApiResponse<Any>

    /**
     * Each token is an anonymous subclass, so its generic argument, such as MbomInfo, can still be
     * read at runtime despite type erasure.
     */
    class ApiResponseMbomInfoType : TypeToken<ApiResponse<MbomInfo>>() {} // 用于映射 ApiResponse<MbomInfo>
//endregion

//region 方法 - 删除 MBOM
    /**
     * 删除指定 MBOM 接口
     *
     * 根据 ID 删除指定的 MBOM 数据。
     * 构造 DELETE 请求并发送至服务器。
     *
     * @param id 要删除的 MBOM 文档 ID。
     *
     * @return 删除操作的结果。
     */
    suspend fun deleteMBOM(id: String?): ApiResponse<Any?> {
        // 拼接完整的公司 API 路径
        val companyApi = StringBuffer("/dc/")
            .append(UserInfoStore.tenantId) // 追加租户 ID
            .append(ApiEndpoint.DELETE_M_BOM)
            .toString()

        // 创建 DELETE 请求对象
        val request = DeleteRequest().apply {
            addBody("token", UserInfoStore.getToken()) // 添加 token 到请求体
            addBody("id", id) // 添加 id 到请求体
        }

        // 发送请求，根据携带参数的情况选择合适的方式
        val response = if (request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty()) {
            // This check comes first because the query-only branch below passes no body fields. If
            // it came second, a request with both kinds of fields would lose its body.
            request.getService().deleteWithFields(
                request.fetchPartUrl(
                    StringBuilder(),
                    companyApi
                ), // 拼接 URL
                request.getParams(), // 请求参数
                request.bodyParams, // 请求体参数
                request.queryParams // 查询参数
            )
        } else if (request.queryParams.isNotEmpty()) {
            request.getService().deleteWithBody(
                request.fetchPartUrl(StringBuilder(), companyApi),
                request.getParams(),
                request.queryParams
            )
        } else {
            // Reached only when there are no query parameters, so the body fields go out through
            // fetch.
            request.getService().fetch(
                request.fetchPartUrl(StringBuilder(), companyApi),
                request.getParams(),
                request.bodyParams
            )
        }

        // 编码响应内容并获取数据类型
        val responseBody = request.getConverter().encode(response)
        val type = ApiResponseObjectType().type
        // 根据响应类型返回相应的数据
        return when {
            // The cast checks only the ApiResponse class, not its type argument. A null body
            // throws here because the target type is non-null.
            type == String::class.java -> responseBody?.string() as ApiResponse<Any?> // 如果类型为 String.
            // Both the byte-array element type and the response check must hold, or evaluation
            // falls through to the later branches.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful -> responseBody?.bytes() as ApiResponse<Any?> // 如果为字节数组
            type == Response::class.java -> response as ApiResponse<Any?> // 如果为原始响应类型，直接返回响应
            else -> request.getConverter().parse(responseBody, type) // 默认使用转换器解析响应体
        }
    }
//endregion

//region 方法 - 获取 MBOM 信息
    /**
     * 获取指定 MBOM 信息接口
     *
     * 通过指定的 ID 获取 MBOM 信息。
     * 构造 POST 请求并发送至服务器。
     *
     * @param id 要获取信息的 MBOM 文档 ID。
     *
     * @return 包含 MBOM 信息的响应，其中的 MbomInfo 可能为 null。
     */
    suspend fun getMbomInfo(id: String?): ApiResponse<MbomInfo?> {
        // 拼接完整的公司 API 路径
        val companyApi = StringBuffer("/dc/")
        .apply {
            // The result of the chained append is discarded, but it changes the same buffer. So
            // toString yields "/dc/" + tenant ID + endpoint, and tenant "t1" gives "/dc/t1"
            // followed by the endpoint.
            append(UserInfoStore.tenantId) // 追加租户 ID
            .append(ApiEndpoint.GET_M_BOM_INFO)
        }.toString()
        // 创建 POST 请求对象
        val request = PostRequest().apply {
            addParams(hashMapOf<String, Any?>().apply {
                put("token", UserInfoStore.getToken()) // 添加 token 参数
                put("id", id) // 添加 id 参数
            })
        }

        // 发送 POST 请求并获取响应
        val response =
            request.getService().post(
                url = request.fetchPartUrl(StringBuilder(), companyApi), // 拼接 URL
                queries = request.getParams(), // 请求参数
                fields = request.params2 // 请求体参数
            )

        // 编码响应内容并获取数据类型
        val responseBody = request.getConverter().encode(response)
        val type = ApiResponseMbomInfoType().type
        // 根据响应类型返回相应的数据
        return when {
            // Same cast rules as in deleteMBOM: a null body throws, and MbomInfo is not checked
            // here.
            type == String::class.java -> responseBody?.string() as ApiResponse<MbomInfo?> // 如果类型为 String.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful -> responseBody?.bytes() as ApiResponse<MbomInfo?> // 如果为字节数组
            type == Response::class.java -> response as ApiResponse<MbomInfo?> // 如果为原始响应类型，直接返回响应
            else -> request.getConverter().parse(responseBody, type) // 默认使用转换器解析响应体
        }
    }
//endregion
}
