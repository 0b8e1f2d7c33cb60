/*
 * Opens a contact chooser for the customer typed into a SearchCustomerLayout and copies the chosen
 * contact back into it. A click first checks that the name input has text and that the layout's
 * repository holds a last queried name. It then builds the chooser intent from the layout's
 * current values and hands it to an ActivityForResultDialog, whose callback fills in the contact,
 * phone, coordinates and address.
 */
package app.customer.search.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout
import com.mitara.base.ext.findFragmentActivity as getFragmentActivity
import com.mitara.base.ext.toast

class ContactsPickListener(
    private val anchor: TextView,
    private val layout: SearchCustomerLayout,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val customerText = layout.customerNameInput?.text
        // If either check fails, a toast is shown and the click stops before any intent is built.
        if (customerText.isNullOrEmpty()) {
            "请输入客户".toast()
            return
        }
        val lastName = layout.repository.lastQueryName
        if (lastName.isNullOrEmpty()) {
            "请输入正确的客户".toast()
            return
        }
        val context = anchor.context
        val targetIntent = CustomerContactsChooseListActivity.newIntent(
            context = context,
            customerName = layout.customerNameInput?.text,
            customerId = layout.customerId,
            name = layout.contactsInput?.text,
            phone = layout.contactPhoneInput?.text,
        )
        // If the view's context yields no FragmentActivity, the click ends silently and the intent
        // already built is dropped.
        val fragmentActivity = anchor.context.getFragmentActivity() ?: return
        val activityResultDialog = ActivityForResultDialog()
        activityResultDialog.requestCode = 112
        activityResultDialog.targetIntent = targetIntent
        activityResultDialog.resultCallback = object : ActivityForResultDialog.ResultCallback {
            override fun onResult(intent: Intent?) {
                // A null result intent, or one with no CustomerContactsBean under intentForData,
                // leaves every field unchanged.
                intent ?: return
                val contactBean: CustomerContactsBean? =
                    intent.getSerializableExtra("intentForData") as CustomerContactsBean?
                contactBean ?: return
                layout.apply {
                    layout.contactsInput?.text = contactBean.name
                    layout.contactPhoneInput?.text = contactBean.phone
                    // The picked coordinates go into lastAddressType and lastEquipmentInfoId,
                    // which PickerClickAction later passes to the map picker as lat and lng.
                    layout.repository.lastAddressType = contactBean.addressLat
                    layout.repository.lastEquipmentInfoId = contactBean.addressLng
                    serviceAddressView?.setText(contactBean.address, null)
                    // Shows or hides the missing-coordinate warning for the picked address.
                    showAddressWarning(false)
                }
            }
        }
        activityResultDialog.showSafely(fragmentActivity.supportFragmentManager)
    }
}
