/*
 * Handles a tap on a row's checkbox. A row with a null or empty tenantId is refused with a toast
 * unless emptyCustomerSelect returns true. Otherwise the bean's select flag flips and itemClick is
 * told.
 */
package app.popup.lineid

import android.view.View
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.LineIdBean
import com.mitara.slms.databinding.ItemSelectLineIdBinding

class CheckBoxClickListener(
    private val adapter: LineIdAdapter,
    private val binding: ItemSelectLineIdBinding,
    private val bean: LineIdBean,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (bean.tenantId.isNullOrEmpty() && !adapter.emptyCustomerSelect.invoke()) {
            // Undo the toggle the CheckBox has already applied to itself
            binding.checkboxSelector.isChecked = !binding.checkboxSelector.isChecked
            showToast("产线的客户为空，无法选择")
            return
        }
        // The bean, not the checkbox, holds the state, because onBindItem sets isChecked from
        // select on every rebind.
        bean.select = !bean.select
        adapter.itemClick.invoke(bean, position)
        adapter.adapter.notifyDataSetChanged()
    }
}
