package dorsavel

import com.mitara.base.ext.launchRequest as launchWithLoading
import com.mitara.base.ext.postEvent
import app.scope.coroutine.viewScope
import com.mitara.slms.bean.DorsaVelBean
import com.mitara.slms.bean.DorsaVelFitting
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.serviceOrder.fitting.view.DorsaVelChildView
import com.mitara.slms.ui.order.serviceOrder.fitting.view.DorsaVelView
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

/**
 * Called once per fitting: builds a child row, wires its update callback, and appends it to the
 * container.
 */
internal class FittingChildViewCreator(
    private val view: DorsaVelView,
    private val cancel: Boolean,
    private val edit: Boolean,
    private val data: DorsaVelBean
) : (DorsaVelFitting) -> Unit{
    override fun invoke(item: DorsaVelFitting) {
        val child = DorsaVelChildView(view.context)
        child.bindFitting(item, cancel, edit) { body, delete, childView ->
            (body as HashMap<String, Any?>)["equipment_info_id"] = data.equipment_info_id
            view.viewScope.launchWithLoading(view.context) {
                view.expandState.editFittingUse(
                    listOf(body as HashMap<String, Any?>)
                )
                // A delete flag of 1 removes the child view after the update
                if (delete == 1) {
                    view.viewBinding.llFittings.removeView(childView)
                }
                view.refreshFittingCount()
                // Both detail screens get event 2 after every edit or delete, whichever one is
                // open.
                ServiceOrderDetailActivity::class.postEvent(2)
                WorkOrderDetailActivity::class.postEvent(2)
                }
            }
        // The row is added at once; a later update with delete 1 removes it again.
        view.viewBinding.llFittings.addView(child)
    }
}
