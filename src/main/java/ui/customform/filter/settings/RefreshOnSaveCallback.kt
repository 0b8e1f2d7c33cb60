/*
 * Save callback that ignores both DCData lists and only has the owning popup reload its data
 * through getData.
 */
package ui.customform.filter.settings

import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.customForm.list.popup.CustomFormMoreFilterPopup

class RefreshOnSaveCallback(
    private val owner: CustomFormMoreFilterPopup,
) : (List<DCData>, List<DCData>) -> Unit {
    override fun invoke(selected: List<DCData>, unselected: List<DCData>) {
        owner.getData()
    }
}
