/*
 * Stores the given text as the view model keyword, switches the layout to child 1 and sets
 * refreshing on.
 */
package app.renrilia.list.handler

import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity

internal class KeywordLambda(
    private val activity: RenriLiaListActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        activity.viewModel.keyword = text
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
