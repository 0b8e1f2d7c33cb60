package app.reimbursement.add

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ReimbursementCostInfo
import app.net.http.ApiEndpoint
import app.util.request.RequestHelper
import app.core.module.popup.options.SelectOptionsHolder
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import http.request.put.PutRequest
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

/**
 * Each call builds its request, sends it through the request's own service, then decodes the raw
 * result into ApiResponse using that request's converter.
 */
class AddReimbursementOrderRepository : SelectOptionsHolder() {

    suspend fun addReimbursement(parameters: HashMap<String, Any?>): ApiResponse<Any?> {
        val apiPath = ApiEndpoint.ADD_REIMBURSEMENT.path
        val result = RequestHelper.newUploadRequest(parameters)
        val file = result.uploadFile
        // A non-null upload file goes as a single file upload. Otherwise the request is sent as
        // multipart parts.
        val value = if (file != null) {
            val service = result.service
            val url = RequestHelper.buildUploadUrl(result, StringBuilder(), apiPath)
            service.uploadFile(url, result.params, result.params3, file)
        } else {
            val service = result.service
            val url = RequestHelper.buildUploadUrl(result, StringBuilder(), apiPath)
            service.uploadParts(url, result.params, result.params3, result.parts)
        }
        val convert = result.converter
        val response = convert.encode(value)
        // The anonymous TypeToken subclass keeps the full generic type ApiResponse<Any?> at
        // runtime, which a plain class literal would lose to erasure.
        val type = object : TypeToken< ApiResponse<Any?> >() {}.type
        // Decodes the response according to the requested response type
        return when {
            type == String::class.java ->
                response?.OooOOo0() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && value.OooO00o() ->
                response?.OooO0O0() as ApiResponse<Any?>
            type == o0000::class.java ->
                value as ApiResponse<Any?>
            else ->
                convert.parse(response, type) as ApiResponse<Any?>
        }
    }

    suspend fun getReimbursementCostInfo(orderId: String?): ApiResponse<ReimbursementCostInfo> {
        val apiPath = ApiEndpoint.GET_REIMBURSEMENT_COST_INFO.path
        val result = PostRequest()
        result.addParam2("id", orderId)
        val service = result.service
        val url = RequestHelper.buildPostUrl(result, StringBuilder(), apiPath)
        val value = service.post(url, result.params2, result.listParams2)
        val convert = result.converter
        val response = convert.encode(value)
        // The type here carries ReimbursementCostInfo, so the parsed payload has that element
        // type.
        val type = object : TypeToken< ApiResponse< ReimbursementCostInfo > >() {}.type
        // Decodes the response according to the requested response type
        return when {
            type == String::class.java ->
                response?.OooOOo0() as ApiResponse<ReimbursementCostInfo>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && value.OooO00o() ->
                response?.OooO0O0() as ApiResponse<ReimbursementCostInfo>
            type == o0000::class.java ->
                value as ApiResponse<ReimbursementCostInfo>
            else ->
                convert.parse(response, type) as ApiResponse<ReimbursementCostInfo>
        }
    }

    suspend fun saveReimbursement(parameters: HashMap<String, Any?>): ApiResponse<Any?> {
        val apiPath = ApiEndpoint.SAVE_REIMBURSEMENT.path
        val result = PutRequest()
        result.addParams(parameters)
        // Both queries and body present means putWithBody. Queries alone means put. Every other
        // case, including both empty, means putForm.
        val value = if (result.queries.isNotEmpty() && result.body.isNotEmpty()) {
            val service = result.service
            val url = RequestHelper.buildPutUrl(result, StringBuilder(), apiPath)
            service.putWithBody(url, result.params, result.body, result.queries)
        } else if (result.queries.isNotEmpty()) {
            val service = result.service
            val url = RequestHelper.buildPutUrl(result, StringBuilder(), apiPath)
            service.put(url, result.params, result.queries)
        } else {
            val service = result.service
            val url = RequestHelper.buildPutUrl(result, StringBuilder(), apiPath)
            service.putForm(url, result.params, result.body)
        }
        val convert = result.converter
        val response = convert.encode(value)
        val type = object : TypeToken< ApiResponse<Any?> >() {}.type
        // Decodes the response according to the requested response type
        return when {
            type == String::class.java ->
                response?.OooOOo0() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && value.OooO00o() ->
                response?.OooO0O0() as ApiResponse<Any?>
            type == o0000::class.java ->
                value as ApiResponse<Any?>
            else ->
                convert.parse(response, type) as ApiResponse<Any?>
        }
    }
}
