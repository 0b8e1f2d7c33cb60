/*
 * Flips the fragment's filter checkbox on each click, then opens the more-filter popup, so the box
 * shows checked while the popup is open.
 */
package app.approval.actions

import android.view.View
import android.view.View.OnClickListener
import com.mitara.base.ext.showPopup as showFilterPopup
import com.mitara.slms.popup.filter.CommonMoreFilterPopup
import com.mitara.slms.ui.approval.list.ApprovalListFragment

class CheckboxFilterClickListener(
    private val fragment: ApprovalListFragment,
    private val popup: CommonMoreFilterPopup
) : OnClickListener {
    override fun onClick(v: View) {
        // 切换
        fragment.binding.checkboxSelectorFilter.isChecked = !fragment.binding.checkboxSelectorFilter.isChecked
        // 显示筛选框
        popup.showFilterPopup()
    }
}
