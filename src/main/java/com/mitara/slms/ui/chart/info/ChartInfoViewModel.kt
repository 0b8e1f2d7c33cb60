/*
 * Keeps the selected report's identity and filter state, and loads its chart data into LiveData
 * for the screen. updateInfo drives the flow. getFilter first settles the evaluation scheme id and
 * its topic list. Then either the plain chart or the evaluation chart is fetched, depending on
 * whether that id is set. Both loaders report through chartQueryResult whether data exists, and
 * failures reach it through the shared exception handler.
 */
package com.mitara.slms.ui.chart.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chart.data.info.ChartInfoRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartCustomizeData
import com.mitara.slms.bean.ChartQueryData
import com.mitara.slms.bean.ChartTypeSelectData
import com.mitara.slms.bean.ConditionsParam
import com.mitara.slms.bean.EvaluateQueryData
import com.mitara.slms.bean.QueryData
import com.mitara.slms.bean.TopicListData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 报表业务逻辑处理
 */
class ChartInfoViewModel : BaseViewModel() {
    val repository = ChartInfoRepository()
    /** 报表类型 */
    var chartType = 0
    /** 报表id */
    var chartId: String? = null
    /** 报表标题 */
    var chartTitle: String? = null
    /** 报表编码 */
    var chartCode: String? = null
    /** 报表详细 */
    var chartDesc: String? = null
    /** 报表名称 */
    var chartName: String? = null
    /**
     * Source of settingId when conditions is empty, so its first extra condition must hold a
     * non-empty list.
     */
    var customizeData: ChartCustomizeData? = null
    /** 评估方案id */
    var settingId: String? = null
    /**
     * Sent with both chart queries, and an entry named "settingId" also chooses the evaluation
     * scheme.
     */
    var conditions: ArrayList<ConditionsParam> = arrayListOf()
    /**
     * Topics of the current settingId, reloaded only when that id changes.
     */
    var topicList: MutableList<TopicListData> = arrayListOf()
    val chartQueryResult = MutableLiveData<ApiResponse<ChartQueryData>>()
    val boolResult = MutableLiveData<ApiResponse<Boolean>>()
    val queryResult = MutableLiveData<ApiResponse<QueryData>>()
    val evaluateResult = MutableLiveData<ApiResponse<List<EvaluateQueryData>?>>()
    val chartTypeList = mutableListOf<ChartTypeSelectData>()
    /**
     * Passed to the launch in updateInfo, so an exception from that coroutine or its async child
     * ends up as an error on chartQueryResult.
     */
    val exceptionHandler: CoroutineExceptionHandler = ChartInfoExceptionHandler(this)

    /**
     * 刷新配置及图表数据
     */
    fun updateInfo(async: Boolean = false, needCache: Boolean = false) {
        viewModelScope.launch(exceptionHandler) {
            if (async) {
                // The parent does not wait for this child, so the check below may still see the
                // old settingId and topicList.
                launch { getFilter() }
            } else {
                getFilter()
            }
            if (settingId.isNullOrEmpty()) {
                getChartInfo(needCache)
            } else {
                getEvaluateChartInfo()
            }
        }
    }

    suspend fun getChartInfo(needCache: Boolean) {
        val info = repository.getChartInfo(needCache, chartType, chartId, conditions)
        // A null info yields ChartQueryData(null, false), which tells observers there is no chart.
        chartQueryResult.value = ApiResponse.success("成功", ChartQueryData(info?.msg, info != null))
        queryResult.value = ApiResponse.success("成功", info)
    }

    suspend fun getEvaluateChartInfo() {
        // With no topics there is nothing to query, so an empty result is posted without calling
        // the repository.
        if (topicList.isEmpty()) {
            chartQueryResult.postValue(ApiResponse.success("成功", ChartQueryData(null, false)))
            evaluateResult.postValue(ApiResponse.success("成功", null))
            return
        }
        val infos = repository.getEvaluateChartInfo(
            chartId = settingId,
            yList = topicList,
            conditionsList = conditions
        )
        // The flag is true only when the list is non-null and has at least one entry.
        chartQueryResult.postValue(ApiResponse.success("成功", ChartQueryData(null, !infos.isNullOrEmpty())))
        evaluateResult.postValue(ApiResponse.success("成功", infos))
    }

    /**
     * 更新数据筛选项
     */
    suspend fun getFilter() {
        if (conditions.isEmpty()) {
            // The first element of this list becomes settingId, and topics are fetched again only
            // when it differs from the current id.
            val id = customizeData?.extraConditions?.get(0)?.value as List<*>
            if (settingId != id[0].toString()) {
                settingId = id[0].toString()
                topicList.clear()
                topicList.addAll(repository.getTopicList(key = settingId) ?: listOf())
            }
            return
        }

        for (conditionsParam in conditions) {
            if (conditionsParam.field_name == "settingId") {
                // Matching entries are checked in order, so the last one wins. For example, with
                // the current id "B" and an entry "A", the id becomes "A" and topics reload, and a
                // later call with "A" skips the fetch.
                if (settingId != conditionsParam.value as String) {
                    settingId = conditionsParam.value
                    topicList.clear()
                    // A null list from the repository leaves topicList empty.
                    topicList.addAll(repository.getTopicList(key = settingId) ?: listOf())
                }
            }
        }
    }

    /** One topic's evaluation chart by the picked statistic ("scores", "labels") and label ids. */
    suspend fun queryEvaluation(topic: TopicListData?, optionId: String, checkPos: List<Int>): ApiResponse<List<EvaluateQueryData>> =
        ApiResponse.success("成功", repository.getEvaluateChartInfo(true, topic, optionId, settingId, conditionsList = conditions, weightList = checkPos))
}
