/*
 * Handles the save result for the new-contact screen. Loading is dismissed first, and a failure
 * only toasts the message. On success it toasts and posts event 7 to the list fragment and the
 * choose-list activity. It then packs the form's name, phone, address and coordinates into a
 * CustomerContactsBean and returns it as the activity result before finishing.
 */
package app.customer.contacts

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import com.mitara.slms.ui.customer.contacts.CustomerContactsListFragment
import com.mitara.slms.ui.customer.contacts.NewCustomerContactsActivity
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.showToast

class ContactsSaveObserver<T>(private val owner: NewCustomerContactsActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val result = value as ApiResponse<*>
        owner.dismissLoading()

        if (!result.isSuccessful) {
            showToast(result.msg)
        } else {
            showToast("保存成功")
            CustomerContactsListFragment::class.postEvent(7)
            CustomerContactsChooseListActivity::class.postEvent(7)

            val intent = Intent()
            // These values come from the bound contacts view when the result arrives, so they
            // reflect the form's contents, not the server reply.
            val name = owner.getBinding().contactsView.name
            val phone = owner.getBinding().contactsView.phone
            val latitude = owner.getBinding().contactsView.latitude
            val longitude = owner.getBinding().contactsView.longitude
            val address = owner.getBinding().contactsView.address

            val customerContactsBean = CustomerContactsBean(
                    phone = phone,
                    name = name,
                    address = address,
                    addressLat = latitude,
                    addressLng = longitude
            )
            // The caller reads the bean under the key intentForData.
            intent.putExtra("intentForData", customerContactsBean)

            // The result is set before finish() so the calling screen receives it.
            owner.setResult(Activity.RESULT_OK, intent)
            owner.finish()
        }
    }
}
