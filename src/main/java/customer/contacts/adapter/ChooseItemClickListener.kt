/*
 * Handles a tap on a contact row's company view by first closing the row's swipe layout, then
 * showing a toast if the contact has no id, or otherwise passing the view, bean and position to
 * the adapter's itemClick.
 */
package customer.contacts.adapter

import android.view.View
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.databinding.ItemCustomerContactsChooseBinding

class ChooseItemClickListener(
    val adapter: ChooseContactsAdapter,
    val binding: ItemCustomerContactsChooseBinding,
    val bean: CustomerContactsBean,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.swipeLayout.quickClose()
        if (bean.id.isNullOrEmpty()) {
            "此地址请在编辑客户页面进行修改".showToast()
        } else {
            adapter.itemClick(view, bean, position)
        }
    }
}
