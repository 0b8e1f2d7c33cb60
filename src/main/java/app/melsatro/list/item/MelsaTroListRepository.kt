/*
 * Fetches one page of list data for the current tenant and returns it as a typed ApiResponse. The
 * method builds a tenant-scoped path, loads the token, paging, sort and filter values into an
 * UploadRequest, and posts through that request's service. The request's converter then encodes
 * the raw response, and the type from ApiResponseTypeToken picks how the body is read.
 */
package app.melsatro.list.item

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BusinessListPageData
import com.mitara.slms.bean.MelsaTroListData
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class MelsaTroListRepository : SelectOptionsHolder() {

    suspend fun getMelsaTroList(
        sort: String?,
        conditions: List<Any>?,
        label: Int,
        sceneId: String?,
        qName: String?,
        pageNum: Int,
        pageSize: Int,
        fieldName: String?
    ): ApiResponse<BusinessListPageData<MelsaTroListData>?> {
        // No separator is added after the tenant id, so tenant "t1" with endpoint path "/list"
        // gives "/dc/t1/list".
        val path = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_BUSINESS_OPPORTUNITY_LIST.path)
            .toString()

        val request = UploadRequest()
        // The session token is sent as an ordinary part beside the paging, sort and filter values,
        // and nullable arguments reach addPart unchanged.
        request.addPart("token", UserInfoStore.getToken())
        request.addPart("page_num", pageNum)
        request.addPart("page_size", pageSize)
        request.addPart("sort", sort)
        request.addPart("field_name", fieldName)
        request.addPart("conditions", conditions)
        request.addPart("label", label)
        request.addPart("sceneId", sceneId)
        request.addPart("q_name", qName)

        // Send the body when one is set, otherwise post the params as form fields
        val requestBody = request.requestBody
        // Both branches use the same URL, params and params3, and only the last argument differs.
        val response = if (requestBody != null) {
            request.getService().uploadFile(
                request.getBaseUrl() + path,
                request.getParams(),
                request.params3,
                requestBody
            )
        } else {
            request.getService().uploadForm(
                request.getBaseUrl() + path,
                request.getParams(),
                request.params3,
                request.parts
            )
        }

        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = ApiResponseTypeToken().type
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<BusinessListPageData<MelsaTroListData>?>
            // This branch also needs a successful response, and otherwise it falls through to
            // parse.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<BusinessListPageData<MelsaTroListData>?>
            type == Response::class.java ->
                response as ApiResponse<BusinessListPageData<MelsaTroListData>?>
            else -> converter.parse(body, type)
        }
    }
}
