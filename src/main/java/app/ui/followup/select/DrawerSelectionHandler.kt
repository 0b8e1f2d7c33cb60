/*
 * Handles the drawer's selected items. It joins their names with commas and passes that text, with
 * the list, to the drawer select view. It then stores the first item's id and name in the view
 * model, or clears both when nothing is selected.
 */
package app.ui.followup.select

import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.ui.followUpRecords.NewAllFollowUpRecordsActivity

class DrawerSelectionHandler(
    val holder: FollowUpPageHolder
) : (List<CommonDrawerSelectBean>) -> Unit {

    override fun invoke(selectedDrawerItems: List<CommonDrawerSelectBean>) {
        // Names A and B build "A,B," here, which is trimmed below to "A,B".
        val selectedNames = StringBuffer()
        for (item in selectedDrawerItems) {
            selectedNames.append(item.name).append(",")
        }
        // drop the trailing separator
        if (selectedNames.isNotEmpty()) {
            selectedNames.delete(selectedNames.length - 1, selectedNames.length)
        }
        this.holder.activity.getBinding().drawerSelectView.setSelected(selectedNames, selectedDrawerItems)

        if (selectedDrawerItems.isEmpty()) {
            this.holder.activity.getViewModel().drawerSelectId = null
            this.holder.activity.getViewModel().drawerSelectName = null
        } else {
            // Only the first selected item is kept, and the cast throws if its id is not a String.
            this.holder.activity.getViewModel().drawerSelectId = selectedDrawerItems[0].id as String
            this.holder.activity.getViewModel().drawerSelectName = selectedDrawerItems[0].name
        }
    }
}
