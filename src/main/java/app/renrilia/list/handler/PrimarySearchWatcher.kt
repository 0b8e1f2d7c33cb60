/*
 * Reacts to text changes by copying the second search field's text into the first field.
 * SecondarySearchWatcher does the opposite copy, and each copy only runs while its source field
 * reports that it is being edited.
 */
package app.renrilia.list.handler

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity

internal class PrimarySearchWatcher(
    private val activity: RenriLiaListActivity
) : SimpleTextWatcher() {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        // Only the visible search field pushes its text to the other one
        if (activity.requireBinding().secondSearchText.isEditing()) {
            // This setText counts as a change to searchText, but the other watcher skips it
            // because searchText is not the field being edited.
            activity.requireBinding().searchText.setText(
                activity.requireBinding().secondSearchText.text
            )
        }
    }
}
