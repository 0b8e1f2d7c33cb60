/*
 * Copies the second search field's current text into the first and ignores the keyword argument,
 * so both search boxes end up showing the same text.
 */
package app.feedback.list.filter

import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class StatusQuerySyncLambda(val activity: FeedBackListActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        FeedBackListActivity.bindingOf(activity).firstSearchText.setText(FeedBackListActivity.bindingOf(activity).secondSearchText.text)
    }
}
