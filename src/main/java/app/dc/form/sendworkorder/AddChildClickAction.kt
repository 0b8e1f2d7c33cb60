/*
 * Fills a child's data when its add view is clicked, based on how many children the list holds.
 * With one, it fetches recent info under a loading indicator and binds it. With more, it copies
 * layout data and address from an earlier child.
 */
package app.dc.form.sendworkorder

import android.view.View
import com.mitara.base.ext.launchRequest as launchWithLoading
import app.scope.coroutine.getViewScope
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView

class AddChildClickAction(val listView: SendWorkOrderListView, val child: SendWorkOrderChildView) : (View) -> Unit {
    override fun invoke(it: View) {
        when {
            // no items yet: nothing to fill in
            listView.binding.llViews.childCount == 0 -> {}
            // The fetch runs in the view's scope; errors go to ChildViewCopyHandler and results to
            // SendResultBinder, both built around this action.
            listView.binding.llViews.childCount == 1 -> {
                val copyHandler = ChildViewCopyHandler(this)
                val resultBinder = SendResultBinder(this)
                listView.getViewScope().launchWithLoading(listView.context, onError = copyHandler) {
                    RecentInfoFetchAction(listView, resultBinder).invoke()
                }
            }
            else -> {
                //有两个item以上的，从最后一个item复制
                (listView.binding.llViews.getChildAt(listView.binding.llViews.childCount - 2) as? SendWorkOrderChildView)?.apply {
                    child.copyLayoutData(this.dynamicPartLayout)
                    child.customerAddressInfo = this.customerAddressInfo
                }
            }
        }
    }
}
