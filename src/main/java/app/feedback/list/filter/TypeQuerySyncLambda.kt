/*
 * Copies the first search field's current text into the second and ignores the keyword argument,
 * so both search boxes end up showing the same text.
 */
package app.feedback.list.filter

import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class TypeQuerySyncLambda(val activity: FeedBackListActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        FeedBackListActivity.bindingOf(activity).secondSearchText.setText(FeedBackListActivity.bindingOf(activity).firstSearchText.text)
    }
}
