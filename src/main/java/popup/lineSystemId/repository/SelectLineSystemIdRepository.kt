/*
 * Fetches one page of line system IDs, filtered by keyword and lineId, through the shared upload
 * service and turns the reply into a list of beans. Each call reads keyword and lineId from the
 * instance at that moment, so callers set them before asking for a page. Page size is fixed at 30.
 */
package popup.lineSystemId.repository

import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.base.ext.unwrapData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.LineSystemIdBean
import com.mitara.slms.bean.ListPageData
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/**
 * 线路系统编号选择数据仓库
 */
class SelectLineSystemIdRepository : SelectOptionsHolder() {

    /**
     * Subclassing TypeToken keeps the full generic argument, so the converter can build the nested
     * ApiResponse, ListPageData and LineSystemIdBean types at runtime.
     */
    class LineSystemIdListToken : TypeToken<ApiResponse<ListPageData<LineSystemIdBean>>>()

    var lineId: String? = null

    var keyword: String? = null

    suspend fun getSelectLineSystemIdList(pageNum: Int): List<LineSystemIdBean>? {

        val path = ApiEndpoint.GET_SELECT_LINE_SYSTEM_ID_LIST.path
        // Every filter and paging value goes in as a request part; a null keyword or lineId is
        // still passed to addPart as is.
        val uploadRequest = UploadRequest().apply {
            addPart("keyword", keyword)
            addPart("lineId", lineId)
            addPart("pageNum", pageNum)
            addPart("pageSize", 30)
        }

        // 有请求体时按请求体发送，否则按表单参数发送
        val requestBody = uploadRequest.requestBody
        val response = if (requestBody != null) {
            uploadRequest.getService().uploadFile(
                "${uploadRequest.getBaseUrl()}$path",
                uploadRequest.getParams(),
                uploadRequest.params3,
                requestBody
            )
        } else {
            uploadRequest.getService().uploadForm(
                "${uploadRequest.getBaseUrl()}$path",
                uploadRequest.getParams(),
                uploadRequest.params3,
                uploadRequest.parts
            )
        }

        val converter = uploadRequest.getConverter()
        val responseBody = converter.encode(response)
        // The token's type is the parameterized ApiResponse type, so it matches none of the first
        // three cases, and the body is parsed by the converter against that type.
        val type = LineSystemIdListToken().type
        val body = when {
            type == String::class.java ->
                responseBody?.string() as ApiResponse<ListPageData<LineSystemIdBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<ListPageData<LineSystemIdBean>?>
            type == Response::class.java ->
                response as ApiResponse<ListPageData<LineSystemIdBean>?>
            else ->
                converter.parse<ApiResponse<ListPageData<LineSystemIdBean>?>>(responseBody, type)
        }

        // Only the page's result list is returned; null comes out when unwrapData yields null.
        return unwrapData(body)?.result
    }

}
