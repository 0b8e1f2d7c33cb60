/*
 * Mirrors typing from the primary search field into the secondary one. Copying only while the
 * primary field reports isEditing guards against the copied text echoing back through
 * SecondarySearchWatcher.
 */
package app.melsatro.list.item

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class PrimarySearchWatcher(private val activity: MelsaTroListActivity) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (activity.bind.searchText.isEditing()) {
            activity.bind.secondSearchText.setText(activity.bind.searchText.text)
        }
    }
}
