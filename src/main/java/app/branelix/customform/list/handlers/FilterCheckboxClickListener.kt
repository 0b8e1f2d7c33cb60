/*
 * Flips the filter checkbox and opens the more-filter popup on every click; FilterResultCallback
 * later sets the checkbox again from the chosen conditions, replacing this flip.
 */
package app.branelix.customform.list.handlers

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.ui.customForm.list.CustomFormListActivity
import com.mitara.slms.ui.customForm.list.popup.CustomFormMoreFilterPopup

internal class FilterCheckboxClickListener(
    private val activity: CustomFormListActivity,
    private val popup: CustomFormMoreFilterPopup
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.bind.checkboxSelectorFilter.setChecked(activity.bind.checkboxSelectorFilter.isChecked.not())
        popup.showPopup()
    }
}
