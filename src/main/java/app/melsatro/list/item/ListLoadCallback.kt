/*
 * Replaces the view model's conditions with the received list, then shows child 1 and sets
 * refreshing to true. Because it clears before adding, no old conditions survive, and an empty
 * response leaves the list with no conditions.
 */
package app.melsatro.list.item

import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class ListLoadCallback(private val activity: MelsaTroListActivity) : (List<Cond>) -> Unit {
    override fun invoke(response: List<Cond>) {
        activity.viewModel.conditions.clear()
        activity.viewModel.conditions.addAll(response)
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
