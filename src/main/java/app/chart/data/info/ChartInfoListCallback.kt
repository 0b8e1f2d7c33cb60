/*
 * Receives the conditions picked in a popup and replaces the view model's conditions with them. It
 * then resets the popup and reloads chart info from scratch.
 */
package app.chart.data.info

import com.mitara.slms.ui.chart.info.ChartInfoFragment

class ChartInfoListCallback(private val fragment: ChartInfoFragment) : Function1<List<String>?, Unit> {

    override fun invoke(conditions: List<String>?) {
        fragment.viewModel.conditions.clear()
        // A null list just empties the conditions before the reload.
        fragment.viewModel.conditions.addAll(conditions ?: emptyList())
        fragment.apply {
            resetPopup()
            viewModel.loadChartInfo(refresh = true)
        }
    }

}
