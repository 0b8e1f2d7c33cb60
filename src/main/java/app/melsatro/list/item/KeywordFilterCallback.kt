/*
 * Stores the submitted filter text as the view model keyword, shows child 1 of the multi-type
 * layout, and sets refreshing to true.
 */
package app.melsatro.list.item

import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class KeywordFilterCallback(private val activity: MelsaTroListActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel.keyword = text
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
