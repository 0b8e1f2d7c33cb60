/*
 * Fetches the custom chart filter form for a type id by posting to a tenant-specific report path,
 * then turns the body into an ApiResponse of CustomField items. The fields are split into search
 * and other lists kept on the instance. Each call clears both lists first, so they reflect only
 * the latest response.
 */
package app.chart.info.update.form

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomField
import com.mitara.base.ext.unwrapData
import okhttp3.Response
import java.lang.reflect.GenericArrayType

internal class CustomFormRepository : SelectOptionsHolder() {
    /**
     * Holds the fields flagged search_condition from the last getCustomForm call.
     */
    val searchFields: MutableList<CustomField> = java.util.ArrayList<CustomField>()

    val otherFields: MutableList<CustomField> = java.util.ArrayList<CustomField>()

    suspend fun getCustomForm(typeId: String?): List<CustomField>? {
        val tenantId = UserInfoStore.tenantId
        // The path is "/report/", then the tenant id, then the endpoint suffix; it is appended to
        // the base URL below.
        val apiPath = StringBuffer().append("/report/").append(tenantId).append(
            ApiEndpoint.GET_CUSTOM_CHART_FILTER).toString()
        val request = PostRequest()
        request.addParam2("typeId", typeId)
        val call = request.getService()
        val httpResponse = call.post(
            request.getBaseUrl() + apiPath,
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val bodyObj = converter.encode(httpResponse)
        // The TypeToken yields the full generic type, which picks the branch below.
        // ApiResponse<List<CustomField>?> is a parameterized type, so the converter's parse branch
        // runs.
        val typeToken = CustomFormType()
        val bodyOrPath = typeToken.type
        // Raw string, raw bytes and the raw response are handed through; anything else is parsed
        val response: ApiResponse<List<CustomField>?> = if (bodyOrPath == String::class.java) {
            bodyObj?.string() as ApiResponse<List<CustomField>?>
        } else if (bodyOrPath is GenericArrayType
            && bodyOrPath.getGenericComponentType() === java.lang.Byte.TYPE && httpResponse.isSuccessful
        ) {
            bodyObj?.bytes() as ApiResponse<List<CustomField>?>
        } else if (bodyOrPath === Response::class.java) {
            httpResponse as ApiResponse<List<CustomField>?>
        } else {
            converter.parse(bodyObj, bodyOrPath)
        }
        // When the unwrapped list is null, both lists stay empty and null is returned.
        val loadExecutor: List<CustomField>? = unwrapData(response)

        this.searchFields.clear()
        this.otherFields.clear()
        if (loadExecutor != null) {
            val iterator = loadExecutor.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.search_condition) this.searchFields.add(next)
                else this.otherFields.add(next)
            }
        }
        return loadExecutor
    }
}
