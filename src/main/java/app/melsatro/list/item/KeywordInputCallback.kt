/*
 * Puts the entered keyword into the list view model, then shows child 1 of the multi-type layout
 * and sets refreshing to true.
 */
package app.melsatro.list.item

import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class KeywordInputCallback(private val activity: MelsaTroListActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.viewModel.keyword = keyword
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
