/*
 * Handles the add-fittings screen result. Each returned fitting becomes a map keyed by request
 * field names, and the list is submitted as new usage for the card's first device inside the
 * card's view scope. Finish events for both detail screens are then posted on the main thread. A
 * null intent is ignored.
 */
package app.order.workorder.fitting

import android.content.Intent
import com.mitara.base.ext.postEvent as finishActivity
import com.mitara.base.ext.launchRequest as launchWithContext
import app.scope.coroutine.getViewScope
import com.mitara.slms.bean.AddFittingsResult
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FittingResultHandler(private val cardView: WorkOrderFittingCardView) : ActivityForResultDialog.ResultCallback {

    override fun onResult(data: Intent?) {
        if (data != null) {
            // The cast throws if the extra is missing or is another type. A null result.list gives
            // an empty list, which is still submitted.
            val result = data.getSerializableExtra("intentForData") as AddFittingsResult
            val list = arrayListOf<HashMap<String, Any?>>()
            result.list?.forEach {
                val hashMap = hashMapOf<String, Any?>()
                hashMap["accessory_id"] = it.id //配件ID
                // intValueExact throws if count does not fit exactly in an Int.
                hashMap["count"] = it.count.intValueExact()
                hashMap["free"] = it.free
                hashMap["sign"] = it.sign
                hashMap["employ"] = it.employ
                hashMap["subscription"] = it.subscription
                hashMap["balance_payment"] = it.balance_payment
                list.add(hashMap)
            }
            getViewScope(cardView).launchWithContext(cardView.context) {
                // Reads fittingUses[0], so the card must hold at least one fitting use. The finish
                // events run only after addFittingUse returns.
                cardView.fittingAdapter.addFittingUse(cardView.fittingUses!![0].equipment_info_id, list)
                withContext(Dispatchers.Main) {
                    ServiceOrderDetailActivity::class.finishActivity()
                    WorkOrderDetailActivity::class.finishActivity()
                }
            }
        }
    }
}
