/*
 * Fetches the tenant's chart tab list by posting to a report endpoint. The raw HTTP response is
 * turned into an ApiResponse by the request's converter, using the generic type kept by
 * ChartTabDataTypeToken.
 */
package app.chart.data

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartTabData
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class ChartRepository : SelectOptionsHolder() {

    suspend fun getChartTabData(): ApiResponse<List<ChartTabData>?> {
        // The tenant id sits between "/report/" and the endpoint path. For example, tenant 7 gives
        // "/report/7" followed by the GET_CHART_TAB_DATA path, and the base URL is prefixed at the
        // call.
        val path = StringBuffer()
            .append("/report/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_CHART_TAB_DATA.path)
            .toString()

        val requestBody = PostRequest()
        val response = requestBody.getService().post(
            "${requestBody.getBaseUrl()}$path",
            requestBody.getParams(),
            requestBody.params2
        )
        val converter = requestBody.getConverter()
        val result = converter.encode(response)
        // Gson's TypeToken subclass keeps the full ApiResponse<List<ChartTabData>?> type, so
        // parsing yields a typed list rather than an erased one.
        val type = ChartTabDataTypeToken().type
        // Plain text, raw bytes and the raw response are returned as they are; anything else goes through the converter
        return if (type == String::class.java) {
            result?.string() as ApiResponse<List<ChartTabData>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            result?.bytes() as ApiResponse<List<ChartTabData>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<ChartTabData>?>
        } else {
            // Parsing takes the converter's encoded response together with the token type.
            converter.parse(result, type)
        }
    }
}
