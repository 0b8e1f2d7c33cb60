/*
 * Fetches one page of model categories by posting the keyword, the page number and a fixed page
 * size of 35 to the category list endpoint. The PostRequest supplies the service, base URL, params
 * and converter. The converter first encodes the raw Retrofit response into a body, then parses
 * that body into an ApiResponse, whose unwrapped data yields the page's list.
 */
package app.branelix.popup.modelCategory.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.ModelCategory

import java.lang.reflect.GenericArrayType

import com.mitara.base.ext.unwrapData
import http.request.post.PostRequest
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint

import retrofit2.Response as RawResponse
/**
 * searchKeyword is read on every getList call, so set it before requesting a page. A null value is
 * left out of the request.
 */
class SelectModelCategoryRepository : SelectOptionsHolder() {
    var searchKeyword: String? = null

    suspend fun getList(
        page: Int
    ): List<ModelCategory>? {
        val path = ApiEndpoint.GET_MODEL_CATEGORY_LIST.path
        val request = PostRequest()
        request.addParam2("keyword", searchKeyword)
        request.addParam2("page_num", page)
        request.addParam2("page_size", 35)
        val service = request.getService()
        // The base URL and the path are joined as plain strings, so one of them must carry the
        // separating slash.
        val url = StringBuilder().append(request.getBaseUrl()).append(path).toString()
        val rawResponse = service.post(url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(rawResponse)
        val type = ApiResponseTypeToken().type
        // The target type decides how the body is read
        val response: ApiResponse<ListPageData<ModelCategory>?> = if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<ModelCategory>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType
            && rawResponse.isSuccessful()
        ) {
            body?.bytes() as ApiResponse<ListPageData<ModelCategory>?>
        } else if (type == RawResponse::class.java) {
            rawResponse as ApiResponse<ListPageData<ModelCategory>?>
        } else {
            // ApiResponseTypeToken yields a parameterized ApiResponse type, which is not String,
            // not a byte array and not Response, so category lists are read through this branch.
            converter.parse(body, type)
        }
        val tokenResponse = response.unwrapData()

        // Returns null when unwrapping gives no data, otherwise the result list for this page.
        return tokenResponse?.result
    }
}
