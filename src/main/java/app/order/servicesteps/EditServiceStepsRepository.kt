/*
 * Sends add, delete and edit requests for service steps to tenant-scoped endpoints and turns each
 * reply into an ApiResponse. Each method builds its path from "/dc/", the current tenant id from
 * UserInfoStore and an ApiEndpoint path. A request object from the http.request packages then
 * supplies the base URL, the service, the parameter maps and the converter. Which service call is
 * made depends on what that request object holds once it is filled. The reply goes through the
 * converter and then a when over the Type captured by a nested TypeToken subclass, which decides
 * the form of the returned value.
 */
package app.order.servicesteps

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken
import http.request.delete.DeleteRequest
import http.request.put.PutRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class EditServiceStepsRepository : SelectOptionsHolder() {

    /**
     * The map goes in through UploadRequest.addParams, and the request's requestBody then decides
     * between a single-file upload and a multipart upload; both branches convert the reply the
     * same way.
     */
    suspend fun addServiceSteps(map: HashMap<String, Any?>): ApiResponse<Any> {

        // The tenant id follows "/dc/"; with tenantId "42" the path starts with "/dc/42".
        val urlPath = "/dc/" + UserInfoStore.tenantId + ApiEndpoint.ADD_SERVICE_STEPS.path
        val request = UploadRequest().apply { addParams(map) }
        val file = request.requestBody
        val service = request.getService()
        // A non-null requestBody is sent as the file, with params3 alongside it; when it is null,
        // parts and params3 go through uploadParts instead.
        return if (file != null) {
            val fullUrl  = request.getBaseUrl() + urlPath
            val resp = service.uploadFile(
                fullUrl,
                request.getParams(),
                request.params3,
                file
            )
            val converter = request.getConverter()
            val resBody = converter.encode(resp)
            val type = AddResponseType().type
            // The result form follows the captured type. String gives the body text, and Response
            // gives the raw reply. A byte-array type gives raw bytes only when the reply succeeded
            // and is parsed otherwise. Any other type is parsed by the converter.
            when {
                type === String::class.java -> resBody?.string() as ApiResponse<Any>
                type is GenericArrayType -> if (type.genericComponentType === Byte::class.java
                    && resp.isSuccessful
                ) resBody?.bytes() as ApiResponse<Any> else converter.parse(
                    resBody,
                    type
                ) as ApiResponse<Any>
                type === Response::class.java -> resp as ApiResponse<Any>
                else -> converter.parse(resBody, type) as ApiResponse<Any>
            }
        } else {
            val fullUrl  = request.getBaseUrl() + urlPath
            val response =
                service.uploadParts(fullUrl, request.getParams(), request.parts, request.params3)
            val converter = request.getConverter()
            val responseBody = converter.encode(response )
            val type = AddResponseType().type

            // This is the same conversion as in the file branch, applied to the multipart reply.
            when {
                type === String::class.java -> responseBody?.string() as ApiResponse<Any>
                type is GenericArrayType -> if (type.genericComponentType === Byte::class.java
                    && response .isSuccessful
                ) responseBody?.bytes() as ApiResponse<Any> else converter.parse(
                    responseBody,
                    type
                ) as ApiResponse<Any>
                type === Response::class.java -> response as ApiResponse<Any>
                else -> converter.parse(responseBody, type) as ApiResponse<Any>
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic argument ApiResponse<Any> available at runtime,
     * which a plain class literal loses to erasure; a new instance is made on each call.
     */
    class AddResponseType : TypeToken<ApiResponse<Any>>()

    /**
     * Sends the session token and the id as body entries, then picks the DELETE variant from which
     * parameter maps ended up non-empty.
     */
    suspend fun deleteServiceSteps(id: String): ApiResponse<Any> {

        val urlPath = "/dc/" + UserInfoStore.tenantId + ApiEndpoint.DELETE_SERVICE_STEPS.path

        // 1) build DeleteRequest
        val request = DeleteRequest().apply {
            addBody("token", UserInfoStore.getToken())
            addBody("id",    id)
        }

        // 2) build the request URL
        val service = request.getService()
        val fullUrl = request.getBaseUrl() + urlPath
        // 3) dispatch by which parameter maps are filled
        val resp = when {
            // The combined case must be tested first, since the next branch only checks
            // queryParams and would send the request without bodyParams.
            request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty() -> {
                service.deleteWithFields(
                    fullUrl,
                    request.getParams(),
                    request.bodyParams,
                    request.queryParams
                )
            }
            request.queryParams.isNotEmpty() -> {
                service.deleteWithBody(fullUrl, request.getParams(), request.queryParams)
            }
            else -> {
                // This is reached whenever queryParams is empty, including when bodyParams is
                // empty as well.
                service.fetch(fullUrl,request.getParams(),request.bodyParams)
            }
        }

        // 4) parse response
        val converter = request.getConverter()
        val resBody  = converter.encode(resp)
        val type     = DeleteResponseType().type

        return when {
            // 如果想要以 String 返回
            type === String::class.java ->
                resBody?.string() as ApiResponse<Any>
            // 如果是 byte[]
            type is GenericArrayType -> {
                // The byte path needs both a byte component type and a successful reply; a failed
                // reply falls back to converter.parse.
                if (type.genericComponentType === Byte::class.java && resp.isSuccessful) {
                    resBody?.bytes() as ApiResponse<Any>
                } else {
                    converter.parse(resBody, type)
                            as ApiResponse<Any>
                }
            }
            // 如果需要直接返回原始响应对象
            type === Response::class.java ->
                resp as ApiResponse<Any>
            // 默认反序列化成 T
            else ->
                converter.parse(resBody, type)
                        as ApiResponse<Any>
        }
    }

    class DeleteResponseType : TypeToken<ApiResponse<Any>>()

    /**
     * paramsMap goes in through addQueries, and the PUT variant then depends on which of
     * queryParams and bodyParams are non-empty, with the combined case tested first, as in
     * deleteServiceSteps.
     */
    suspend fun editServiceSteps(
        paramsMap: HashMap<String, Any>
    ): ApiResponse<Any> {

        val urlPath = "/dc/" + UserInfoStore.tenantId + ApiEndpoint.EDIT_SERVICE_STEPS.path

        val putRequest = PutRequest().apply {
            addQueries(paramsMap)
        }

        val service = putRequest.getService()

        val fullUrl = putRequest.getBaseUrl() + urlPath
        val response = when {
            putRequest.queryParams.isNotEmpty() && putRequest.bodyParams.isNotEmpty() -> {
                service.putWithBody(
                    fullUrl,
                    putRequest.getParams(),
                    putRequest.bodyParams,
                    putRequest.queryParams
                )
            }

            putRequest.queryParams.isNotEmpty() -> {
                service.put(
                    fullUrl,
                    putRequest.getParams(),
                    putRequest.queryParams
                )
            }

            else -> {
                // This is reached only when queryParams is empty, and putForm then receives
                // bodyParams alone.
                service.putForm(fullUrl, putRequest.getParams(),putRequest.bodyParams)
            }
        }

        val converter = putRequest.getConverter()
        val resBody = converter.encode(response)
        val type    = EditResponseType().type

        /**
         * This applies the same four-way result dispatch as the other methods, over the type
         * captured by EditResponseType.
         */
        return when {

            type === String::class.java ->
                resBody?.string() as ApiResponse<Any>


            type is GenericArrayType -> {
                if (type.genericComponentType === Byte::class.java && response.isSuccessful) {
                    resBody?.bytes() as ApiResponse<Any>
                } else {
                    converter.parse(resBody, type)
                            as ApiResponse<Any>
                }
            }

            type === Response::class.java ->
                response as ApiResponse<Any>

            else ->
                converter.parse(resBody, type)
                        as ApiResponse<Any>
        }
    }

    /**
     * Each method has its own TypeToken subclass, and all three capture the same ApiResponse<Any>
     * type.
     */
    class EditResponseType : TypeToken<ApiResponse<Any>>()

    }
