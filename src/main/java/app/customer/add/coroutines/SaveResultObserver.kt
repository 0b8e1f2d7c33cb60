/*
 * Handles the result of a customer save. It always hides the host activity's loading indicator
 * first. On success it toasts, posts events to the customer list, details, info and contacts
 * screens, then finishes the activity. On failure it only toasts the response message.
 */
package app.customer.add.coroutines

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.toast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import com.mitara.slms.ui.customer.contacts.CustomerContactsListFragment
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.mitara.slms.ui.customer.info.CustomerInfoFragment
import com.mitara.slms.ui.customer.list.CustomerListActivity

internal class SaveResultObserver<T>(private val host: SaveResultHost) : Observer<T> {
	override fun onChanged(value: T) {
		// The cast applies to the rest of the method; a value that is not an ApiResponse throws
		// here, before loading is dismissed.
		value as ApiResponse<Void>
		host.activity.dismissLoading()

		if (value.isSuccessful) {
			toast("保存成功")

			// 通知客户相关页面
			CustomerListActivity::class.postEvent(1)

			CustomerDetailsActivity::class.postEvent(2)
			CustomerInfoFragment::class.postEvent(2)

			CustomerContactsListFragment::class.postEvent(7)
			CustomerContactsChooseListActivity::class.postEvent(7)

			host.activity.finish()
		} else {
			toast(value.msg)
		}
	}
}
