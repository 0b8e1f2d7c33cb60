package app.popup.lineid

import app.certificates.MultipleDrawerHelper.CommonUtils
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.LineIdBean
import com.mitara.slms.bean.ListPageData
import http.request.upload.UploadRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class LineIdRepository : SelectOptionsHolder() {
    /**
     * Set by the caller before loading. Null values go to addParam as they are.
     */
    var tenantId:String? = null
    var keyword:String? = null

    /**
     * Requests one page of 30 lines. Returns the unwrapped page's result, or null when
     * unwrapResponse yields null.
     */
    suspend fun getLineIdList(pageNum:Int): List<LineIdBean>? {
        val path = ApiEndpoint.GET_LINE_ID_LIST.path
        val request = UploadRequest()
        request.addParam("keyword", keyword)
        request.addParam("pageNum", pageNum)
        request.addParam("pageSize", 30)
        request.addParam("tenantId", tenantId)
        val requestBody = request.requestBody
        // A set request body is sent as is, otherwise the params go as fields
        val response = if (requestBody != null) {
            request.service().uploadBody(
                TextBuildHelper.buildUrl(request, StringBuilder(), path),
                request.headers(), request.queries, requestBody
            )
        } else {
            request.service().uploadForm(
                TextBuildHelper.buildUrl(request, StringBuilder(), path),
                request.headers(), request.queries, request.fields
            )
        }
        // The same request supplies the converter that matches the service used above.
        val converter = request.converter()
        val responseBody = converter.getBody(response)
        val type = LineIdListToken().type
        // Raw string, raw bytes and the response itself bypass the converter
        val apiResponse: ApiResponse<ListPageData<LineIdBean>?> = if (type == String::class.java) {
            responseBody?.string() as ApiResponse<ListPageData<LineIdBean>?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            responseBody?.bytes() as ApiResponse<ListPageData<LineIdBean>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ListPageData<LineIdBean>?>
        } else {
            converter.convert(responseBody, type)
        }
        // The list is taken from result only after the response has been unwrapped.
        return CommonUtils.unwrapResponse(apiResponse)?.result
    }
}
