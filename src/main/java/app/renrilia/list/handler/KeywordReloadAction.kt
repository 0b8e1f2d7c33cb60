/*
 * Does the same steps as KeywordLambda: stores the value as keyword, shows layout child 1 and sets
 * refreshing on.
 */
package app.renrilia.list.handler

import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity

internal class KeywordReloadAction(
    private val activity: RenriLiaListActivity
) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.viewModel.keyword = value
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
