/*
 * Sends the delete call for one reimbursement approval by id and turns the reply into an
 * ApiResponse. The id goes into a DeleteRequest body. Which parameter maps are filled picks one of
 * three service calls. The raw reply then passes through the request's converter, and the type
 * from a Gson TypeToken decides how the converted body is read.
 */
package app.approval.reimbursement.delete

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import http.request.delete.DeleteRequest
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class DeleteReimbursementRepository : SelectOptionsHolder() {

    suspend fun deleteReimbursement(idRm: String?): ApiResponse<Any?> {

        val url = ApiEndpoint.DELETE_REIMBURSEMENT_APPROVAL.path
        val request = DeleteRequest()
        request.addBody("id", idRm)

        // The call is chosen by which of the body and query maps hold values
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            // Each map is sent separately, along with getParams(), to the base URL plus the
            // endpoint path.
            request.getService().deleteWithFields(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().deleteWithBody(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.bodyParams
            )
        } else {
            // This branch is reached only when the body map is empty, so only the query map goes
            // out.
            request.getService().fetch(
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
