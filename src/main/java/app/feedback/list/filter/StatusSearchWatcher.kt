/*
 * Mirrors typing in the first search field into the second. The copy happens only while the first
 * field reports isEditing(); without that check, this watcher and TypeSearchWatcher, which copies
 * in the other direction, would keep setting each other's text.
 */
package app.feedback.list.filter

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class StatusSearchWatcher(val activity: FeedBackListActivity) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (FeedBackListActivity.bindingOf(activity).firstSearchText.isEditing()) {
            FeedBackListActivity.bindingOf(activity).secondSearchText.setText(FeedBackListActivity.bindingOf(activity).firstSearchText.text)
        }
    }
}
