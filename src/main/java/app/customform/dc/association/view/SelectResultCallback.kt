/*
 * Writes a selection result into a select view, then notifies the owning choice form child.
 */
package app.customform.dc.association.view

import com.mitara.base.ext.CommonUtils as MultipleDrawerHelper
import com.mitara.view.select.SelectView

internal class SelectResultCallback(private val selectView: SelectView, private val owner: DCChoiceFormChild)
    : Function1<List<*>, Unit> {
    override fun invoke(result: List<*>) {
        // Titles are joined with a full-width semicolon for display, and the raw list is stored as
        // the value. For example, two picks give two titles with one separator.
        if (result.isNotEmpty()) {
            selectView.setText(MultipleDrawerHelper.joinWithSeparator(result, "；",
                    AdvancedSearchTitleMapper2), result)
        } else {
            selectView.setText(null)
        }
        // This is notified even after clearing.
        owner.changeListener.invoke()
    }
}
