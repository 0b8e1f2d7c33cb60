/*
 * Applies a filter result: stores it as the view model's base filter, resets paging before
 * starting a refresh, and checks the filter box only when any condition was chosen.
 */
package app.branelix.customform.list.handlers

import com.mitara.slms.ui.customForm.list.CustomFormListActivity

internal class FilterResultCallback(
    private val activity: CustomFormListActivity
) : Function2<Map<String, Any?>, List<*>, Unit> {
    override fun invoke(
        result: Map<String, Any?>,
        cond: List<*>
    ) {
        activity.viewModel.baseFilter = result
        activity.resetPaging()
        activity.setRefreshing(true)
        activity.bind.checkboxSelectorFilter.setChecked(cond.isEmpty().not())
    }
}
