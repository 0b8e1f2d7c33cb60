/*
 * Calls three tenant-scoped contract endpoints and decodes each reply into an ApiResponse. Each
 * method takes the same path: build the URL from "/dc/", the tenant id and the endpoint path, fill
 * a request object, pick the service call by which parameter maps are filled, then let the
 * request's converter turn the Retrofit response into a body and parse it against a Gson type
 * token. The view and invoice calls go through PutRequest with query parameters, while save goes
 * through UploadRequest with parts. The tenant id and token are read from UserInfoStore at each
 * call, so the values current at that moment are used.
 */
package app.order.contract.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CreateInitContractSave
import com.mitara.slms.bean.InitContract
import http.request.put.PutRequest
import http.request.upload.UploadRequest
import retrofit2.Response as RetrofitResponse
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class CreateInitContractRepository : SelectOptionsHolder() {
    /**
     * Fetches the contract for id and suspends until the reply is decoded, so it must be called
     * from a coroutine.
     */
    suspend fun createInitContractView(id: String?): ApiResponse<InitContract?> {
        // With tenant id 42 and an endpoint path of "/contract/view", this yields
        // "/dc/42/contract/view"; getBaseUrl() is later joined to it by plain concatenation, with
        // no separator added.
        val url = appendAndBuild(
            ApiEndpoint.CREATE_INIT_CONTRACT_VIEW,
            StringBuilder().append("/dc/").append(UserInfoStore.tenantId)
        )
        val request = PutRequest()
        // The session token travels as a query parameter, alongside id.
        request.addQuery("token", UserInfoStore.getToken())
        request.addQuery("id", id)
        // The service call depends on which parameter maps are filled
        val response: RetrofitResponse<okhttp3.ResponseBody> = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().putWithBody(
                request.getBaseUrl() + (url),
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put(
                request.getBaseUrl() + (url),
                request.getParams(),
                request.bodyParams
            )
        } else {
            request.getService().putForm(
                request.getBaseUrl() + (url),
                request.getParams(),
                request.queryParams
            )
        }
        // The converter comes from the same request that was sent, so encoding and parsing use its
        // rules; body may be null, hence the safe calls below.
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Subclassing TypeToken keeps the type argument, so parse receives
        // ApiResponse<InitContract> rather than the erased ApiResponse.
        val type = ApiResponseInitContractType().type
        // The token type picks the decoding. String takes the raw body text, Response returns the
        // response object itself, and any other type goes through the converter.
        return if (type == String::class.java) {
            body?.string() as ApiResponse<InitContract?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<InitContract?>
        } else if (type == Response::class.java) {
            response as ApiResponse<InitContract?>
        } else {
            // The usual path: the body is parsed into ApiResponse<InitContract> using the captured
            // type.
            converter.parse(body, type)
        }
    }

    /**
     * Sends each entry of params as one part of a single upload; entries with null values are
     * still handed to addPart.
     */
    suspend fun save(params: HashMap<String, Any?>): ApiResponse<CreateInitContractSave?> {
        val url = appendAndBuild(
            ApiEndpoint.SAVE_SERVICE_QUOTE,
            StringBuilder().append("/dc/").append(UserInfoStore.tenantId)
        )
        // HashMap iteration order is unspecified, so the parts are not added in the order the
        // caller put them into the map.
        val request = UploadRequest().apply { params.forEach { addPart(it.key, it.value) } }
        val requestBody = request.requestBody
        // A prepared request body is sent as is, otherwise the parts are sent
        val response: RetrofitResponse<okhttp3.ResponseBody> = if (requestBody != null) request.getService().uploadFile(request.getBaseUrl() + (url), request.getParams(), request.params3, requestBody) else request.getService().uploadForm(request.getBaseUrl() + (url), request.getParams(), request.params3, request.parts)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Captures ApiResponse<CreateInitContractSave>, so parse yields the saved-record reply.
        val type = ApiResponseSaveType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<CreateInitContractSave?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<CreateInitContractSave?>
        } else if (type == Response::class.java) {
            response as ApiResponse<CreateInitContractSave?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * The URL here is under "/dc/<tenantId>", like the other endpoints, and the params are only
     * synchronize and id.
     */
    suspend fun updateInvoice(synchronize: Boolean, id: String?): ApiResponse<Any?> {
        // Built the same way as the view URL, only with the UPDATE_INVOICE path.
        val url = appendAndBuild(
            ApiEndpoint.UPDATE_INVOICE,
            StringBuilder().append("/dc/").append(UserInfoStore.tenantId)
        )
        val request = PutRequest()
        // The Boolean goes to addQuery as is; its text form in the URL depends on how the request
        // encodes it.
        request.addQuery("synchronize", synchronize)
        request.addQuery("id", id)
        // The service call depends on which parameter maps are filled
        val response: RetrofitResponse<okhttp3.ResponseBody> = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().putWithBody(
                request.getBaseUrl() + (url),
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put(
                request.getBaseUrl() + (url),
                request.getParams(),
                request.bodyParams
            )
        } else {
            request.getService().putForm(
                request.getBaseUrl() + (url),
                request.getParams(),
                request.queryParams
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // With data typed as Any, Gson fills the data field with generic maps, lists or primitives
        // rather than a bean.
        val type = ApiResponseObjectType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            // Returns the parsed reply; callers read its fields to check the outcome.
            converter.parse(body, type)
        }
    }

}

/** The endpoint's path appended to the given prefix. */
private fun appendAndBuild(endpoint: ApiEndpoint, prefix: StringBuilder): String = prefix.append(endpoint.path).toString()
