/*
 * When the popup it is attached to is dismissed, unchecks the person-in-charge checkbox in the
 * customer list activity's binding, so the toggle follows the popup closing.
 */
package app.customer.filter

import com.lxj.xpopup.interfaces.SimpleCallback as DismissCallback
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.customer.list.CustomerListActivity

/**
 * 重设客户负责人筛选。当筛选功能消失时，重设负责人筛选的输出
 * @property activity CustomerListActivity 客户列表
 */
class CustomerPersonFilterReset(private val activity: CustomerListActivity) : DismissCallback() {

    override fun onDismiss(basePopupView: BasePopupView?) {
        activity.bind.checkboxPersonInCharge.isChecked = false
    }
}
