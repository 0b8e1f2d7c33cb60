/*
 * Mirrors typing in the second search field into the first. The copy happens only while the second
 * field reports isEditing(); without that check, this watcher and StatusSearchWatcher, which
 * copies in the other direction, would keep setting each other's text.
 */
package app.feedback.list.filter

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class TypeSearchWatcher(val activity: FeedBackListActivity) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (FeedBackListActivity.bindingOf(activity).secondSearchText.isEditing()) {
            FeedBackListActivity.bindingOf(activity).firstSearchText.setText(FeedBackListActivity.bindingOf(activity).secondSearchText.text)
        }
    }
}
