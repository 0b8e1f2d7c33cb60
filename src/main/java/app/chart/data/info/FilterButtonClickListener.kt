/*
 * Handles the filter button. Without a chart description, it unchecks the filter checkbox.
 * Otherwise it primes ChartFilterPopupView with the current chart code, id and description, then
 * opens it under the tapped view. FilterCheckboxUpdater syncs the checkbox once the popup shows.
 */
package app.chart.data.info

import android.view.View
import app.client.internal.showPopupAnchored
import com.mitara.slms.ui.chart.info.ChartInfoFragment
import com.mitara.slms.ui.chart.info.popup.more.ChartFilterPopupView

class FilterButtonClickListener internal constructor(
    private val fragment: ChartInfoFragment,
    private val filterPopup: ChartFilterPopupView,
    private val filterCallback: FilterCheckboxUpdater
) : View.OnClickListener {
    override fun onClick(v: View) {
        val value = fragment.viewModel.chartDesc
        if (value == null || value.isEmpty()) {
            // nothing selected yet, so the filter stays unchecked
            fragment.binding.checkboxSelectorFilter.setChecked(false)
        } else {
            // All three values are read at click time, so the popup matches the chart shown now.
            filterPopup.setTypeId(fragment.viewModel.chartCode)
            filterPopup.setType(fragment.viewModel.chartId)
            filterPopup.setSelectId(fragment.viewModel.chartDesc)
            filterPopup.showPopupAnchored(anchor = v, callback = filterCallback)
        }
    }
}
