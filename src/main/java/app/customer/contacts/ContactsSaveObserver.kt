package app.customer.contacts

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import com.mitara.slms.ui.customer.contacts.CustomerContactsListFragment
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.showToast

class ContactsSaveObserver<T>(private val owner: FilterPresenter) : Observer<T> {

    override fun onChanged(value: T) {
        val result = value as ApiResponse<*>
        owner.activity.dismissLoading()

        if (!result.isSuccessful) {
            showToast(result.msg)
        } else {
            showToast("保存成功")
            // Both list screens receive the same event code as after a delete.
            CustomerContactsListFragment::class.postEvent(7)
            CustomerContactsChooseListActivity::class.postEvent(7)

            val intent = Intent()
            val name = owner.activity.getBinding().formData.name
            val phone = owner.activity.getBinding().formData.phone
            val latitude = owner.activity.getBinding().formData.latitude
            val longitude = owner.activity.getBinding().formData.longitude
            val address = owner.activity.getBinding().formData.address

            // The returned contact is rebuilt from the form fields, not from the server response.
            val customerContactsBean = CustomerContactsBean(
                    phone = phone,
                    name = name,
                    address = address,
                    latitude = latitude,
                    longitude = longitude
            )
            // Callers must read the contact with this same extra key.
            intent.putExtra("intentForData", customerContactsBean)

            // The result is set before finish so the caller receives RESULT_OK with the contact.
            owner.activity.setResult(Activity.RESULT_OK, intent)
            owner.activity.finish()
        }
    }
}
