package app.order.servicesteps

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken
import http.request.delete.DeleteRequest
import http.request.put.PutRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response as o0000

class EditServiceStepsRepository : SelectOptionsHolder() {

    suspend fun addServiceSteps(map: HashMap<String, Any>): ApiResponse<Any> {

        // The tenant id follows "/dc/"; with tenantId "42" the path ends in "/dc/42".
        val urlPath = ApiEndpoint.ADD_SERVICE_STEPS + "/dc/" + UserInfoStore.tenantId
        val request = TextBuildHelper.newFieldMapFrom(map)
        val file = request.file
        val service = request.service
        // A non-null file selects the file upload call; without one, the parts and params2 are
        // sent instead.
        return if (file != null) {
            val fullUrl  = TextBuildHelper.appendMapValueAndText(request, StringBuilder(),urlPath)
            val resp = service.uploadFile(
                fullUrl,
                request.params,
                request.parts,
                file
            )
            val converter = request.converter
            val resBody = converter.encode(resp)
            val type = AddResponseType().type
            when {
                type === String::class.java -> resBody?.string() as ApiResponse<Any>
                // A byte-array type is returned raw only for a successful response; an
                // unsuccessful one goes through converter.parse so its body is still mapped.
                type is GenericArrayType -> if (type.genericComponentType === Byte::class.java
                    && resp.isSuccessful
                ) resBody?.bytes() as ApiResponse<Any> else converter.parse(
                    resBody,
                    type
                ) as ApiResponse<Any>
                // This branch hands back the response object itself and skips the converter.
                type === o0000::class.java -> resp as ApiResponse<Any>
                else -> converter.parse(resBody, type) as ApiResponse<Any>
            }
        } else {
            val fullUrl  = TextBuildHelper.appendMapValueAndText(request, StringBuilder(),urlPath)
            val response =
                service.uploadParts(fullUrl, request.params, request.parts, request.params2)
            val converter = request.converter
            val responseBody = converter.encode(response )
            val type = AddResponseType().type

            when {
                type === String::class.java -> responseBody?.string() as ApiResponse<Any>
                // Same rule as the file branch: raw bytes only when the response succeeded.
                type is GenericArrayType -> if (type.genericComponentType === Byte::class.java
                    && response .isSuccessful
                ) responseBody?.bytes() as ApiResponse<Any> else converter.parse(
                    responseBody,
                    type
                ) as ApiResponse<Any>
                type === o0000::class.java -> response as ApiResponse<Any>
                else -> converter.parse(responseBody, type) as ApiResponse<Any>
            }
        }
    }

    /**
     * The subclass keeps ApiResponse<Any> as its superclass's type argument, which survives
     * erasure, so AddResponseType().type can report the full generic type at runtime.
     */
    class AddResponseType : TypeToken<ApiResponse<Any>>()

    suspend fun deleteServiceSteps(id: String): ApiResponse<Any> {

        val urlPath = ApiEndpoint.DELETE_SERVICE_STEPS + "/dc/" + UserInfoStore.tenantId

        // 1) build DeleteRequest
        val request = DeleteRequest().apply {
            // The token goes with every delete as a body field, next to the step id.
            addBody("token", UserInfoStore.token)
            addBody("id",    id)
        }

        // 2) build the request URL
        val service = request.service
        val fullUrl = TextBuildHelper.appendItemFieldAndText(request, StringBuilder(),urlPath)
        // 3) dispatch by which parameter maps are filled
        val resp = when {
            // The combined check has to come first; swapped with the query-only check below,
            // requests carrying both maps would lose their body fields.
            request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty() -> {
                service.deleteWithFields(
                    fullUrl,
                    request.params,
                    request.bodyParams,
                    request.queryParams
                )
            }
            request.queryParams.isNotEmpty() -> {
                service.deleteWithBody(fullUrl, request.params, request.queryParams)
            }
            else -> {
                // Reached when queryParams is empty, whether or not bodyParams has entries.
                service.fetch(fullUrl,request.params,request.bodyParams)
            }
        }

        // 4) parse response
        val converter = request.converter
        val resBody  = converter.encode(resp)
        val type     = DeleteResponseType().type

        return when {
            // 如果想要以 String 返回
            type === String::class.java ->
                resBody?.string() as ApiResponse<Any>
            // 如果是 byte[]
            type is GenericArrayType -> {
                if (type.genericComponentType === Byte::class.java && resp.isSuccessful) {
                    resBody?.bytes() as ApiResponse<Any>
                } else {
                    converter.parse(resBody, type)
                            as ApiResponse<Any>
                }
            }
            // 如果需要直接返回原始响应对象
            type === o0000::class.java ->
                resp as ApiResponse<Any>
            // 默认反序列化成 T
            else ->
                converter.parse(resBody, type)
                        as ApiResponse<Any>
        }
    }

    /**
     * Same erasure reason as AddResponseType: the subclass keeps ApiResponse<Any> readable at
     * runtime.
     */
    class DeleteResponseType : TypeToken<ApiResponse<Any>>()

    suspend fun editServiceSteps(
        paramsMap: HashMap<String, Any>
    ): ApiResponse<Any> {

        val urlPath = ApiEndpoint.EDIT_SERVICE_STEPS + "/dc/" + UserInfoStore.tenantId

        val putRequest = PutRequest().apply {
            // Every entry of paramsMap is added as a query, none as a body field.
            addQueries(paramsMap)
        }

        val service = putRequest.service

        val fullUrl = TextBuildHelper.appendListValueAndText(putRequest, StringBuilder(),urlPath)
        val response = when {
            // Kept ahead of the query-only case for the same reason as in deleteServiceSteps.
            putRequest.queryParams.isNotEmpty() && putRequest.bodyParams.isNotEmpty() -> {
                service.putWithBody(
                    fullUrl,
                    putRequest.params,
                    putRequest.bodyParams,
                    putRequest.queryParams
                )
            }

            putRequest.queryParams.isNotEmpty() -> {
                service.put(
                    fullUrl,
                    putRequest.params,
                    putRequest.queryParams
                )
            }

            else -> {
                // Taken whenever queryParams is empty, including when bodyParams is empty too.
                service.putForm(fullUrl, putRequest.params,putRequest.bodyParams)
            }
        }

        val converter = putRequest.converter
        val resBody = converter.encode(response)
        val type    = EditResponseType().type

        return when {

            type === String::class.java ->
                resBody?.string() as ApiResponse<Any>


            type is GenericArrayType -> {
                // Raw bytes only for a successful response; otherwise the body is parsed.
                if (type.genericComponentType === Byte::class.java && response.isSuccessful) {
                    resBody?.bytes() as ApiResponse<Any>
                } else {
                    converter.parse(resBody, type)
                            as ApiResponse<Any>
                }
            }

            type === o0000::class.java ->
                response as ApiResponse<Any>

            else ->
                converter.parse(resBody, type)
                        as ApiResponse<Any>
        }
    }

    class EditResponseType : TypeToken<ApiResponse<Any>>()

    }
