/*
 * Loads the default chart state. It fetches the type filter groups and copies id, configTypeId and
 * type from the selected entry into chartDesc, chartCode and chartId, then requests the chart
 * config with them. When chartId is "5" it also resolves settingId and reloads topicList. It then
 * refills chartTypeList and either posts empty results or calls getEvaluateChartInfo or
 * getChartInfo(false).
 */
package app.chart.data.info

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.chart.info.ChartInfoViewModel

/**
 * 获取默认图表数据
 * 拉取图表类型筛选数据，找到默认选中的类型，并获取该类型下的图表配置信息
 */
suspend fun ChartInfoViewModel.getDefaultInfo() {
    val chartTypeBeans = repository.getChartTypeFilterData(chartId, exceptionHandler)
    for (bean in chartTypeBeans) {
        for (typeList in bean.typeList) {
            // When several entries are selected the last one wins; with none, the previous values
            // stay.
            if (typeList.select) {
                chartDesc = typeList.id
                chartCode = typeList.configTypeId
                chartId = typeList.type
            }
        }
    }
    // A null description or code is sent as an empty string.
    val response = repository.getChartConfig(exceptionHandler, chartDesc.orEmpty(), chartCode.orEmpty())
    customizeData = response.chartCustomizeData
    chartType = if (customizeData != null) customizeData!!.sort else 0

    if ("5" == chartId) {
        val conditions = customizeData?.extraConditions
        // Without extra conditions the setting id is kept; otherwise the first one's value must be a
        // non-empty list whose first element is the setting id.
        if (conditions != null) {
            settingId = (conditions.get(0)?.value as List<*>)[0].toString()
        }
        topicList.clear()
        val appointedTopicList = repository.getTopicList(key = this.settingId)
        topicList.addAll(appointedTopicList ?: emptyList())
    }

    this.conditions.clear()
    chartTypeList.clear()
    chartTypeList.addAll(chartTypeBeans)

    // With no selected description, both results report empty and no chart query runs.
    if (chartDesc.isNullOrEmpty()) {
        boolResult.value = ApiResponse.success("成功", false)
        chartQueryResult.value = ApiResponse.success("成功", null)
    } else {
        boolResult.value = ApiResponse.success("成功", customizeData != null)
        if ("5" == chartId) {
            getEvaluateChartInfo()
        } else {
            getChartInfo(false)
        }
    }
}
