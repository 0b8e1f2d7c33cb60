package popup.lineSystemId.repository

import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.base.ext.unwrapData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.LineSystemIdBean
import com.mitara.slms.bean.ListPageData
import o0000o0.o0000
import java.lang.reflect.GenericArrayType

/**
 * 线路系统编号选择数据仓库
 */
class SelectLineSystemIdRepository : SelectOptionsHolder() {

    /**
     * The subclass exists so the full generic response type can be read back as `type` below.
     */
    class LineSystemIdListToken : TypeToken<ApiResponse<ListPageData<LineSystemIdBean>>>()

    var lineId: String? = null

    var keyword: String? = null

    suspend fun getSelectLineSystemIdList(pageNum: Int): List<LineSystemIdBean>? {

        val path = ApiEndpoint.GET_SELECT_LINE_SYSTEM_ID_LIST.url
        val uploadRequest = UploadRequest().apply {
            addParam("keyword", keyword)
            addParam("lineId", lineId)
            addParam("pageNum", pageNum)
            // Page size is fixed at 30; callers move through results only by pageNum.
            addParam("pageSize", 30)
        }

        // 有请求体时按请求体发送，否则按表单参数发送
        val requestBody = uploadRequest.requestBody
        val response = if (requestBody != null) {
            uploadRequest.service().sendBody(
                "${uploadRequest.baseUrl}$path",
                uploadRequest.headers(),
                uploadRequest.queries,
                requestBody
            )
        } else {
            uploadRequest.service().sendForm(
                "${uploadRequest.baseUrl}$path",
                uploadRequest.headers(),
                uploadRequest.queries,
                uploadRequest.params
            )
        }

        val converter = uploadRequest.converter()
        val responseBody = converter.toResponseBody(response)
        val type = LineSystemIdListToken().type
        // The response is decoded according to the declared type, and each branch casts the result
        // unchecked to the response wrapper.
        val body = when {
            type == String::class.java ->
                responseBody?.OooOOo0() as ApiResponse<ListPageData<LineSystemIdBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.OooO00o() ->
                responseBody?.OooO0O0() as ApiResponse<ListPageData<LineSystemIdBean>?>
            type == o0000::class.java ->
                response as ApiResponse<ListPageData<LineSystemIdBean>?>
            else ->
                converter.convert(responseBody, type) as ApiResponse<ListPageData<LineSystemIdBean>?>
        }

        // The safe call returns null, instead of throwing, when the unwrapped page is null.
        return unwrapData(body)?.result
    }

}
