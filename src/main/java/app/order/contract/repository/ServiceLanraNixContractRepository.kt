/*
 * Wraps four remote calls on the signed quote contract of a business warning: fetching it,
 * confirming it, attaching files to it and deleting one attachment. Each method follows the same
 * path. It builds a tenant-scoped URL, fills a fresh request builder with the session token and
 * business_warning_id, and lets that builder's service make the call. The builder's converter then
 * turns the raw response into an ApiResponse whose generic type comes from a Gson TypeToken. The
 * methods share no state of their own, and token and tenant are read from UserInfoStore at each
 * call, so the values current at call time are the ones sent.
 */
package app.order.contract.repository

import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import com.mitara.slms.bean.ServiceLanraNixContract
import java.lang.reflect.GenericArrayType
import okhttp3.Response

/**
 * The class declares no fields, and every method creates its own builder, so parameters added in
 * one call never leak into another.
 */
class ServiceLanraNixContractRepository : SelectOptionsHolder() {
    /**
     * Parses the reply into an ApiResponse whose contract payload may be null.
     */
    suspend fun getServiceLanraNixContract(businessWarningId: String?): ApiResponse<ServiceLanraNixContract?> {
        // The path is "/dc/", then the tenant id, then the endpoint path, so a tenant id of 7 and
        // an endpoint path of /quote/get give /dc/7/quote/get. The base URL is prepended only at
        // the call.
        val path = StringBuilder().append("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.GET_SERVICE_SIGNED_QUOTE_CONTRACT.path).toString()
        val methodBuilder = PostRequest()
        methodBuilder.addParam2("token", UserInfoStore.getToken())
        methodBuilder.addParam2("business_warning_id", businessWarningId)
        val service = methodBuilder.getService()
        // The token and id added through addParam2 reach the call as params2, next to whatever
        // getParams returns.
        val response = service.post(
            methodBuilder.getBaseUrl() + (path),
            methodBuilder.getParams(),
            methodBuilder.params2
        )
        // encode wraps the raw response into the reader that string(), bytes() and parse use
        // below. Its result is nullable, hence the safe calls.
        val converter = methodBuilder.getConverter()
        val encoder = converter.encode(response)
        // The anonymous TypeToken subclass keeps the full generic type
        // ApiResponse<ServiceLanraNixContract?> at runtime, which a plain class literal loses to
        // erasure, so the converter can build the nested contract.
        val type = object : TypeToken<ApiResponse<ServiceLanraNixContract?>>() {}.type
        // Convert the raw response into the expected result type
        return when {
            // Order matters here. The String check runs before the byte-array check, and the
            // byte-array branch is taken only when response.isSuccessful also holds.
            type == String::class.java -> {
                val body = encoder?.string()
                body as ApiResponse<ServiceLanraNixContract?>
            }

            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful -> {
                val bytes = encoder?.bytes()
                bytes as ApiResponse<ServiceLanraNixContract?>
            }

            type == Response::class.java -> response as ApiResponse<ServiceLanraNixContract?>
            else -> converter.parse(encoder, type)
        }
    }

    /**
     * Sends the confirm flag by PUT. A null confirm is still passed to addBody, and the reply
     * payload stays untyped as Any?.
     */
    suspend fun confirmServiceLanraNixContract(
        businessWarningId: String?,
        confirm: Boolean?
    ): ApiResponse<Any?> {
        val path = StringBuilder().append("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.CONFIRM_SERVICE_SIGNED_QUOTE_CONTRACT.path).toString()
        val methodBuilder = PutRequest().also {
            it.addBody("token", UserInfoStore.getToken())
            it.addBody("business_warning_id", businessWarningId)
            it.addBody("confirm", confirm)
        }
        // The call is chosen by which parameter maps are filled. Query and body both filled use
        // putWithBody, query alone uses put, and every other case, including body only or both
        // empty, goes to putForm with bodyParams.
        val response = when {
            methodBuilder.queryParams.isNotEmpty() && methodBuilder.bodyParams.isNotEmpty() -> methodBuilder.getService().putWithBody(
                methodBuilder.getBaseUrl() + (path),
                methodBuilder.params,
                methodBuilder.bodyParams,
                methodBuilder.queryParams
            )

            methodBuilder.queryParams.isNotEmpty() -> methodBuilder.getService().put(
                methodBuilder.getBaseUrl() + (path),
                methodBuilder.params,
                methodBuilder.queryParams
            )

            else -> methodBuilder.getService().putForm(
                methodBuilder.getBaseUrl() + (path),
                methodBuilder.params,
                methodBuilder.bodyParams
            )
        }
        val converter = methodBuilder.getConverter()
        val encoder = converter.encode(response)
        val type =
            object : TypeToken<ApiResponse<Any?>>() {}.type
        // Convert the raw response into the expected result type
        return when {
            type == String::class.java -> {
                val body = encoder?.string()
                body as ApiResponse<Any?>
            }

            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful -> {
                val bytes = encoder?.bytes()
                bytes as ApiResponse<Any?>
            }

            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(encoder, type)
        }
    }

    /**
     * Attaches files to the contract by sending their URLs, not their contents, as the annex list.
     */
    suspend fun uploadLanraNixContract(
        businessWarningId: String?,
        items: List<FileBean>?
    ): ApiResponse<Any?> {
        // A null items list becomes an empty annex, and a file whose url is null keeps its slot as
        // an empty string. So items with urls "a" and null give annex ["a", ""], with the same
        // size and order as the input.
        val annex = items.orEmpty().map { item ->
            item.url ?: ""
        }
        // Here the StringBuilder starts with "/dc/" instead of appending it, which gives the same
        // path shape as the other methods.
        val path = StringBuilder("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.UPLOAD_SIGNED_QUOTE_CONTRACT.path).toString()
        val methodBuilder = UploadRequest().also {
            it.addParam3("token", UserInfoStore.getToken())
            it.addParam3("business_warning_id", businessWarningId)
            it.addParam3("annex", annex)
        }
        // Only the uploadFile branch passes methodBuilder.requestBody. The other branch sends params3,
        // which holds token, business_warning_id and annex.
        val file = methodBuilder.requestBody
        // A request with a file goes through the file upload call
        val response = if (file != null) {
            methodBuilder.getService().uploadFile(
                methodBuilder.getBaseUrl() + (path),
                methodBuilder.params,
                methodBuilder.parts,
                file
            )
        } else {
            methodBuilder.getService().uploadParts(
                methodBuilder.getBaseUrl() + (path),
                methodBuilder.params,
                methodBuilder.parts,
                methodBuilder.params3
            )
        }
        val converter = methodBuilder.getConverter()
        val encoder = converter.encode(response)
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        // Convert the raw response into the expected result type
        return when {
            type == String::class.java -> {
                val body = encoder?.string()
                body as ApiResponse<Any?>
            }

            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful -> {
                val bytes = encoder?.bytes()
                bytes as ApiResponse<Any?>
            }

            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(encoder, type)
        }
    }

    /**
     * Removes one attachment, picked by annex_id, from the contract of the given business warning.
     */
    suspend fun deleteLanraNixContract(
        businessWarningId: String?,
        annexId: String?
    ): ApiResponse<Any?> {
        val path = StringBuilder().append("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.DELETE_SIGNED_QUOTE_CONTRACT.path).toString()
        val methodBuilder = DeleteRequest().also {
            it.addBody("token", UserInfoStore.getToken())
            it.addBody("business_warning_id", businessWarningId)
            it.addBody("annex_id", annexId)
        }
        // As in the PUT call, the branch depends on which maps are filled. The first two branches
        // pass queryParams in two argument positions, while the fallback fetch sends queryParams
        // with bodyParams.
        val response = when {
            methodBuilder.queryParams.isNotEmpty() && methodBuilder.bodyParams.isNotEmpty() -> methodBuilder.getService().deleteWithFields(
                methodBuilder.getBaseUrl() + (path),
                methodBuilder.queryParams,
                methodBuilder.bodyParams,
                methodBuilder.queryParams
            )

            methodBuilder.queryParams.isNotEmpty() -> methodBuilder.getService().deleteWithBody(
                methodBuilder.getBaseUrl() + (path),
                methodBuilder.queryParams,
                methodBuilder.queryParams
            )

            else -> methodBuilder.getService().fetch(
                methodBuilder.getBaseUrl() + (path),
                methodBuilder.queryParams,
                methodBuilder.bodyParams
            )
        }
        // The same conversion block ends all four methods, so a change to how replies are parsed
        // has to be made in each of them.
        val converter = methodBuilder.getConverter()
        val encoder = converter.encode(response)
        val type =
            object : TypeToken<ApiResponse<Any?>>() {}.type
        // Convert the raw response into the expected result type
        return when {
            type == String::class.java -> {
                val body = encoder?.string()
                body as ApiResponse<Any?>
            }

            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful -> {
                val bytes = encoder?.bytes()
                bytes as ApiResponse<Any?>
            }

            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(encoder, type)
        }
    }
}
