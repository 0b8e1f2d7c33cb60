package app.customform.search

import com.mitara.slms.ui.customForm.list.CustomFormListActivity
import app.ui.input.SimpleTextWatcher

/**
 * Code that sets searchInput while it lacks focus fires this watcher but copies nothing, so the
 * two fields never feed each other.
 */
class SearchTextWatcher(private val activity: CustomFormListActivity) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only mirror the text while the user is typing in the search input
        if (activity.bind.estWhite.isEditing()) {
            activity.bind.estBlue.setText(activity.bind.estWhite.text)
        }
    }
}
