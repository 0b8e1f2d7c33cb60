package app.approval.reimbursement.submit

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.util.text.CondBuilder
import com.mitara.slms.bean.ApiResponse
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

class SubmitReimbursementRepository : SelectOptionsHolder() {

    /**
     * Sends the id to the submit endpoint as a PUT request and returns the parsed ApiResponse.
     * Suspends until the call completes.
     */
    suspend fun submitReimbursement(idRM: String): ApiResponse<Any?> {

        val url = ApiEndpoint.SUBMIT_REIMBURSEMENT.path
        val request: PutRequest = PutRequest()
        // The id is added to the PUT body, and no query values are added here.
        request.addBody("id", idRM)

        // The call is chosen by which of the body and query maps hold values
        val response = if (request.bodyMap.isNotEmpty() && request.queryMap.isNotEmpty()) {
            request.service().sendWithQueryAndBody(
                CondBuilder.TextBuildHelper.appendListValueAndText(
                    request,
                    java.lang.StringBuilder(),
                    url
                ),
                request.headers(),
                request.queryMap,
                request.bodyMap
            )
        } else if (request.bodyMap.isNotEmpty()) {
            request.service().sendWithBody(
                CondBuilder.TextBuildHelper.appendListValueAndText(
                    request,
                    java.lang.StringBuilder(),
                    url
                ),
                request.headers(),
                request.bodyMap
            )
        } else {
            request.service().send(
                CondBuilder.TextBuildHelper.appendListValueAndText(
                    request,
                    java.lang.StringBuilder(),
                    url
                ),
                request.headers(),
                request.queryMap
            )
        }

        val converter = request.converter()
        val body = converter.responseBody(response)
        // The anonymous subclass keeps the ApiResponse<Any?> type argument in its generic
        // supertype, which a plain class literal loses to erasure.
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type

        // The body is read according to the expected result type
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.java && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<Any?>
        } else if (type == o0000::class.java) {
            response as ApiResponse<Any?>
        } else {
            // A parameterized ApiResponse type matches none of the checks above, so the converter
            // builds the result from the body.
            converter.convert(body, type)
        }
    }
}
