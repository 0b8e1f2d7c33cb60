/*
 * Handles a choice from the chart type popup. It shows the item's name, stores its id,
 * configTypeId and type on the view model and calls showPopupView. It then reloads the chart
 * config in viewModelScope and dispatches to getEvaluateChartInfo for type "5" or
 * getChartInfo(false) otherwise.
 */
package app.chart.data.info

import androidx.lifecycle.viewModelScope
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartTypeListData
import com.mitara.slms.ui.chart.info.ChartInfoFragment
import com.mitara.slms.ui.chart.info.popup.selectType.SelectorChartTypePopupView
import kotlinx.coroutines.launch

/**
 * 类型选择弹窗回调
 */
class TypeSelectedHandler(private val fragment: ChartInfoFragment) :
    SelectorChartTypePopupView.ChartTypeSelectListener {

    override fun onSelected(item: ChartTypeListData) {
        fragment.binding!!.secondCheckBox.text = item.name
        // This check runs before chartDesc is overwritten. Picking a different type unchecks
        // firstCheckBox; re-picking the same type keeps it and clears its conditions.
        if (fragment.viewModel.chartDesc != item.id) {
            fragment.binding!!.firstCheckBox.isChecked = false
        } else {
            fragment.viewModel.conditions.clear()
        }
        fragment.viewModel.chartDesc = item.id
        fragment.viewModel.chartCode = item.configTypeId
        fragment.viewModel.chartId = item.type
        fragment.showPopupView()

        val model = fragment.viewModel
        // 按所选类型重新获取图表配置
        model.viewModelScope.launch(model.exceptionHandler) {
            val response = model.repository.getChartConfig(model.exceptionHandler, model.chartDesc.orEmpty(), model.chartCode.orEmpty())
            model.customizeData = response.chartCustomizeData
            // Unlike getDefaultInfo, this path leaves settingId and topicList as they were.
            model.chartType = model.customizeData?.sort ?: 0
            model.boolResult.value = ApiResponse.success("成功", model.customizeData != null)
            if ("5" == model.chartId) {
                model.getEvaluateChartInfo()
            } else {
                model.getChartInfo(false)
            }
        }
    }
}
