/*
 * Counterpart of PrimarySearchWatcher that mirrors the secondary search field into the primary
 * one, but only while the secondary field reports isEditing. That guard keeps the resulting change
 * in the primary field from being copied back.
 */
package app.melsatro.list.item

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class SecondarySearchWatcher(private val activity: MelsaTroListActivity) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (activity.bind.secondSearchText.isEditing()) {
            activity.bind.searchText.setText(activity.bind.secondSearchText.text)
        }
    }
}
