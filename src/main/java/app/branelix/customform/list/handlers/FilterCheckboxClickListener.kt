package app.branelix.customform.list.handlers

import android.view.View
import app.client.base.core.util.internal.CommonHelpers
import com.mitara.slms.ui.customForm.list.CustomFormListActivity
import com.mitara.slms.ui.customForm.list.popup.CustomFormMoreFilterPopup

internal class FilterCheckboxClickListener(
    private val activity: CustomFormListActivity,
    private val popup: CustomFormMoreFilterPopup
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Flips the checkbox on click; FilterResultCallback later resets it from whether any
        // conditions were chosen.
        activity.requireBinding().checkboxSelectorFilter.setChecked(activity.requireBinding().checkboxSelectorFilter.isChecked.not())
        CommonHelpers.showPopup(popup, false, null, null, null, 15)
    }
}
