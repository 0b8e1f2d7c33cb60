/*
 * Sends reimbursement requests to three server endpoints and decodes each reply into an
 * ApiResponse. Each method follows the same path: a request object collects the arguments, and its
 * service calls the base URL joined with the endpoint path. Its converter then encodes the raw
 * reply, and a TypeToken picks how that result is decoded. Adding uploads multipart data, fetching
 * cost info posts one id, and saving uses PUT with a body shape chosen by which parameter groups
 * are filled.
 */
package app.reimbursement.add

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ReimbursementCostInfo
import app.net.http.ApiEndpoint
import http.request.upload.UploadRequest
import app.core.module.popup.options.SelectOptionsHolder
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import http.request.put.PutRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class AddReimbursementOrderRepository : SelectOptionsHolder() {

    /**
     * Every map entry becomes an upload part, so the caller's keys become the form field names.
     */
    suspend fun addReimbursement(parameters: HashMap<String, Any?>): ApiResponse<Any?> {
        val apiPath = ApiEndpoint.ADD_REIMBURSEMENT.path
        val result = UploadRequest().apply { parameters.forEach { addPart(it.key, it.value) } }
        val file = result.requestBody
        // When the upload request carries a request body it goes through uploadFile; otherwise the
        // collected parts go through uploadParts.
        val value = if (file != null) {
            val service = result.getService()
            val url = "${result.getBaseUrl()}$apiPath"
            service.uploadFile(url, result.getParams(), result.params3, file)
        } else {
            val service = result.getService()
            val url = "${result.getBaseUrl()}$apiPath"
            service.uploadParts(url, result.getParams(), result.params3, result.parts)
        }
        val convert = result.getConverter()
        // encode turns the raw reply into the nullable value that string, bytes or parse read
        // below.
        val response = convert.encode(value)
        // The token yields a parameterized ApiResponse type, which equals neither String nor
        // Response and is not a generic array, so the parse branch builds the result.
        val type = object : TypeToken< ApiResponse<Any?> >() {}.type
        // Decodes the response according to the requested response type
        return when {
            type == String::class.java ->
                response?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && value.isSuccessful ->
                response?.bytes() as ApiResponse<Any?>
            type == Response::class.java ->
                value as ApiResponse<Any?>
            else ->
                convert.parse(response, type) as ApiResponse<Any?>
        }
    }

    /**
     * Posts the order id under the key id and returns the cost details for that order.
     */
    suspend fun getReimbursementCostInfo(orderId: String?): ApiResponse<ReimbursementCostInfo> {
        val apiPath = ApiEndpoint.GET_REIMBURSEMENT_COST_INFO.path
        val result = PostRequest()
        // A null orderId is forwarded unchanged to addParam2.
        result.addParam2("id", orderId)
        val service = result.getService()
        val url = "${result.getBaseUrl()}$apiPath"
        // params2 holds the id added above and is sent alongside getParams().
        val value = service.post(url, result.getParams(), result.params2)
        val convert = result.getConverter()
        val response = convert.encode(value)
        // As in addReimbursement, this parameterized type reaches the parse branch.
        val type = object : TypeToken< ApiResponse< ReimbursementCostInfo > >() {}.type
        // Decodes the response according to the requested response type
        return when {
            type == String::class.java ->
                response?.string() as ApiResponse<ReimbursementCostInfo>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && value.isSuccessful ->
                response?.bytes() as ApiResponse<ReimbursementCostInfo>
            type == Response::class.java ->
                value as ApiResponse<ReimbursementCostInfo>
            else ->
                convert.parse(response, type) as ApiResponse<ReimbursementCostInfo>
        }
    }

    /**
     * Sends the form with PUT to the save endpoint and decodes the reply the same way
     * addReimbursement does.
     */
    suspend fun saveReimbursement(parameters: HashMap<String, Any?>): ApiResponse<Any?> {
        val apiPath = ApiEndpoint.SAVE_REIMBURSEMENT.path
        val result = PutRequest()
        // Each entry goes through addBody, so which of queryParams and bodyParams ends up filled
        // decides the branch below.
        parameters.forEach { result.addBody(it.key, it.value) }
        // Both queries and body present means putWithBody, queries alone putForm, else put.
        val value = if (result.queryParams.isNotEmpty() && result.bodyParams.isNotEmpty()) {
            val service = result.getService()
            val url = "${result.getBaseUrl()}$apiPath"
            service.putWithBody(url, result.getParams(), result.queryParams, result.bodyParams)
        } else if (result.queryParams.isNotEmpty()) {
            val service = result.getService()
            val url = "${result.getBaseUrl()}$apiPath"
            service.putForm(url, result.getParams(), result.queryParams)
        } else {
            val service = result.getService()
            val url = "${result.getBaseUrl()}$apiPath"
            // Reached whenever queryParams is empty, whatever bodyParams holds.
            service.put(url, result.getParams(), result.bodyParams)
        }
        val convert = result.getConverter()
        val response = convert.encode(value)
        // Same parameterized ApiResponse type, so decoding again ends in convert.parse.
        val type = object : TypeToken< ApiResponse<Any?> >() {}.type
        // Decodes the response according to the requested response type
        return when {
            type == String::class.java ->
                response?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && value.isSuccessful ->
                response?.bytes() as ApiResponse<Any?>
            type == Response::class.java ->
                value as ApiResponse<Any?>
            else ->
                convert.parse(response, type) as ApiResponse<Any?>
        }
    }
}
