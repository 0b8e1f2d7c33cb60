/*
 * Supplies the choose-address intent from the list view, throwing if findChooseAddressIntent is
 * null.
 */
package app.dc.form.sendworkorder

import android.content.Intent
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView

class IntentProvider(private val listView: SendWorkOrderListView) : () -> Intent? {
    override fun invoke(): Intent? = listView.findChooseAddressIntent!!.invoke()
}
