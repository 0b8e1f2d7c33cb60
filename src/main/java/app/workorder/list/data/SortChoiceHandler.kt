/*
 * Handles picking a sort option: it stores the option's value as the sort order, shows its label,
 * switches the layout and starts a refresh.
 */
package app.workorder.list.data

import android.view.View
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class SortChoiceHandler(
    private val activity: WorkOrderManagerActivity
) : Function3<View?, PullChoose, Int, Unit> {
    override operator fun invoke(view: View?, data: PullChoose, position: Int) {
        // A null value becomes an empty sort order.
        activity.viewModel.sortOrder = data.value as String? ?: ""
        activity.bind.checkboxSort.text = data.text
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
        return
    }
}
