/*
 * Applies a filter result by replacing the view model's filter conditions with the given list. It
 * then shows loading, starts refreshing and checks secondCheckBox only when conditions remain.
 */
package app.equipment.list

import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.ui.equipment.list.EquipmentListActivity

class EquipmentListUpdater(
    private val activity: EquipmentListActivity
) : (List<Cond>) -> Unit {
    override fun invoke(data: List<Cond>) {
        activity.apply {
            // Clearing before addAll replaces the filters instead of appending, so an empty list
            // removes them all.
            viewModel.filterConditions.apply {
                clear()
                addAll(data)
            }

            showLoading()
            setRefreshing(true)
            getBinding().secondCheckBox
                .isChecked = viewModel.filterConditions.run {
                !isNullOrEmpty()
            }
        }
    }
}
