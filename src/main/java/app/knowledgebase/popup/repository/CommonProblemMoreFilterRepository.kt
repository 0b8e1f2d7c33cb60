/*
 * Builds the five field descriptions for a more-filter popup: two fixed multi-choice fields, a
 * fault type picker, a location picker and a free text field. getMoreFilterViewItems first runs
 * the two fetch methods concurrently on the IO dispatcher. Each fetch refills its own list field.
 * The same list instances are then handed to the picker entries. Both fetches post to an endpoint
 * path ending in "/dc/" plus the tenant id, decode the body with the request's converter and
 * unwrap the payload.
 */
package app.knowledgebase.popup.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCChoiceData
import com.mitara.slms.bean.DCChoiceItemData
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFaultTypeData
import com.mitara.slms.bean.DCUrlData
import com.mitara.slms.bean.DCUrlItemData
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import com.mitara.base.ext.unwrapData
import kotlinx.coroutines.Dispatchers
import okhttp3.Response

class CommonProblemMoreFilterRepository: SelectOptionsHolder() {
    /**
     * A TypeToken subclass keeps its full generic type at runtime, so the converter can parse the
     * nested ApiResponse of a nullable list. Both tokens describe the same type.
     */
    private class FaultTypeTypeToken : TypeToken<ApiResponse<List<DCUrlItemData>?>>() {}
    private class WarningLocationTypeToken : TypeToken<ApiResponse<List<DCUrlItemData>?>>() {}

    /**
     * Filled only by getFaultType and passed by reference into the fault type entry. Calling clear
     * before addAll makes a repeat fetch replace the contents rather than append to them.
     */
    private val faultTypeItems = mutableListOf<DCUrlItemData>()
    private val warningLocationItems = mutableListOf<DCUrlItemData>()

    /**
     * awaitAll waits for both fetches before any entry is built, so both lists are filled when
     * handed over. If either fetch fails, awaitAll throws and no list is returned.
     */
    suspend fun getMoreFilterViewItems(handler: CoroutineExceptionHandler): List<DCData> {
        withContext(Dispatchers.IO) {
            listOf(
                async(handler) { getFaultType() },
                async(handler) { getWarningLocation() },
            ).awaitAll()
        }
        return mutableListOf<DCData>().apply {
            // The choice values here are the integers 1 and 0, while the next field uses the
            // Booleans true and false.
            add(
                DCData(
                    type = "multi_choice",
                    choiceData = DCChoiceData(
                        choiceList = listOf<DCChoiceItemData>(
                            DCChoiceItemData(text = "归档结案", value = 1),
                            DCChoiceItemData(text = "手动录入", value = 0),
                        ),
                    ),
                    fieldName = "origin",
                    title = "资料来源",
                )
            )
            add(
                DCData(
                    type = "multi_choice",
                    choiceData = DCChoiceData(
                        choiceList = listOf<DCChoiceItemData>(
                            DCChoiceItemData(text = "公开", value = true),
                            DCChoiceItemData(text = "不公开", value = false),
                        ),
                    ),
                    fieldName = "common",
                    title = "资料权限",
                )
            )
            // The entry binds the field warningTypeId together with the companion field
            // otherTypeContent. It holds the live faultTypeItems list rather than a snapshot of
            // it.
            add(
                DCData(
                    type = "faultType",
                    faultTypeData = DCFaultTypeData("warningTypeId", "otherTypeContent", faultTypeItems),
                    fieldName = "warningTypeId",
                    title = "归属类型",
                    hint = "请选择",
                    required = false,
                )
            )
            // warningLocationItems is passed live, so a later call to getWarningLocation changes
            // what this entry lists.
            add(
                DCData(
                    type = "urlMap",
                    urlData = DCUrlData(dataList = warningLocationItems),
                    fieldName = "warningLocationId",
                    title = "发生位置",
                    hint = "请选择",
                    required = false,
                )
            )
            add(
                DCData(
                    type = "text",
                    fieldName = "warningContent",
                    title = "报警内容",
                    hint = "请输入",
                )
            )
        }
    }

    suspend fun getWarningLocation(): List<DCUrlItemData> {
        val apiUrl = buildString {
            append(ApiEndpoint.GET_WARNING_LOCATION)
            append("/dc/")
            append(UserInfoStore.tenantId)
        }
        val request = PostRequest()
        // The post carries the default params of the PostRequest that was just created.
        val response = request.getService().post("${request.getBaseUrl()}$apiUrl", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The token supplies the parameterized type that decides which branch of the when below
        // runs.
        val type = WarningLocationTypeToken().type
        // Raw string, raw bytes and the raw response are handed back as they are; anything else is parsed.
        val apiResponse: ApiResponse<List<DCUrlItemData>?> = when {
            type == String::class.java -> body?.string() as ApiResponse<List<DCUrlItemData>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<List<DCUrlItemData>?>
            type == Response::class.java -> response as ApiResponse<List<DCUrlItemData>?>
            else -> converter.parse<ApiResponse<List<DCUrlItemData>?>>(body, type)
        }
        val data: List<DCUrlItemData>? = unwrapData(apiResponse)
        warningLocationItems.clear()
        warningLocationItems.addAll(data.orEmpty())
        // Returns the field itself, so the caller shares the mutable list that the filter entry
        // also holds.
        return warningLocationItems
    }

    /**
     * Works like getWarningLocation, but calls the fault type endpoint and fills faultTypeItems.
     */
    suspend fun getFaultType(): List<DCUrlItemData> {
        val apiUrl = buildString {
            append(ApiEndpoint.GET_FAULT_TYPE)
            append("/dc/")
            append(UserInfoStore.tenantId)
        }
        val request = PostRequest()
        val response = request.getService().post("${request.getBaseUrl()}$apiUrl", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = FaultTypeTypeToken().type
        // Raw string, raw bytes and the raw response are handed back as they are; anything else is parsed.
        val apiResponse: ApiResponse<List<DCUrlItemData>?> = when {
            type == String::class.java -> body?.string() as ApiResponse<List<DCUrlItemData>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<List<DCUrlItemData>?>
            type == Response::class.java -> response as ApiResponse<List<DCUrlItemData>?>
            else -> converter.parse<ApiResponse<List<DCUrlItemData>?>>(body, type)
        }
        val data: List<DCUrlItemData>? = unwrapData(apiResponse)
        // Clearing first keeps the list holding exactly the latest response.
        faultTypeItems.clear()
        faultTypeItems.addAll(data.orEmpty())
        return faultTypeItems
    }
}
