/*
 * Fetches one page of evaluation topics from a POST endpoint and marks the ones already chosen.
 * evaluateTopicListTask calls getEvaluateTopicList, stops on a failed response, then sets select
 * on every returned item whose id matches an entry in selectedTopics. Because selectedTopics lives
 * on the repository across calls, choices made on earlier pages show as checked when later pages
 * load.
 */
package app.evaluation.topic

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.TopicListData
import http.request.post.PostRequest
import retrofit2.Response as HttpResponse
import java.lang.reflect.GenericArrayType

class EvaluationTopicRepository : SelectOptionsHolder() {

    var includeDeleted = false
    var settingId: String? = null
    val selectedTopics: MutableList<TopicListData> = mutableListOf()

    suspend fun evaluateTopicListTask(include_del: Boolean, settingId: String?, page_num: Int, page_size: Int): ListPageData<TopicListData>? {
        val apiResult = getEvaluateTopicList(include_del, settingId, pageNum = page_num, pageSize = page_size)
        // check throws IllegalStateException carrying the response message, so a failed page never
        // reaches the marking loop below.
        check(apiResult.isSuccessful){ apiResult.msg.toString() }

        // If data or result is null, nothing is marked and data is returned as is. Example: a page
        // with ids 3 and 5 and a selectedTopics entry with id 5 marks only the second item.
        apiResult.data?.result?.forEach { item ->
            selectedTopics.forEach { topic ->
                if (item.id == topic?.id) {
                    item.select = true
                }
            }
        }

        return apiResult.data
    }

    /**
     * Because pageNum is the last parameter, callers can name it and keep the type and pageSize
     * defaults, as evaluateTopicListTask does.
     */
    suspend fun getEvaluateTopicList(include_del: Boolean, settingId:String?, type: String? = "labels", pageSize:Int =15,pageNum: Int): ApiResponse<ListPageData<TopicListData>> {
        // The path is "/dc/", then the tenant id, then the endpoint. It is appended to
        // request.getBaseUrl() when the request executes.
        val url = with(StringBuilder()) {
            append("/dc/")
            append(UserInfoStore.tenantId)
            append(ApiEndpoint.GET_EVALUATE_TOPIC_LIST)
            toString()
        }
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("include_del", include_del)
        request.addParam2("settingId", settingId)
        request.addParam2("type", type)
        request.addParam2("page_size", pageSize)
        request.addParam2("page_num", pageNum)
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)

        val converter = request.getConverter()
        val body = converter.encode(response)
        // The token keeps the full generic type at runtime, so this value is a parameterized type
        // rather than a plain class, and only the final parse branch can match it.
        val responseType = TopicPageResponseToken().type
        // Decode the raw response according to the declared result type
        return if (responseType == String::class.java) {
            body?.string() as ApiResponse<ListPageData<TopicListData>>
        } else if (responseType is GenericArrayType
            && responseType.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<TopicListData>>
        } else if (responseType == HttpResponse::class.java) {
            response as ApiResponse<ListPageData<TopicListData>>
        } else {
            converter.parse(body, responseType)
        }
    }
}
