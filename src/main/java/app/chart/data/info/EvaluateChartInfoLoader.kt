/*
 * Fetches evaluation chart data through the view model's repository and emits it to the flow
 * collector as one success response. The setting id and extra conditions come from the view model,
 * while the topic, type and scores come from the constructor.
 */
package app.chart.data.info

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.TopicListData
import com.mitara.slms.ui.chart.info.ChartInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 拉取图表数据并发送成功结果
 */
class EvaluateChartInfoLoader(
    private val model: ChartInfoViewModel,
    private val topicData: TopicListData?,
    private val type: String?,
    private val scores: List<*>?
) {

    suspend fun FlowCollector<ApiResponse<*>>.load() {
        emit(ApiResponse.success(
            result = model.repository.getEvaluateChartInfo(
                lime = true,
                topicData = topicData,
                swapCode = type,
                settingId = model.settingId,
                extraConditions = model.conditions,
                scores = scores,
            )
        ))
    }
}
