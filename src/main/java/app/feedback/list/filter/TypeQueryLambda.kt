/*
 * Stores the submitted keyword in the activity's filter state, then switches the layout to child
 * index 1 and starts a refresh so the list reloads with that keyword.
 */
package app.feedback.list.filter

import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class TypeQueryLambda(
    val activity: FeedBackListActivity
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.filterState().keyword = keyword
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
