/*
 * Sends the submit call for one reimbursement by id through a PutRequest and turns the reply into
 * an ApiResponse. The id goes into the request body. Which parameter maps are filled picks one of
 * three service calls. The raw reply then passes through the request's converter, and the type
 * from a Gson TypeToken decides how the converted body is read.
 */
package app.approval.reimbursement.submit

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class SubmitReimbursementRepository : SelectOptionsHolder() {

    suspend fun submitReimbursement(idRM: String?): ApiResponse<Any?> {

        val url = ApiEndpoint.SUBMIT_REIMBURSEMENT.path
        val request: PutRequest = PutRequest()
        request.addBody("id", idRM)

        // The call is chosen by which of the body and query maps hold values
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            // Each map is sent separately, along with getParams(), to the base URL plus the
            // endpoint path.
            request.getService().putWithBody(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.bodyParams
            )
        } else {
            // This branch is reached only when the body map is empty, so only the query map goes
            // out.
            request.getService().putForm(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.queryParams
            )
        }

        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type

        // The body is read according to the expected result type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            // The token gives a parameterized ApiResponse type, so it matches none of the classes
            // tested above and the reply is parsed here.
            converter.parse(body, type)
        }
    }
}
