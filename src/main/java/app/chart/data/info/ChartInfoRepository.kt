/*
 * Fetches chart settings and chart data for the report screens over HTTP and reshapes the replies
 * for display. A chart loads in two stages: getChartConfig fills the shared chartConfig with the
 * saved customization and the field list. Then getChartInfo or getEvaluateChartInfo merge that
 * saved state with the user's current filters into a request body. Each request builds its URL
 * from the tenant id and an endpoint path, sends it through the request object's service, and
 * parses the reply into an ApiResponse whose data is unwrapped. Category and topic lists for the
 * filter pop-ups come from separate calls.
 */
package app.chart.data.info

import app.net.http.ApiEndpoint as ApiUrl
import com.google.gson.reflect.TypeToken
import app.core.module.popup.options.SelectOptionsHolder
import app.evaluation.topic.EvaluationTopicRepository
import com.google.gson.reflect.TypeToken as ResponseType
import http.request.get.GetRequest
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import kotlin.collections.arrayListOf as createEmptyArrayList
import com.mitara.base.ext.unwrapData as dataOrThrow
import com.mitara.base.ext.throwError as throwResponseError
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartConfig
import com.mitara.slms.bean.ChartCustomizeData
import com.mitara.slms.bean.ChartData
import com.mitara.slms.bean.ChartTypeAllData
import com.mitara.slms.bean.ChartTypeListData
import com.mitara.slms.bean.ChartTypeSelectData
import com.mitara.slms.bean.ConditionsParam
import com.mitara.slms.bean.EvaluateQueryData
import com.mitara.slms.bean.FieldInfo
import com.mitara.slms.bean.FieldsParam
import com.mitara.slms.bean.QueryData
import com.mitara.slms.bean.TopicListData
import http.request.post.PostRequest
import java.lang.reflect.GenericArrayType
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.Response

/**
 * Keeps state across calls: the last loaded chart id, the last type id and the chartConfig they
 * produced. Reusing one instance for the same chart therefore skips reloading.
 */
class ChartInfoRepository : SelectOptionsHolder() {

    /**
     * Source of the evaluation topic list read by getTopicList.
     */
    private val remoteSource = EvaluationTopicRepository()

