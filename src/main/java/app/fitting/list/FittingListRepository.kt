/*
 * Fetches paged fitting lists from the server for the current tenant. Each call builds a
 * tenant-scoped URL path and puts the session token and its filters into a fresh PostRequest. It
 * posts that request, then turns the encoded body into an ApiResponse wrapping a ListPageData
 * page. The two calls differ only in endpoint, filter names and the bean type parsed, and both
 * need UserInfoStore to already hold the tenant id and token.
 */
package app.fitting.list

import app.net.http.ApiEndpoint
import okhttp3.Response
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CurrentFitting
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.bean.ListPageData
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType

class FittingListRepository : SelectOptionsHolder() {

    /**
     * Subclassing TypeToken keeps the full nested generic type at runtime, so the converter can
     * parse each list entry as CurrentFitting.
     */
    class CurrentFittingListTypeToken : TypeToken<ApiResponse<ListPageData<CurrentFitting>>>()

    /**
     * Same role for pages of FittingBean.
     */
    class FittingListTypeToken : TypeToken<ApiResponse<ListPageData<FittingBean>>>()

    /**
     * 获取当前附件列表
     * */
    suspend fun getCurrentFittingList(equipment_info_id: String? = null,
                                      key_word: String? = null,
                                      quick_wear: Any? = null,
                                      image: Any? = null,
        source: Any? = null,
        type: Any? = null,
                                      page_num: Int,
                                      page_size: Int) : ApiResponse<ListPageData<CurrentFitting>?> {
        /**
         * The path is /dc/, then the tenant id, then the endpoint path; with a tenant id of 42 it
         * starts /dc/42, followed by the GET_CURRENT_FITTING_LIST path.
         */
        val urlPath = StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.GET_CURRENT_FITTING_LIST.path)
                .toString()
        /**
         * A new request per call, so parameters from one page load never carry into the next.
         */
        val postRequest = PostRequest()
        postRequest.addParam2("token", UserInfoStore.getToken())
        /**
         * The optional filters are passed on as given, null included, while page_num and page_size
         * are always sent.
         */
        postRequest.addParam2("equipment_info_id", equipment_info_id)
        postRequest.addParam2("key_word", key_word)
        postRequest.addParam2("quick_wear", quick_wear)
        postRequest.addParam2("image", image)
        postRequest.addParam2("source", source)
        postRequest.addParam2("type", type)
        postRequest.addParam2("page_num", page_num)
        postRequest.addParam2("page_size", page_size)
        /**
         * The full URL is the request's base URL with the path appended, and both parameter sets
         * of the request go with the post.
         */
        val response = postRequest.getService().post("${postRequest.getBaseUrl()}$urlPath", postRequest.getParams(), postRequest.params2)
        val converter = postRequest.getConverter()
        val body = converter.encode(response)
        val resultType = CurrentFittingListTypeToken().type
        // The result is taken raw (text, bytes or response) or parsed by the converter, depending on the wanted type
        return if (resultType == String::class.java) {
            body?.string() as ApiResponse<ListPageData<CurrentFitting>?>
        } else if (resultType is GenericArrayType && resultType.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<CurrentFitting>?>
        } else if (resultType == Response::class.java) {
            response as ApiResponse<ListPageData<CurrentFitting>?>
        } else {
            // The usual path: the converter parses the body into the ApiResponse page described by
            // the type token.
            converter.parse(body, resultType)
        }
    }

    /**
     * 获取附件列表
     * */
    suspend fun getFittingList(equipment_info_id: String? = null,
                                       q_name: String? = null,
                                       type: Int,
                                       quick_wear: Any? = null,
                                       image: Any? = null,
        source: Any? = null,
        accessory_type: Any? = null,
                                       page_num: Int,
                                       page_size: Int) : ApiResponse<ListPageData<FittingBean>?> {
        // Same path layout as above, ending in the GET_FITTING_LIST endpoint instead.
        val urlPath = StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.GET_FITTING_LIST.path)
                .toString()
        val postRequest = PostRequest()
        postRequest.addParam2("token", UserInfoStore.getToken())
        postRequest.addParam2("equipment_info_id", equipment_info_id)
        // Unlike the current-fitting call, the text filter is q_name, type is a required Int, and
        // accessory_type takes the place of the optional type filter.
        postRequest.addParam2("q_name", q_name)
        postRequest.addParam2("type", type)
        postRequest.addParam2("quick_wear", quick_wear)
        postRequest.addParam2("image", image)
        postRequest.addParam2("source", source)
        postRequest.addParam2("accessory_type", accessory_type)
        postRequest.addParam2("page_num", page_num)
        postRequest.addParam2("page_size", page_size)
        val response = postRequest.getService().post("${postRequest.getBaseUrl()}$urlPath", postRequest.getParams(), postRequest.params2)
        val converter = postRequest.getConverter()
        val body = converter.encode(response)
        val resultType = FittingListTypeToken().type
        // The result is taken raw (text, bytes or response) or parsed by the converter, depending on the wanted type
        return if (resultType == String::class.java) {
            body?.string() as ApiResponse<ListPageData<FittingBean>?>
        } else if (resultType is GenericArrayType && resultType.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<FittingBean>?>
        } else if (resultType == Response::class.java) {
            response as ApiResponse<ListPageData<FittingBean>?>
        } else {
            converter.parse(body, resultType)
        }
    }
}
