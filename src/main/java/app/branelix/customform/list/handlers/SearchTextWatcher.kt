/*
 * Copies estWhite's text into estBlue only while estWhite reports it is editing, the mirror of
 * FilterSearchWatcher, so text set by code does not bounce back.
 */
package app.branelix.customform.list.handlers

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.customForm.list.CustomFormListActivity

internal class SearchTextWatcher(
    private val activity: CustomFormListActivity
) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (activity.bind.estWhite.isEditing()) {
            activity.bind.estBlue.text = activity.bind.estWhite.text
        }
    }
}
