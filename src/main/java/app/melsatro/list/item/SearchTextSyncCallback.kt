/*
 * Copies the primary search field's text into the secondary field, ignoring the text argument
 * passed to the callback.
 */
package app.melsatro.list.item

import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class SearchTextSyncCallback(private val activity: MelsaTroListActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.bind.secondSearchText.setText(activity.bind.searchText.text)
    }
}