    //region 模板初始数据
    suspend fun getChartConfig(
        handler: CoroutineExceptionHandler,
        chartType: String,
        chartId: String,
    ): ChartConfig {
        // The loaded config fills the chartConfig property, which getChartInfo and
        // getEvaluateChartInfo read later, so this must finish before them for the saved settings
        // to apply.
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher, and the handler is handed to each of the two parallel
            // loads inside.
            loadChartConfig(handler, chartId, chartType)
        }
        return chartConfig
    }
    //endregion

    //region 获取图表数据
    suspend fun getChartInfo(
        isCurSort: Boolean,
        cur: Any?,
        chartType: String?,
        conditionsList: List<ConditionsParam>,
    ): QueryData? {
        // Request body map where a later write replaces an earlier one under the same key. This is
        // how the current filters below take precedence over the saved settings.
        val params = HashMap<String, Any?>()
        with(UserInfoStore) {
            params["token"] = getToken()
            params["appId"] = tenantId
        }
        // The saved customization supplies the defaults; if none was loaded, these keys stay
        // absent unless a filter below sets them.
        chartConfig.chartCustomizeData?.apply {
            params["category"] = category
            params["conditions"] = conditions
            params["reportName"] = name
            params["export"] = false
            params["searchConditionShip"] = searchConditionShip
            params["startCountTime"] = startCountTime
            params["endCountTime"] = endCountTime
            params["accumulate"] = accumulate
            params["x"] = x
            params["y"] = y
        }
        // Sort precedence is the caller's cur, then the saved sort, then 0; e.g. cur null and
        // saved sort null sends 0.
        params["sort"] = cur ?: (chartConfig.chartCustomizeData?.sort ?: 0)
        with(chartConfig) {
            // Translates the saved x field value into its display label; if several entries match,
            // the last one wins.
            fieldInfo?.x?.forEach {
                if (chartCustomizeData?.x == it.value) {
                    params["horizontalAxis"] = it.label
                }
            }
            val verticalAxis = ArrayList<String>()
            // Labels follow the order of the saved y values, using "--" when a matching field has
            // no label. A y value with no matching field adds nothing.
            chartCustomizeData?.y?.forEach { y ->
                fieldInfo?.y?.forEach {
                    if (y == it.value) {
                        verticalAxis.add(it.label ?: "--")
                    }
                }
            }
            // Replaced below when a y filter is present.
            params["verticalAxis"] = verticalAxis
        }

        //筛选查询
        val conditionsParams = ArrayList<ConditionsParam>()
        conditionsParams.clear()
        var isExtraConditions = false
        var x: String? = null
        var y: String? = null
        // Each filter either overrides a request key (x, y, accumulate, countTime) or is passed
        // through as an extra condition.
        conditionsList.forEach {
            when (it.field_name) {
                "x" -> {
                    params["x"] = it.value
                    //参数里有x轴的话,查找打包label
                    if (chartConfig.fieldInfo != null) {
                        chartConfig.fieldInfo!!.x?.forEach { field ->
                            if (it.value == field.value) {
                                params["horizontalAxis"] = field.label
                            }
                        }
                    }
                    // Kept for the axis-equality check further down.
                    x = it.value.toString()
                }

                "y" -> {
                    val list = ArrayList<Any>()
                    val verticalAxis = ArrayList<String>()
                    // A list value sends every item; e.g. ["a","b"] sends both with their labels,
                    // while y stays null so the saved y is used for the equality check. A single
                    // value is wrapped in a one-item list, with null becoming an empty string.
                    if (it.value is List<*>) {
                        list.addAll(it.value as List<Any>)
                    } else {
                        list.add(it.value ?: "")
                        y = it.value.toString()
                    }
                    list.forEach { v ->
                        chartConfig.fieldInfo?.y?.forEach { f ->
                            if (v == f.value) {
                                verticalAxis.add(f.label ?: "--")
                            }
                        }
                    }
                    params["y"] = list
                    params["verticalAxis"] = verticalAxis
                }

                "accumulate" -> {
                    // The filter carries the flag as a value, and only one equal to the string "1"
                    // turns accumulation on.
                    params["accumulate"] = it.value == "1"
                }

                "countTime" -> {
                    val timeList = it.value
                    if (timeList is List<*>) {
                        // Only a two-item [start, end] list is applied; any other size leaves the
                        // saved range in place.
                        if (timeList.size == 2) {
                            params["startCountTime"] = timeList[0]
                            params["endCountTime"] = timeList[1]
                        }
                    }
                }

                else -> {
                    //包含 serviceType 条件时不追加保存的筛选条件
                    if (chartType == "4" && it.field_name == "serviceType") {
                        // For chart type "4", a serviceType filter means the saved extra
                        // conditions are left out entirely.
                        isExtraConditions = true
                    }
                    conditionsParams.add(it)
                }
            }
        }
        //使用保存的筛选条件
        if (!isExtraConditions) {
            if (!chartConfig.chartCustomizeData?.extraConditions.isNullOrEmpty()) {
                //以前保存的筛选条件也需要处理
                chartConfig.chartCustomizeData?.extraConditions?.forEach {
                    // Saved conditions are changed in place on the shared config: a blank operator
                    // becomes "ins" and the grouping fields are set to fixed values. The change
                    // therefore stays in chartConfig for later calls.
                    if (it.condition.isNullOrEmpty()) {
                        it.condition = "ins"
                    }
                    it.conditionFlag = 2
                    it.group = 1
                    it.groupRelationship = 1
                    it.groupFlag = false
                }
                conditionsParams.addAll(chartConfig.chartCustomizeData?.extraConditions ?: emptyList())
            }
        }

        //筛选条件
        params["extraConditions"] = conditionsParams
        // Fallbacks for the equality check use the saved x, and the saved y only when exactly one
        // is saved; e.g. a saved y of ["a","b"] leaves y null and isEqual false.
        if (x == null) {
            x = chartConfig.chartCustomizeData?.x
        }
        if (y == null) {
            if (!chartConfig.chartCustomizeData?.y.isNullOrEmpty()) {
                if (chartConfig.chartCustomizeData?.y?.size == 1) {
                    y = chartConfig.chartCustomizeData?.y!![0]
                }
            }
        }
        // True only when both axes name the same non-null field, e.g. x "a" and y "a".
        val isEqual = x != null && x == y
        // The URL is /dc/report/, then the tenant id, then the endpoint path.
        val chartUrl = StringBuffer().append("/dc/report/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.QUERY_CHART_DATA.path)
            .toString()
        val request = PostRequest()
        request.addParams(params)
        val requestBody = request.body
        // A prepared body is posted as it is; otherwise the form parameters in params2 are posted.
        val response = if (requestBody != null) {
            request.getService().postBody("${request.getBaseUrl()}$chartUrl", request.getParams(), request.queries, requestBody)
        } else {
            request.getService().post("${request.getBaseUrl()}$chartUrl", request.getParams(), request.queries, request.params2)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        //按声明的类型解析响应
        val type = object : ResponseType<ApiResponse<QueryData?>>() {}.type
        // The declared type is a parameterized ApiResponse, so it never equals String, Response or
        // a byte array type, and the converter.parse branch is the one taken.
        val apiResponse: ApiResponse<QueryData?> = when {
            type == String::class.java -> responseBody?.string() as ApiResponse<QueryData?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<QueryData?>
            type == Response::class.java -> response as ApiResponse<QueryData?>
            else -> converter.parse(responseBody, type)
        }
        // A null payload passes through, and this method then returns null.
        val body = apiResponse.dataOrThrow()
        val list = ArrayList<ChartData>()
        val leftList = ArrayList<String>()
        body?.list?.let { list.addAll(it) }
        // leftList gathers the first column: the first title, then the first cell of every row.
        // E.g. titles [Region, Count] and rows [[North,3],[South,5]] give [Region, North, South].
        body?.table?.titles?.forEachIndexed { index, s ->
            if (index == 0) leftList.add(s)
        }
        body?.table?.array?.forEach { list1 ->
            list1.forEachIndexed { index1, any ->
                if (index1 == 0) leftList.add(any)
            }
        }

        // The sort and axis-equality flags are only set for chart types "1" and "11".
        if (chartType == "1" || chartType == "11") {
            body?.apply {
                curSort = isCurSort
                isXYEqual = isEqual
            }
        }
        body?.chartList = list
        body?.leftList = leftList
        return body
    }
    //endregion

    //region 获取自定义报表分类
    suspend fun getChartTypeFilterData(
        reportId: String?,
        errorHandler: CoroutineExceptionHandler,
    ): List<ChartTypeSelectData> {
        val chartTypeUrl = StringBuffer().append("/report/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_CHART_TYPE_LIST.path)
            .toString()
        val request = GetRequest()
        request.addParam("parentId", reportId)
        request.addParam("platform", "app")
        val response = request.getService().get("${request.getBaseUrl()}$chartTypeUrl", request.getParams(), request.params)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        //按声明的类型解析响应
        val type = object : ResponseType<ApiResponse<List<ChartTypeAllData>?>>() {}.type
        val apiResponse: ApiResponse<List<ChartTypeAllData>?> = when {
            type == String::class.java -> responseBody?.string() as ApiResponse<List<ChartTypeAllData>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<List<ChartTypeAllData>?>
            type == Response::class.java -> response as ApiResponse<List<ChartTypeAllData>?>
            else -> converter.parse(responseBody, type)
        }
        // An absent list is treated as empty, so the method then returns an empty list.
        var itemList = apiResponse.dataOrThrow() ?: emptyList()
        val childList = withContext(Dispatchers.IO) {
            // Children are loaded on the IO dispatcher, and the result is matched to itemList by
            // position, so childList[i] belongs to itemList[i].
            with(ChartTypeListLoader(itemList, errorHandler)) { load() }.map { it.data }
        }
        // At most one child is preselected across all groups: the first child of the first
        // non-empty group. E.g. groups [], [a, b], [c] select only a.
        var staSelected = false
        val list = ArrayList<ChartTypeSelectData>()
        childList.forEachIndexed { index, children ->
            if (!staSelected && !children.isNullOrEmpty()) {
                children[0].select = true
                staSelected = true
            }
            list.add(
                ChartTypeSelectData(
                    itemList[index].name,
                    children ?: emptyList(),
                )
            )
        }
        return list
    }
    //endregion

    //region 满意度分析图表数据
    suspend fun getEvaluateChartInfo(
        reportCode: Boolean = false,
        x: TopicListData? = null,
        statisticalMethod: String = "scores",
        chartId: String?,
        yList: List<TopicListData?> = emptyList(),
        conditionsList:List<ConditionsParam> = emptyList(),
        weightList:List<Int> = emptyList(),
    ):List<EvaluateQueryData>? {
        val params = HashMap<String, Any?>()
        with(UserInfoStore) {
            params["token"] = getToken()
        }
        // Unlike getChartInfo, sort is fixed at 2 and settingId carries the chart id, but only
        // when a saved customization exists.
        chartConfig.chartCustomizeData?.apply {
            params["conditions"] = conditions
            params["reportName"] = name
            params["export"] = false
            params["searchConditionShip"] = searchConditionShip
            params["startCountTime"] = startCountTime
            params["endCountTime"] = endCountTime
            params["settingId"] = chartId//配置id
            params["sort"] = 2
        }
        //构造多个表格数据结构
        val feilds = ArrayList<FieldsParam>()
        // With reportCode set, one field is built from the x topic; otherwise one field is built
        // per y topic, in order. Each field holds one-item name and method lists and shares the
        // same weightList.
        if (reportCode) {
            val objectId = x?.id
            val name = x?.customName ?: ""
            val fieldName = createEmptyArrayList(name)
            val method = createEmptyArrayList(statisticalMethod)
            val fields = FieldsParam(objectId,fieldName,method,weightList)
            feilds.add(fields)
        }else{
            yList.forEach {
                val objectId = it?.id
                val name = it?.customName ?: ""
                val fieldName = createEmptyArrayList(name)
                val method = createEmptyArrayList(statisticalMethod)
                val fields = FieldsParam(objectId,fieldName,method,weightList)
                feilds.add(fields)
            }

        }

        params["fields"] = feilds
        //筛选查询
        val conditions = ArrayList<ConditionsParam>()
        conditionsList.forEach {
            // A createTime filter replaces the saved count range when it holds exactly two items.
            // A settingId filter is dropped, leaving the value set from chartId.
            when (it.field_name) {
                "createTime" -> {
                    val timeList = it.value
                    if (timeList is List<*>) {
                        if (timeList.size == 2) {
                            params["startCountTime"] = timeList[0]
                            params["endCountTime"] = timeList[1]
                        }
                    }
                }
                "settingId" -> {
                    //丢弃掉
                }
                else -> conditions.add(it)
            }
        }
        params["extraConditions"] = conditions

        val chartUrl = StringBuffer().append("/dc/report/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EVALUATE_CHART_DATA.path)
            .toString()
        val request = PostRequest()
        request.addParams(params)
        val requestBody = request.body
        val response = if (requestBody != null) {
            request.getService().postBody("${request.getBaseUrl()}$chartUrl", request.getParams(), request.queries, requestBody)
        } else {
            request.getService().post("${request.getBaseUrl()}$chartUrl", request.getParams(), request.queries, request.params2)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        //按声明的类型解析响应
        val type = object : ResponseType<ApiResponse<List<EvaluateQueryData>?>>() {}.type
        val apiResponse: ApiResponse<List<EvaluateQueryData>?> = when {
            type == String::class.java -> responseBody?.string() as ApiResponse<List<EvaluateQueryData>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<List<EvaluateQueryData>?>
            type == Response::class.java -> response as ApiResponse<List<EvaluateQueryData>?>
            else -> converter.parse(responseBody, type)
        }
        val body = apiResponse.dataOrThrow()
        // Each result entry is linked to the y topic with the same id, with the last match
        // winning. It also gets the same first-column leftList as in getChartInfo.
        body?.forEach {
            //setTopic
            yList.forEach { q->
                if(q?.id == it.id){
                    it.topic = q
                }
            }

            val leftList = ArrayList<String>()
            it.table?.titles?.forEachIndexed { index, s ->
                if (index == 0) leftList.add(s)
            }
            it.table?.array?.forEach { list1 ->
                list1.forEachIndexed { index1, any ->
                    if (index1 == 0) leftList.add(any)
                }
            }
            it.leftList = leftList
        }

        return body
    }
    //endregion

    //region  满意度评价分析筛选评价主题
    suspend fun getTopicList(evaluateCode: Boolean = false,key:String?): List<TopicListData>? {
        // Fetches only the first page of type "3" topics, with key passed through.
        val result = remoteSource.getEvaluateTopicList(evaluateCode, key, type = "3", pageNum = 1)
        // A failed call ends in throwResponseError with the server message. A null return means a
        // successful reply without a result.
        return if (result.isSuccessful) {
            result.data?.result
        } else throwResponseError(result.msg)
    }
    //endregion


    private suspend fun loadChartConfig(
        exceptionHandler: CoroutineExceptionHandler,
        selectId: String,
        selectTypeId: String
    ) = coroutineScope {
        // Both loads run in parallel and awaitAll waits for both. Each load skips its request when
        // its id matches the one already loaded.
        listOf(
            async(exceptionHandler) {
                // chartName holds the last requested chart id and is updated before the request is
                // sent.
                if (selectId == chartName) return@async
                chartName = selectId
                val url = StringBuffer()
                    .append("/report/").append(UserInfoStore.tenantId)
                    .append(ApiUrl.GET_CHART_CUSTOMIZE_DETAILS).toString()

                // Only the data part of the reply is kept, and it replaces the previous
                // customization.
                chartConfig
                    .chartCustomizeData = run {
                    val request = PostRequest()
                    request.addParam2("id", selectId)
                    request.addParam2("platform", "app")
                    val response = request.getService().post(request.getBaseUrl() + url, request.getParams(), request.params2)
                    val converter = request.getConverter()
                    val body = converter.encode(response)
                    val type = object : TypeToken<ApiResponse<ChartCustomizeData?>>() {}.type
                    // Raw text, raw bytes and the raw response are handed back as they are; anything else is converted
                    val result: ApiResponse<ChartCustomizeData?> = when {
                        type == String::class.java -> body?.string() as ApiResponse<ChartCustomizeData?>
                        type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                            body?.bytes() as ApiResponse<ChartCustomizeData?>
                        type == Response::class.java -> response as ApiResponse<ChartCustomizeData?>
                        else -> converter.parse(body, type)
                    }
                    result
                }.data
            },
            async(exceptionHandler) {
                // chartType holds the last requested type id and is the cache key for fieldInfo.
                if (selectTypeId == chartType) return@async
                chartType = selectTypeId
                val url = StringBuffer()
                    .append("/report/")
                    .append(UserInfoStore.tenantId)
                    .append(ApiUrl.GET_CHART_FIELD_INFO).toString()


                // Field list for the type, whose x and y entries map field values to axis labels
                // in getChartInfo.
                chartConfig.fieldInfo = run {
                    val request = PostRequest()
                    request.addParam2("typeId", selectTypeId)
                    val response = request.getService().post(request.getBaseUrl() + url, request.getParams(), request.params2)
                    val converter = request.getConverter()
                    val body = converter.encode(response)
                    val type = object : TypeToken<ApiResponse<FieldInfo?>>() {}.type
                    val result: ApiResponse<FieldInfo?> = when {
                        type == String::class.java -> body?.string() as ApiResponse<FieldInfo?>
                        type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                            body?.bytes() as ApiResponse<FieldInfo?>
                        type == Response::class.java -> response as ApiResponse<FieldInfo?>
                        else -> converter.parse(body, type)
                    }
                    result
                }.data
            }
        ).awaitAll()
    }

    /**
     * Cache keys for loadChartConfig, empty until the first load.
     */
    private var chartName = ""
    private var chartType = ""

    /**
     * Shared state written by loadChartConfig and read, and partly modified, by both chart
     * queries.
     */
    var chartConfig: ChartConfig = ChartConfig()


    class ChartTypeAllDataToken : TypeToken<ApiResponse<List<ChartTypeAllData>>>()

    class QueryDataToken : TypeToken<ApiResponse<QueryData>>()

    class ChartTypeListDataToken : TypeToken<ApiResponse<List<ChartTypeListData>>>()
}
