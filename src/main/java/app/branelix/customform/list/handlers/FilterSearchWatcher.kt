/*
 * Copies estBlue's text into estWhite only while estBlue reports it is editing, so text set on
 * estBlue by code is not mirrored.
 */
package app.branelix.customform.list.handlers

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.customForm.list.CustomFormListActivity

internal class FilterSearchWatcher(
    private val activity: CustomFormListActivity
) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (activity.bind.estBlue.isEditing()) {
            activity.bind.estWhite.text = activity.bind.estBlue.text
        }
    }
}
