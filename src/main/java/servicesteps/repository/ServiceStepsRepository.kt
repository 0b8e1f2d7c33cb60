package servicesteps.repository

import app.net.http.ApiEndpoint as ApiUrls
import app.base.BaseRepository
import app.user.session.AppConfig as UserSession
import app.base.net.delete.DeleteRequest
import http.request.post.PostRequest
import app.base.net.put.PutRequest
import com.google.gson.reflect.TypeToken as TypeReference
import com.mitara.slms.bean.ApiResponse

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import o000OOo.o0O0O00_2

import okhttp3.Response as o0000

class ServiceStepsRepository : BaseRepository() {

    suspend fun addServiceSteps(maps: HashMap<String, Any>): ApiResponse<Any?> {
        // No separators are added: service path "a" and endpoint "/b" give "/dc/a/b", so the parts
        // must carry their own slashes.
        val url = StringBuffer("/dc/")
            .append(UserSession.getServicePath())
            .append(ApiUrls.ADD_SERVICE_STEPS)
            .toString()
        val request = PostRequest().apply { addParams(maps) }
        val body = request.body
        // 有请求体时按 body 提交，否则按表单提交
        val response: o0O0O00_2 = if (body != null) {
            request.service().postBody("${request.baseUrl()}$url", request.headers(), request.queries, body)
        } else {
            request.service().postForm("${request.baseUrl()}$url", request.headers(), request.queries, request.fields)
        }
        val converter = request.converter()
        val responseBody = converter.bodyOf(response)
        // The anonymous subclass keeps the generic argument at runtime, so the converter sees
        // ApiResponse<Any?> rather than the erased class.
        val type: Type = object : TypeReference<ApiResponse<Any?>>() {}.type
        // Decoding follows the target type. String and byte-array targets come from the body, the
        // byte-array one only when response.OooO00o() holds. An o0000 target takes the response
        // itself; anything else goes through the converter.
        return when {
            type == String::class.java -> responseBody?.OooOO0o() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                responseBody?.OooO0O0() as ApiResponse<Any?>
            type == o0000::class.java -> response as ApiResponse<Any?>
            else -> converter.convert(responseBody, type)
        }
    }

    suspend fun deleteServiceSteps(id: String): ApiResponse<Any?> {
        val url = StringBuffer("/dc/")
            .append(UserSession.getServicePath())
            .append(ApiUrls.DELETE_SERVICE_STEPS)
            .toString()
        val request = DeleteRequest()
        // Token and id are always sent; whether they land in fields or queries decides which call
        // below runs.
        request.addParam("token", UserSession.getToken())
        request.addParam("id", id)
        // With both fields and queries, delete is used; with only fields, deleteFields; otherwise
        // deleteQueries, which also covers both being empty.
        val response: o0O0O00_2 = if (request.fields.isNotEmpty() && request.queries.isNotEmpty()) {
            request.service().delete("${request.baseUrl()}$url", request.headers(), request.queries, request.fields)
        } else if (request.fields.isNotEmpty()) {
            request.service().deleteFields("${request.baseUrl()}$url", request.headers(), request.fields)
        } else {
            request.service().deleteQueries("${request.baseUrl()}$url", request.headers(), request.queries)
        }
        val converter = request.converter()
        val responseBody = converter.bodyOf(response)
        val type: Type = object : TypeReference<ApiResponse<Any?>>() {}.type
        return when {
            type == String::class.java -> responseBody?.OooOO0o() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                responseBody?.OooO0O0() as ApiResponse<Any?>
            type == o0000::class.java -> response as ApiResponse<Any?>
            else -> converter.convert(responseBody, type)
        }
    }

    suspend fun editServiceSteps(maps: HashMap<String, Any>): ApiResponse<Any?> {
        val url = StringBuffer("/dc/")
            .append(UserSession.getServicePath())
            .append(ApiUrls.EDIT_SERVICE_STEPS)
            .toString()
        val request = PutRequest()
        request.addParams(maps)
        // Same choice as for delete: put, putFields or putQueries, by which maps are non-empty.
        val response: o0O0O00_2 = if (request.fields.isNotEmpty() && request.queries.isNotEmpty()) {
            request.service().put("${request.baseUrl()}$url", request.headers(), request.queries, request.fields)
        } else if (request.fields.isNotEmpty()) {
            request.service().putFields("${request.baseUrl()}$url", request.headers(), request.fields)
        } else {
            request.service().putQueries("${request.baseUrl()}$url", request.headers(), request.queries)
        }
        val converter = request.converter()
        val responseBody = converter.bodyOf(response)
        val type: Type = object : TypeReference<ApiResponse<Any?>>() {}.type
        return when {
            type == String::class.java -> responseBody?.OooOO0o() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                responseBody?.OooO0O0() as ApiResponse<Any?>
            type == o0000::class.java -> response as ApiResponse<Any?>
            else -> converter.convert(responseBody, type)
        }
    }
}
