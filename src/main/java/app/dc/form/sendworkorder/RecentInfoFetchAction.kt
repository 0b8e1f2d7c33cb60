/*
 * Suspends while the form state looks up recent send-order info, then hands it to onSuccess along
 * with the result groups.
 */
package app.dc.form.sendworkorder

import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.bean.RecentSendWorkOrderCustomInfo
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView

class RecentInfoFetchAction(
    private val listView: SendWorkOrderListView,
    private val onSuccess: (data: RecentSendWorkOrderCustomInfo, resultGroups: List<DCGroupData>) -> Unit
) {
    suspend operator fun invoke() {
        // A null lookup skips onSuccess, and resultGroups is read only after the lookup returns.
        listView.formState.findRecentSendOrderInfo(sendOrderPage = true)?.let { data ->
            onSuccess.invoke(data, listView.formState.resultGroups)
        }

    }
}
