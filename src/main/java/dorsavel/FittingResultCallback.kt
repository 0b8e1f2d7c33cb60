/*
 * Turns the add-fitting screen's result into request parameters and submits them through the
 * view's expandState for the listener's equipment. Each returned fitting is then shown via onAdded
 * and the count is refreshed. A null result intent is ignored.
 */
package dorsavel

import android.content.Intent
import com.mitara.base.ext.launchRequest as launchWithLoading
import app.scope.coroutine.viewScope
import com.mitara.slms.bean.AddFittingsResult
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.base.ext.postEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FittingResultCallback(
    private val listener: AddFittingClickListener
) : ActivityForResultDialog.ResultCallback {
    override fun onResult(intent: Intent?) {
        intent?.let {
            // The intent must carry an AddFittingsResult under "intentForData", and a missing or
            // other-typed extra makes this cast throw.
            val result = it.getSerializableExtra("intentForData") as AddFittingsResult
            val param = ArrayList<HashMap<String, Any?>>().apply {
                // A null list yields an empty parameter list, which is still submitted.
                result.list?.forEach { i ->
                    add(HashMap<String, Any?>().apply {
                        put("accessory_id", i.id)
                        // intValueExact throws ArithmeticException if the count cannot be
                        // represented exactly as an Int.
                        put("count", i.count.intValueExact())
                        put("free", i.free)
                        put("sign", i.sign)
                        put("employ", i.employ)
                        put("subscription", i.subscription)
                        put("balance_payment", i.balance_payment)
                    }
                    )
                }
            }
            listener.view.viewScope.launchWithLoading(listener.view.context) {
                val list = listener.view.expandState.addFittingUse(listener.bean.equipment_info_id, param.map { HashMap<String, Any?>(it) })
                // Fitting views and the count are updated on the main thread, since the request
                // result may arrive on another thread.
                withContext(Dispatchers.Main) {
                    list?.forEach {
                        listener.onAdded(it)
                    }
                    listener.view.refreshFittingCount()
                    ServiceOrderDetailActivity::class.postEvent(2)
                    WorkOrderDetailActivity::class.postEvent(2)
                }
            }
        }
    }
}
