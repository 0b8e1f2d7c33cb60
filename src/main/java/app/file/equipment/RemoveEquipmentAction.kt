package app.file.equipment

import app.image2.show

class RemoveEquipmentAction(
    private val item: EquipmentItemView
) : () -> Unit {
    /**
     * Removes this row, then re-applies show() to the remaining rows to match the checkbox.
     */
    override fun invoke() {
        val llEquipmentList = item.host.viewBinding.llEquipmentList
        // The child must still be attached: indexOfChild returns -1 otherwise and removeViewAt
        // fails.
        llEquipmentList.removeViewAt(llEquipmentList.indexOfChild(item.child))
        val checked = item.host.viewBinding.checkboxSwitchList.isChecked
        // Unchecked with children left: only the first child gets the flag; otherwise every child does
        if (!checked && item.host.viewBinding.llEquipmentList.childCount != 0) {
            val childCount = item.host.viewBinding.llEquipmentList.childCount
            for (i in 0 until childCount) {
                item.host.viewBinding.llEquipmentList.getChildAt(i).show(i == 0)
            }
            item.host.refreshList()
            return
        }
        val childCount = item.host.viewBinding.llEquipmentList.childCount
        for (i in 0 until childCount) {
            item.host.viewBinding.llEquipmentList.getChildAt(i).show(true)
        }
        item.host.refreshList()
    }
}
