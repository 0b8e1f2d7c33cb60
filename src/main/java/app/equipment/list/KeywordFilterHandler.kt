/*
 * Stores the string as viewModel.searchName, switches multiTypeLayout to child 1 and calls
 * setRefreshing(true), without calling refresh().
 */
package app.equipment.list

import com.mitara.slms.ui.equipment.list.EquipmentListActivity

class KeywordFilterHandler(val activity: EquipmentListActivity) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.viewModel.searchName = p1
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
