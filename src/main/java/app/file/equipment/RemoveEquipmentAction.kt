/*
 * Removes one equipment child view from the host's list and calls show on every remaining child.
 * Then it refreshes the host with updateViews.
 */
package app.file.equipment

import app.image2.show
import com.mitara.slms.view.equipment.ChoiceEquipmentView
import com.mitara.slms.view.equipment.view.ChoiceEquipmentChildView

class RemoveEquipmentAction(
    private val host: ChoiceEquipmentView,
    private val child: ChoiceEquipmentChildView
) : () -> Unit {
    override fun invoke() {
        val llEquipmentList = host.viewBinding.llEquipmentList
        // The removal happens first, so the loops below index only the remaining children.
        llEquipmentList.removeViewAt(llEquipmentList.indexOfChild(child))
        val checked = host.viewBinding.checkboxSwitchList.isChecked
        // Unchecked with children left: only the first child gets the flag; otherwise every child does
        if (!checked && host.viewBinding.llEquipmentList.childCount != 0) {
            val childCount = host.viewBinding.llEquipmentList.childCount
            for (i in 0 until childCount) {
                // Example: unchecked with three children left gives show(true), show(false),
                // show(false).
                host.viewBinding.llEquipmentList.getChildAt(i).show(i == 0)
            }
            host.updateViews()
            return
        }
        // This is reached when the checkbox is checked or the list is empty; with no children,
        // only updateViews runs.
        val childCount = host.viewBinding.llEquipmentList.childCount
        for (i in 0 until childCount) {
            host.viewBinding.llEquipmentList.getChildAt(i).show(true)
        }
        host.updateViews()
    }
}
