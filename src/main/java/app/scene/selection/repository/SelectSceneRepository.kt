/*
 * Loads the scenes offered by a selection popup from one of two HTTP endpoints, chosen by
 * dataType. getScenesList reads dataType and, for custom forms, formId, so callers set both before
 * calling it. Each fetch method builds a PostRequest, posts it through the request's service,
 * encodes the response and parses the body into an ApiResponse. getScenesList then gathers either
 * result into a list of Scenes.
 */
package app.scene.selection.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.servicetype.category.ServiceTypeCategory
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormScenes
import com.mitara.slms.bean.Scenes
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class SelectSceneRepository : SelectOptionsHolder() {

    /**
     * With this default, getScenesList takes the common endpoint.
     */
    var dataType = ServiceTypeCategory.SERVICE_ORDER

    /**
     * Read only on the CUSTOM_FORM path, where it becomes the last path segment of the request
     * URL.
     */
    var formId: String? = null

    var scenes = mutableListOf<Scenes>()


    @Suppress("UNCHECKED_CAST")
    suspend fun getCommonScenesList(): ApiResponse<List<Scenes>> {
        // The path is "/dc/", then the tenant id, then the endpoint path. The request's base URL
        // is put in front of it below.
        val url = StringBuffer().append("/dc/").append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_SELECT_SCENES_LIST.path)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        // The category's type code goes with the token, so the server can filter scenes by
        // category.
        request.addParam2("data_type", dataType.type)
        val caller = request.getService()
        val requestUrl = StringBuilder().append(request.getBaseUrl()).append(url).toString()
        val response = caller.post(requestUrl, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // An anonymous TypeToken subclass keeps the nested generic arguments, which the converter
        // needs to parse the list items.
        val type = object : TypeToken<ApiResponse<List<Scenes>>>() {}.type
        // Raw text, raw bytes and the raw response are returned without conversion
        return if (type == String::class.java) {
            body?.string() as ApiResponse<List<Scenes>>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful) {
            body?.bytes() as ApiResponse<List<Scenes>>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<Scenes>>
        } else {
            converter.parse(body, type)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getCustomFormScenesList():
            ApiResponse<List<CustomFormScenes>> {
        val url = StringBuffer().append(ApiEndpoint.GET_CUSTOM_FORM_SCENE_LIST.path).append("/")
            .append(formId)
            .toString()
        // No token or parameters are added here; the form id in the path is the only input.
        val request = PostRequest()
        val caller = request.getService()
        val requestUrl = StringBuilder().append(request.getBaseUrl()).append(url).toString()
        val response = caller.post(requestUrl, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = object : TypeToken<ApiResponse<List<CustomFormScenes>>>() {}.type
        // Raw text, raw bytes and the raw response are returned without conversion
        return if (type == String::class.java) {
            body?.string() as ApiResponse<List<CustomFormScenes>>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful) {
            body?.bytes() as ApiResponse<List<CustomFormScenes>>
        } else if (type == Response::class.java) {
            response as ApiResponse<List<CustomFormScenes>>
        } else {
            converter.parse(body, type)
        }
    }


    /**
     * 获取场景列表
     */
    suspend fun getScenesList(): MutableList<Scenes> {
        // This method fills and returns a new local list, not the scenes property.
        val scenes = mutableListOf<Scenes>()
        if (dataType == ServiceTypeCategory.CUSTOM_FORM) {
            // Each custom form scene becomes a Scenes from its id and label; a null label becomes
            // an empty string.
            getCustomFormScenesList().data?.map { Scenes(it.id, it.label ?: "") }?.run {
                scenes.addAll(this)
            }
        }else {
            // If data is null, nothing is added and an empty list is returned.
            getCommonScenesList().data?.run {
                scenes.addAll(this)
            }
        }

        return scenes
    }

}
