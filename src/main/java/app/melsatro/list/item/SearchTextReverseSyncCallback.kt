/*
 * Copies the secondary search field's text into the primary field, ignoring the text argument
 * passed to the callback.
 */
package app.melsatro.list.item

import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class SearchTextReverseSyncCallback(private val activity: MelsaTroListActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.bind.searchText.setText(activity.bind.secondSearchText.text)
    }
}
