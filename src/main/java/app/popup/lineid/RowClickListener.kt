/*
 * Handles a tap on a row's content area. It runs the same tenantId check and toggle as the
 * checkbox listener but does not revert the checkbox, since a row tap never changed it.
 */
package app.popup.lineid

import android.view.View
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.LineIdBean

class RowClickListener(
    private val adapter: LineIdAdapter,
    private val bean: LineIdBean,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (bean.tenantId.isNullOrEmpty() && !adapter.emptyCustomerSelect.invoke()) {
            showToast("产线的客户为空，无法选择")
            return
        }
        bean.select = !bean.select
        adapter.itemClick.invoke(bean, position)
        adapter.adapter.notifyDataSetChanged()
    }
}
