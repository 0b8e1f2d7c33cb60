package app.chart.data.info

import app.core.feature.api.ApiUrl
import app.user.session.UserInfoStore
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartConfig
import com.mitara.slms.bean.ChartCustomizeData
import com.mitara.slms.bean.ChartTypeAllData
import com.mitara.slms.bean.ChartTypeListData
import com.mitara.slms.bean.FieldInfo
import com.mitara.slms.bean.QueryData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import o0000o0.o0000
import java.lang.reflect.GenericArrayType

class ChartInfoRepository {

    /**
     * Loads the customize details for selectId and the field info for selectTypeId, skipping
     * either request when its id matches the one stored by the previous call.
     */
    private suspend fun getChartConfig(
        exceptionHandler: CoroutineExceptionHandler,
        selectId: String,
        selectTypeId: String
    ) = coroutineScope {
        // Both requests run concurrently and write different fields of chartConfig; awaitAll
        // returns only after both finish and rethrows the first failure.
        listOf(
            async(exceptionHandler) {
                if (selectId == chartName) return@async
                // The id is stored before the request is sent, so a later call with the same id
                // returns here even if this request failed.
                chartName = selectId
                // Path is "/report/" + tenant id + endpoint, e.g. tenant 42 gives "/report/42"
                // followed by GET_CHART_CUSTOMIZE_DETAILS.
                val url = StringBuffer()
                    .append("/report/").append(UserInfoStore.getTenantId())
                    .append(ApiUrl.GET_CHART_CUSTOMIZE_DETAILS).toString()

                chartConfig
                    .chartCustomizeData = run {
                    val request = PostRequest()
                    request.add("id", selectId)
                    request.add("platform", "app")
                    val response = request.service().post(request.baseUrl() + url, request.headers(), request.params)
                    val converter = request.converter()
                    val body = converter.getBody(response)
                    // The anonymous subclass keeps the generic arguments at runtime, so the
                    // converter knows to build ApiResponse<ChartCustomizeData?>.
                    val type = object : TypeToken<ApiResponse<ChartCustomizeData?>>() {}.type
                    // Raw text, raw bytes and the raw response are handed back as they are; anything else is converted
                    val result: ApiResponse<ChartCustomizeData?> = when {
                        type == String::class.java -> body?.OooOOo0() as ApiResponse<ChartCustomizeData?>
                        type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                            body?.OooO0O0() as ApiResponse<ChartCustomizeData?>
                        type == o0000::class.java -> response as ApiResponse<ChartCustomizeData?>
                        else -> converter.convert(body, type)
                    }
                    result
                }.getData()
            },
            async(exceptionHandler) {
                if (selectTypeId == chartType) return@async
                chartType = selectTypeId
                val url = StringBuffer()
                    .append("/report/")
                    .append(UserInfoStore.getTenantId())
                    .append(ApiUrl.GET_CHART_FIELD_INFO).toString()


                chartConfig.fieldInfo = run {
                    val request = PostRequest()
                    request.add("typeId", selectTypeId)
                    val response = request.service().post(request.baseUrl() + url, request.headers(), request.params)
                    val converter = request.converter()
                    val body = converter.getBody(response)
                    val type = object : TypeToken<ApiResponse<FieldInfo?>>() {}.type
                    val result: ApiResponse<FieldInfo?> = when {
                        type == String::class.java -> body?.OooOOo0() as ApiResponse<FieldInfo?>
                        type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                            body?.OooO0O0() as ApiResponse<FieldInfo?>
                        type == o0000::class.java -> response as ApiResponse<FieldInfo?>
                        else -> converter.convert(body, type)
                    }
                    result
                }.getData()
            }
        ).awaitAll()
    }

    /**
     * Ids of the last requested config and field type, compared against to skip repeat fetches.
     */
    private var chartName = ""
    private var chartType = ""

    var chartConfig: ChartConfig = ChartConfig()


    /**
     * Named subclasses keep the full generic response types available at runtime for conversion.
     */
    class ChartTypeAllDataToken : TypeToken<ApiResponse<List<ChartTypeAllData>>>()

    class QueryDataToken : TypeToken<ApiResponse<QueryData>>()

    class ChartTypeListDataToken : TypeToken<ApiResponse<List<ChartTypeListData>>>()

}
