/*
 * Fetches report form info by posting the user's token and the form id to a tenant-scoped path. It
 * then converts the response body into ApiResponse<ReportFormInfo?> using the type captured by
 * ReportFormInfoTypeToken.
 */
package app.news.report.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import retrofit2.Response as RawResponse
import http.request.post.PostRequest
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ReportFormInfo
import java.lang.reflect.GenericArrayType

class ReportFormRepository : SelectOptionsHolder() {

    suspend fun getReportFormInfo(id: String): ApiResponse<ReportFormInfo?> {
        // The path is /dc/, then the tenant id, then the endpoint path; tenant t1 with path /info
        // gives /dc/t1/info.
        val url = StringBuffer().append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_REPORT_FORM_INFO.path)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("id", id)
        // The full URL is the request's base URL followed by that path.
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // This type selects the branch below; the final branch parses the body into it.
        val type = ReportFormInfoTypeToken().type
        // Convert the response according to the requested target type
        return when {
            type == String::class.java -> body?.string() as ApiResponse<ReportFormInfo?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ReportFormInfo?>
            type == RawResponse::class.java -> response as ApiResponse<ReportFormInfo?>
            else -> converter.parse(body, type)
        }
    }
}
