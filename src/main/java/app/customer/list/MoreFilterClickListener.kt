/*
 * Flips the more-filter checkbox on the customer list screen on each click, then shows the
 * more-filter popup, so the box changes before the popup appears.
 */
package app.customer.list

import android.view.View
import com.mitara.base.ext.showPopup as showMoreFilter
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.customer.list.CustomerListActivity

/**
 * 更多筛选
 */
class MoreFilterClickListener(
    private val activity: CustomerListActivity,
    private val moreFilterPop: MoreFilterPop,
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.bind.checkboxSelectorFilter.isChecked =
            !activity.bind.checkboxSelectorFilter.isChecked
        // 展示
        moreFilterPop.showMoreFilter()
    }
}
