/*
 * Fetches the option strings for one form field from the advanced-search pull-or-choice endpoint
 * and wraps each one as an AdvancedSearchPullOrChoiceBean. Set formId and fieldName before calling
 * getList, because they become the POST parameters. keyword is never sent to the server; it only
 * filters the returned strings on the client.
 */
package app.customform.advancedsearch.repository

import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import com.mitara.base.ext.unwrapData
import com.mitara.slms.bean.AdvancedSearchPullOrChoiceBean
import com.mitara.slms.bean.ApiResponse
import okhttp3.Response as HttpRawResponse
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

//高级列表筛选. 拉单或选单
class AdvancedSearchPullOrChoiceRepository : SelectOptionsHolder() {

    var formId: String? = null
    var fieldName: String? = null
    var keyword: String? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun getList(): List<AdvancedSearchPullOrChoiceBean> {

        // Starts empty, so if unwrapData yields no data the caller gets an empty list, not null.
        val list:ArrayList<AdvancedSearchPullOrChoiceBean> = arrayListOf()
        val path = ApiEndpoint.GET_CUSTOM_FORM_ADVANCED_SEARCH_PULL_OR_CHOICE_LIST.path
        val request = PostRequest()
        request.addParam2("formId",formId)
        request.addParam2("fieldName",fieldName)
        val executor = request.getService()
        val url = request.getBaseUrl() + path
        val response = executor.post(url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The token gives ApiResponse<List<String>>, a parameterized type, so the String,
        // byte-array and raw-response branches below never match it and the converter branch
        // parses the body.
        val type: Type = ApiResponseStringListToken().type
        //按目标类型取结果: 字符串, 字节数组, 原始响应, 其余交给转换器
        val apiResponse = when {
            type == String::class.java -> body?.string() as ApiResponse<List<String>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<List<String>?>
            type == HttpRawResponse::class.java -> response as ApiResponse<List<String>?>
            else -> converter.parse<Any?>(body, type) as ApiResponse<List<String>?>
        }
        //关键字为空时全部保留, 否则只保留包含关键字的项
        unwrapData(apiResponse)?.forEach {
            // A null keyword and an empty one both keep every item. Otherwise matching is
            // case-sensitive: keyword "ab" keeps "xaby" but drops "AB".
            if(keyword.isNullOrEmpty()){
                list.add(AdvancedSearchPullOrChoiceBean(it))
            } else{
                if(it.contains(keyword?:"",false)) {
                    list.add(AdvancedSearchPullOrChoiceBean(it))
                }
            }
        }


        return list
    }
}
