/*
 * Takes an activity result from a dialog and stores the returned customer contact on the owning
 * child view.
 */
package app.dc.form.sendworkorder

import android.content.Intent
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView

class CustomerAddressResultListener(
    private val owner: SendWorkOrderChildView
) : ActivityForResultDialog.ResultCallback {
    override fun onResult(intent: Intent?) {
        // A null intent leaves the owner untouched. Otherwise the flag becomes true even when the
        // extra is absent, and then null is stored.
        if (intent != null) {
            // 手动设置已经确认过的数据
            owner.reuseConfirmed = true
            val customerContactsBean =
                intent.getSerializableExtra("intentForData") as CustomerContactsBean?

            owner.customerAddressInfo = customerContactsBean
        }
    }

}
