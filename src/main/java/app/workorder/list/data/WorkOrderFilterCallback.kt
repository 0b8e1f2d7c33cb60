/*
 * Ignores the keyword it is given and copies the second search field's text into the main search
 * field.
 */
package app.workorder.list.data

import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class WorkOrderFilterCallback(private val activity : WorkOrderManagerActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.bind.searchText.setText(activity.bind.secondSearchText.text)
    }
}
