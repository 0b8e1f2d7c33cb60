package app.equipment.list

import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.ui.equipment.list.EquipmentListActivity

class EquipmentListUpdater(
    private val activity: EquipmentListActivity
) : (List<EquipmentBean>) -> Unit {
    override fun invoke(data: List<EquipmentBean>) {
        activity.apply {
            viewModel.equipmentList.apply {
                // The list is emptied and refilled in place, so holders of this list instance see
                // the new data.
                clear()
                addAll(data)
            }

            showLoading()
            setRefreshing(true)
            // The checkbox ends up checked only when the new list is non-empty.
            getBinding().checkboxSelectorFilter
                .isChecked = viewModel.equipmentList.run {
                !isNullOrEmpty()
            }
        }
    }
}
