/*
 * Sends delete, edit and create calls for follow-up records to tenant-scoped endpoints and reads
 * each reply as an ApiResponse. Each method builds a path from "/dc/", the current tenant id from
 * UserInfoStore and an ApiEndpoint constant, then fills its own request object. It picks a service
 * call based on which parameter sets are filled and hands the raw reply to that request's
 * converter. The methods share no state besides UserInfoStore, so they can be called in any order.
 */
package com.mitara.slms.ui.followUpRecords.repository

import retrofit2.Response
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import http.request.delete.DeleteRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken

class NewAllFollowUpRecordsRepository : SelectOptionsHolder() {

    /**
     * Deletes the record with the given id by sending the token and id as body fields; a null id
     * is passed to addBody as it is.
     */
    suspend fun deleteFollowUpRecords(id: String?): ApiResponse<Any?> {
        // For tenant "t1" the path becomes "/dc/t1" followed by the DELETE_FOLLOW_UP_RECORDS
        // value, and the request's base URL is put in front of it below.
        val builder = StringBuffer()
        builder.append("/dc/")
        builder.append(UserInfoStore.tenantId)
        builder.append(ApiEndpoint.DELETE_FOLLOW_UP_RECORDS)
        val endpoint = builder.toString()
        val request = DeleteRequest()
        request.addBody("token", UserInfoStore.getToken())
        request.addBody("id", id)
        
        val service = request.getService()
        val url = "${request.getBaseUrl()}$endpoint"
        // The case where both sets are filled is tested first, because the next branch checks only
        // queryParams and would otherwise also catch it.
        val apiResult = if (request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty()) {
            service.deleteWithFields(url, request.getParams(), request.bodyParams, request.queryParams)
        } else if (request.queryParams.isNotEmpty()) {
            service.deleteWithBody(url, request.getParams(), request.queryParams)
        } else {
            service.fetch(url, request.getParams(), request.bodyParams)
        }
        // The converter turns the Retrofit response into the body that the branches below read.
        val resultBody = request.getConverter().encode(apiResult)
        // A Gson TypeToken subclass keeps its generic argument, so this is the parameterized
        // ApiResponse<Any?> type rather than a raw class.
        val type = DeleteResponseType().type
        // Read the response according to the declared result type
        return when {
            type == String::class.java -> {
                @Suppress("UNCHECKED_CAST")
                resultBody?.string() as ApiResponse<Any?>
            }
            type is java.lang.reflect.GenericArrayType
                && type.genericComponentType == Byte::class.javaPrimitiveType
                && apiResult.isSuccessful -> {
                @Suppress("UNCHECKED_CAST")
                resultBody?.bytes() as ApiResponse<Any?>
            }
            type == Response::class.java -> {
                @Suppress("UNCHECKED_CAST")
                apiResult as ApiResponse<Any?>
            }
            else -> {
                // The body is parsed against the captured ApiResponse<Any?> type.
                request.getConverter().parse<ApiResponse<Any?>>(resultBody, type)
            }
        }
    }

    class DeleteResponseType : TypeToken<ApiResponse<Any?>>()


    /**
     * Updates a record by adding every entry of fieldMap as a query parameter rather than as a
     * body field.
     */
    suspend fun editFollowUpRecords(fieldMap: HashMap<String, Any?>): ApiResponse<Any?> {
        val builder = StringBuffer()
        builder.append("/dc/")
        builder.append(UserInfoStore.tenantId)
        builder.append(ApiEndpoint.EDIT_FOLLOW_UP_RECORDS)
        val endpoint = builder.toString()
        val request = PutRequest()
        request.addQueries(fieldMap)
        
        val service = request.getService()
        val url = "${request.getBaseUrl()}$endpoint"
        /**
         * Uses the same order as the delete call: both sets first, then queries only, then a form
         * body.
         */
        val apiResult = when {
            request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty() ->
                service.putWithBody(url, request.getParams(), request.bodyParams, request.queryParams)
            request.queryParams.isNotEmpty() ->
                service.put(url, request.getParams(), request.queryParams)
            else ->
                service.putForm(url, request.getParams(), request.bodyParams)
        }
        val resultBody = request.getConverter().encode(apiResult)
        /**
         * As in the delete call, this token yields the parameterized ApiResponse<Any?> type that
         * the checks below compare against.
         */
        val type = EditResponseType().type
        // Read the response according to the declared result type
        return when {
            type == String::class.java -> {
                @Suppress("UNCHECKED_CAST")
                resultBody?.string() as ApiResponse<Any?>
            }
            type is java.lang.reflect.GenericArrayType
                && type.genericComponentType == Byte::class.javaPrimitiveType
                && apiResult.isSuccessful -> {
                @Suppress("UNCHECKED_CAST")
                resultBody?.bytes() as ApiResponse<Any?>
            }
            type == Response::class.java -> {
                @Suppress("UNCHECKED_CAST")
                apiResult as ApiResponse<Any?>
            }
            else -> {
                request.getConverter().parse<ApiResponse<Any?>>(resultBody, type)
            }
        }
    }

    class EditResponseType : TypeToken<ApiResponse<Any?>>()


    /**
     * Creates a record by adding each fieldMap entry as a multipart part, following the map's
     * iteration order.
     */
    suspend fun newFollowUpRecords(fieldMap: HashMap<String, Any?>): ApiResponse<Any?>{
        val builder = StringBuffer()
        builder.append("/dc/")
        builder.append(UserInfoStore.tenantId)
        builder.append(ApiEndpoint.NEW_FOLLOW_UP_RECORDS)
        val endpoint = builder.toString()
        val request = UploadRequest().apply { fieldMap.forEach { addPart(it.key, it.value) } }

        val file = request.requestBody
        val service = request.getService()
        /**
         * If the upload request produced a request body, it is sent whole through uploadFile;
         * otherwise the collected parts go through uploadForm, and both calls pass params3 along
         * with the common params.
         */
        val apiResult = if (file != null) {
            service.uploadFile(
                "${request.getBaseUrl()}$endpoint",
                request.getParams(),
                request.params3,
                file
            )
        } else {
            service.uploadForm(
                "${request.getBaseUrl()}$endpoint",
                request.getParams(),
                request.params3,
                request.parts
            )
        }
        val resultBody = request.getConverter().encode(apiResult)
        /**
         * Response handling matches the other two calls, so any change to how replies are read has
         * to be made in all three methods.
         */
        val type = NewResponseType().type
        // Read the response according to the declared result type
        return when {
            type == String::class.java -> {
                @Suppress("UNCHECKED_CAST")
                resultBody?.string() as ApiResponse<Any?>
            }
            type is java.lang.reflect.GenericArrayType
                && type.genericComponentType == Byte::class.javaPrimitiveType
                && apiResult.isSuccessful -> {
                @Suppress("UNCHECKED_CAST")
                resultBody?.bytes() as ApiResponse<Any?>
            }
            type == Response::class.java -> {
                @Suppress("UNCHECKED_CAST")
                apiResult as ApiResponse<Any?>
            }
            else -> {
                request.getConverter().parse<ApiResponse<Any?>>(resultBody, type)
            }
        }
    }

    class NewResponseType : TypeToken<ApiResponse<Any?>>()


}
