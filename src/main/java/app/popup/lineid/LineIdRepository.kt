/*
 * Fetches one page of line records from the GET_LINE_ID_LIST endpoint, filtered by the keyword and
 * tenantId set on the instance beforehand. getLineIdList builds an UploadRequest and sends it
 * either as a body upload or as a form. It then encodes the response through the request's
 * converter and parses it against the type captured by LineIdListToken. Last, unwrapData extracts
 * the page.
 */
package app.popup.lineid

import com.mitara.base.ext.unwrapData
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.LineIdBean
import com.mitara.slms.bean.ListPageData
import http.request.upload.UploadRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class LineIdRepository : SelectOptionsHolder() {
    /**
     * Set by the caller before loading. Null values are left out of the form.
     */
    var tenantId:String? = null
    /**
     * This is the search filter, read at request time, so it must be set before each getLineIdList
     * call it should apply to.
     */
    var keyword:String? = null

    /**
     * Returns the page's result list, or null when the unwrapped page data is null. pageNum is
     * passed to the server unchanged.
     */
    suspend fun getLineIdList(pageNum:Int): List<LineIdBean>? {
        val path = ApiEndpoint.GET_LINE_ID_LIST.path
        val request = UploadRequest()
        request.addPart("keyword", keyword)
        request.addPart("pageNum", pageNum)
        // The page size is fixed at 30 for every request.
        request.addPart("pageSize", 30)
        request.addPart("tenantId", tenantId)
        val requestBody = request.requestBody
        // A set request body is sent as is, otherwise the params go as fields
        val response = if (requestBody != null) {
            request.getService().uploadFile(
                "${request.getBaseUrl()}$path",
                request.getParams(), request.params3, requestBody
            )
        } else {
            request.getService().uploadForm(
                "${request.getBaseUrl()}$path",
                request.getParams(), request.params3, request.parts
            )
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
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
            converter.parse(responseBody, type)
        }
        // The ?. makes a null page come back as null rather than throw.
        return unwrapData(apiResponse)?.result
    }
}
