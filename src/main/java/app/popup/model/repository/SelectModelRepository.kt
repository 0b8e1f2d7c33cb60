/*
 * Fetches one page of models for the current tenant. It builds a tenant-scoped URL, posts the
 * token, keyword and paging fields, and parses the body into ApiResponse using the generic type
 * from ModelListTypeToken. It then unwraps the response's data. Set keyword before calling
 * getModelList, since every page request reads it.
 */
package app.popup.model.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.ModelBean
import java.lang.reflect.GenericArrayType
import com.mitara.base.ext.unwrapData
import okhttp3.Response

/**
 * 选择型号仓库类
 * 用于分页加载型号列表
 */
class SelectModelRepository : SelectOptionsHolder() {

    /**
     * 搜索关键字
     */
    var keyword: String? = null

    /**
     * 调用接口分页查询型号列表
     * @param page 页码
     * @return 型号分页数据
     */
    suspend fun getModelList(page: Int): ListPageData<ModelBean>? {
        // The tenant id sits between "/dc/" and the endpoint path, so each tenant is sent to its
        // own route.
        val listUrl = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_MODEL_LIST)
            .toString()
        val postRequest = PostRequest()
        postRequest.addParam2("token", UserInfoStore.getToken())
        postRequest.addParam2("keyword", keyword)
        postRequest.addParam2("page_num", page)
        // Page size is fixed at 20, so callers only vary page.
        postRequest.addParam2("page_size", 20)
        postRequest.addParam2("accessory_id", null)
        val response = postRequest.getService().post(
            StringBuilder().append(postRequest.getBaseUrl()).append(listUrl).toString(),
            postRequest.getParams(),
            postRequest.params2
        )
        val converter = postRequest.getConverter()
        val parseResponse = converter.encode(response)
        // A TypeToken subclass keeps the full nested generic type at runtime, which the converter
        // needs to build ListPageData<ModelBean> items.
        val type = ModelListTypeToken().type
        // 按目标类型决定直接取字符串、字节、原始响应还是交给转换器解析
        val apiResponse = if (type === String::class.java) {
            parseResponse?.string() as ApiResponse<ListPageData<ModelBean>?>
        } else if (type is GenericArrayType
            && type.genericComponentType === Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            parseResponse?.bytes() as ApiResponse<ListPageData<ModelBean>?>
        } else if (type === Response::class.java) {
            response as ApiResponse<ListPageData<ModelBean>?>
        } else {
            converter.parse<ApiResponse<ListPageData<ModelBean>?>>(parseResponse, type)
        }
        return unwrapData(apiResponse)
    }
}
