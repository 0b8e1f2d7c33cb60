/*
 * Loads a child's dynamic parts from the list's form-state groups, numbering it one past the
 * list's current child count and choosing whether its parts are shown.
 */
package app.dc.form.sendworkorder

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView

class AddChildAction(private val listView: SendWorkOrderListView, val show: Boolean) : (SendWorkOrderChildView) -> Unit {
    override fun invoke(child: SendWorkOrderChildView) {
        // With zero or one existing child the show flag decides; from two up the parts are always
        // shown. For example, 2 existing children give index 3 and true.
        if (listView.binding.llViews.childCount == 0 || listView.binding.llViews.childCount == 1) {
            child.loadDynamicParts(listView.formState.groups, listView.binding.llViews.childCount + 1, show)
            return
        }
        child.loadDynamicParts(listView.formState.groups, listView.binding.llViews.childCount + 1, true)
    }
}
