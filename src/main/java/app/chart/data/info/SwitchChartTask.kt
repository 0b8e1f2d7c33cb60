/*
 * Reloads the current chart's configuration and then refreshes the view model's data. A chart id
 * of "5" takes the evaluation path, which first reloads the topic list from a setting id. Any
 * other id fetches the chart info again directly.
 */
package app.chart.data.info

import com.mitara.slms.ui.chart.info.ChartInfoViewModel

/**
 * 切换图例任务
 */
class SwitchChartTask(

    /**
     * 图例信息界面ViewModel
     */
    private val model: ChartInfoViewModel,
) {

    /**
     * 执行切换图例事务
     */
    suspend fun run(){

        val customizeData = model.repository.getChartConfig(
            exceptionHandler = model.exceptionHandler,
            check = model.chartDesc,
            code = model.chartCode,
        ).chartCustomizeData

        model.conditions.clear()

        model.customizeData = customizeData

        // If the config or its sort is missing, the chart type falls back to 0.
        model.chartType = customizeData?.sort ?: 0

        model.conditions.clear()

        // 图例id不为"5"时直接重新拉取图表数据
        if (model.chartId !="5") {
            model
                .getChartInfo(remember = false)
        } else {
            // 取第一个额外条件的第一个值作为settingId
            val extraConditions = model.customizeData?.extraConditions?.getOrNull(0)?.value
            // The safe cast makes a value that is not a list count as empty.
            val values = extraConditions as? List<*>
            // Without a configured value there are no topics, so the evaluation chart shows no data.
            if (values.isNullOrEmpty()) {
                model.topicList.clear()
                model.getEvaluateChartInfo()
                return
            }
            // For example, a value list of [12, 30] sets settingId to "12".
            model.settingId = "${values[0]}"

            model.topicList.clear()
            model.topicList.addAll(
                model.repository
                    .getTopicList(
                        settingId = model.settingId
                    ).orEmpty()
            )

            model.getEvaluateChartInfo()
        }
    }



}
