/*
 * Loads option lists for a multi-select drawer from the server, picking the endpoint, query
 * parameters and response shape by the ordinal of the requested DataType. The public fields
 * otherUrl, search and params are read on every getList call, so they must be set before it runs.
 * Each branch builds a PostRequest, posts it through the request's service, reads the body with
 * the request's converter and parses it into an ApiResponse. Branches 0 and 1 receive a flat list
 * and wrap it in a ListPageData, while the other branches receive a server page directly.
 */
package app.drawer.select.repository

import com.mitara.base.ext.unwrap
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.google.gson.reflect.TypeToken as TypeHolder
import http.request.post.PostRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class CommonDrawerSelectRepository : SelectOptionsHolder() {

    /**
     * Used only when the data type is OTHER, as the path after the tenant prefix; every other type
     * takes its path from getHttpUrl2.
     */
    @JvmField
    var otherUrl: String? = null

    /**
     * Sent as keyword for ordinal 0, q_name for ordinal 2 and qName for the rest; for ordinal 1 it
     * filters the returned names locally instead.
     */
    @JvmField
    var search: String? = null

    /**
     * Extra parameters copied into every request before the branch-specific ones are added.
     */
    @JvmField
    var params: Map<String, Any?>? = null

    suspend fun getList(dataType: MultipleDrawerSelectPop.DataType, page: Int): ListPageData<CommonDrawerSelectBean>? {
        val map = hashMapOf<String, Any>()
        params?.let {
            for ((key, value) in it) {
                // Every non-null value ends up in the map and only nulls are dropped, because an
                // empty string fails the isNullOrEmpty test but is still added by the let below;
                // for example {a="", b=null, c=3} yields {a="", c=3}.
                if (value is String?) {
                    if (!value.isNullOrEmpty()) {
                        map[key] = value
                        continue
                    }
                }
                value?.let { v ->
                    map[key] = v
                }
            }
        }

        // Switches on declaration order, so reordering the DataType constants changes which
        // request each constant makes.
        return when (dataType.ordinal) {
            0 -> {
                val httpUrl: String = dataType.getHttpUrl2()
                val request = PostRequest()
                request.addParams(map)
                request.addParam2("keyword", search)
                val service = request.getService()
                val url = "${request.getBaseUrl()}$httpUrl"
                val response = service.post(url, request.getParams(), request.params2)
                val converter = request.getConverter()
                val body = converter.encode(response)
                // the target type decides how the response is read
                val type = object : TypeHolder<ApiResponse<ArrayList<CommonDrawerSelectBean>?>>() {}.type
                // Gson's captured type here is a parameterized ApiResponse, so it never equals the
                // raw String, byte array or Response types, and the body goes to converter.parse.
                val result = when {
                    type == String::class.java ->
                        body?.string() as ApiResponse<ArrayList<CommonDrawerSelectBean>?>
                    type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                        body?.bytes() as ApiResponse<ArrayList<CommonDrawerSelectBean>?>
                    type == Response::class.java ->
                        response as ApiResponse<ArrayList<CommonDrawerSelectBean>?>
                    else ->
                        converter.parse<ApiResponse<ArrayList<CommonDrawerSelectBean>?>>(body, type)
                }
                // The page argument is not sent for this type, so each call wraps the whole
                // response as one page.
                ListPageData(result.unwrap())
            }
            1 -> {
                val httpUrl: String = dataType.getHttpUrl2()
                val request = PostRequest()
                request.addParams(map)
                val service = request.getService()
                val url = "${request.getBaseUrl()}$httpUrl"
                val response = service.post(url, request.getParams(), request.params2)
                val converter = request.getConverter()
                val body = converter.encode(response)
                val type = object : TypeHolder<ApiResponse<ArrayList<CommonDrawerSelectBean>?>>() {}.type
                val result = when {
                    type == String::class.java ->
                        body?.string() as ApiResponse<ArrayList<CommonDrawerSelectBean>?>
                    type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                        body?.bytes() as ApiResponse<ArrayList<CommonDrawerSelectBean>?>
                    type == Response::class.java ->
                        response as ApiResponse<ArrayList<CommonDrawerSelectBean>?>
                    else ->
                        converter.parse<ApiResponse<ArrayList<CommonDrawerSelectBean>?>>(body, type)
                }
                val all = result.unwrap()

                // the whole list is loaded and filtered here by name
                val ok = ArrayList<CommonDrawerSelectBean>()
                all?.let {
                    for (key in it) {
                        // An empty or null search keeps every item.
                        if (search.isNullOrEmpty()) {
                            ok.add(key)
                        } else {
                            // The match is a case-sensitive substring test, and a null name counts
                            // as empty; with search "ab", "cab" matches but "AB" does not.
                            if ((key.name ?: "").contains(search ?: "")) ok.add(key)
                        }
                    }
                }
                // The page argument is ignored here, so every page request returns the same full
                // filtered list.
                ListPageData(ok)
            }
            2 -> {
                // Paged endpoints live under /dc/ followed by the tenant id, with the type's path
                // appended.
                val catelog = "/dc/${UserInfoStore.tenantId}${dataType.getHttpUrl2()}"
                val request = PostRequest()
                request.addParams(map)
                request.addParam2("token", UserInfoStore.getToken())
                request.addParam2("pageNum", page)
                // The page size is fixed at 35 and pageNum is passed through unchanged, so the
                // caller's page numbering must match the server's.
                request.addParam2("pageSize", 35)
                // This type names the search parameter q_name, while the else branch uses qName.
                request.addParam2("q_name", search)
                val service = request.getService()
                val url = "${request.getBaseUrl()}$catelog"
                val response = service.post(url, request.getParams(), request.params2)
                val converter = request.getConverter()
                val body = converter.encode(response)
                val type = object : TypeHolder<ApiResponse<ListPageData<CommonDrawerSelectBean>?>>() {}.type
                val result = when {
                    type == String::class.java ->
                        body?.string() as ApiResponse<ListPageData<CommonDrawerSelectBean>?>
                    type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                        body?.bytes() as ApiResponse<ListPageData<CommonDrawerSelectBean>?>
                    type == Response::class.java ->
                        response as ApiResponse<ListPageData<CommonDrawerSelectBean>?>
                    else ->
                        converter.parse<ApiResponse<ListPageData<CommonDrawerSelectBean>?>>(body, type)
                }
                // The server already returns a page, so the unwrapped result is returned without
                // rewrapping.
                result.unwrap()
            }
            else -> {
                // For OTHER the path comes from otherUrl; a null otherUrl is rendered by the
                // string template as the literal text null.
                val catelog = "/dc/${UserInfoStore.tenantId}${if (dataType == MultipleDrawerSelectPop.DataType.OTHER) otherUrl else dataType.getHttpUrl2()}"
                val request = PostRequest()
                request.addParams(map)
                request.addParam2("token", UserInfoStore.getToken())
                request.addParam2("pageNum", page)
                request.addParam2("pageSize", 35)
                request.addParam2("qName", search)
                val service = request.getService()
                val url = "${request.getBaseUrl()}$catelog"
                val response = service.post(url, request.getParams(), request.params2)
                val converter = request.getConverter()
                val body = converter.encode(response)
                val type = object : TypeHolder<ApiResponse<ListPageData<CommonDrawerSelectBean>?>>() {}.type
                val result = when {
                    type == String::class.java ->
                        body?.string() as ApiResponse<ListPageData<CommonDrawerSelectBean>?>
                    type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                        body?.bytes() as ApiResponse<ListPageData<CommonDrawerSelectBean>?>
                    type == Response::class.java ->
                        response as ApiResponse<ListPageData<CommonDrawerSelectBean>?>
                    else ->
                        converter.parse<ApiResponse<ListPageData<CommonDrawerSelectBean>?>>(body, type)
                }
                // Like ordinal 2, the server's page is returned as it comes, so its paging follows
                // the pageNum and pageSize sent above.
                result.unwrap()
            }
        }
    }

}
