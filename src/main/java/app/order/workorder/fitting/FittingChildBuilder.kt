/*
 * Used as a function that takes each fitting, builds a WorkOrderFittingViewChild bound with the
 * cancel and edit flags and a FittingSaveListener, and appends it to the list view's llList. The
 * save listener reaches listView and data through this builder.
 */
package app.order.workorder.fitting

import com.mitara.slms.bean.DorsaVelBean
import com.mitara.slms.bean.DorsaVelFitting
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingListView
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingViewChild

class FittingChildBuilder(
    val listView: WorkOrderFittingListView,
    val cancel: Boolean,
    val edit: Boolean,
    val data: DorsaVelBean,
    val onChanged: (WorkOrderFittingListView) -> Unit
) : (DorsaVelFitting) -> Unit {

    override fun invoke(p1: DorsaVelFitting) {
        WorkOrderFittingViewChild(listView.context).apply {
            bind(p1, cancel, edit, FittingSaveListener(this@FittingChildBuilder))
        }.also {
            listView.binding.llList.addView(it)
        }
    }
}
