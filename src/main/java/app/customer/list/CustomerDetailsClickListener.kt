/*
 * Opens the customer details screen for the row's id on click, or shows a no-permission toast when
 * the binder's showDetail flag is off.
 */
package app.customer.list

import android.view.View
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity

/**
 * 客户详情
 */
class CustomerDetailsClickListener(
    private val adapter: CustomerItemBinder,
    private val item: CustomerBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        when {
            adapter.showDetail -> {
                v.context.startActivity(CustomerDetailsActivity.createIntent(v.context, item.id))
            }

            else -> "无权限查看".showToast()
        }
    }
}
