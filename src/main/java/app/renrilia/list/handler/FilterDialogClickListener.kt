/*
 * Calls the showPopup extension, imported as updateDialog, on the held filter dialog each time the
 * attached view is clicked.
 */
package app.renrilia.list.handler

import android.view.View
import com.mitara.base.ext.showPopup as updateDialog
import com.mitara.slms.ui.renriLia.pop.RenriLiaListFilterDialog

internal class FilterDialogClickListener(
    private val dialog: RenriLiaListFilterDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.updateDialog()
    }
}
