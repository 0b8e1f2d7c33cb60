package app.melsatro.list.item

import com.mitara.slms.bean.MelsaTroBean
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

/**
 * Replaces the whole list rather than appending, so reloading never duplicates earlier results.
 */
class ListLoadCallback(private val activity: MelsaTroListActivity) : (List<MelsaTroBean>) -> Unit {
    override fun invoke(response: List<MelsaTroBean>) {
        activity.viewModel.items.clear()
        activity.viewModel.items.addAll(response)
        activity.multiTypeLayout?.OooO0oo(1)
        activity.setRefreshing(true)
    }
}
