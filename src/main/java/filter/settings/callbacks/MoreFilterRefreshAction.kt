/*
 * Two-list callback that ignores both lists and makes the popup reload its data.
 */
package filter.settings.callbacks

import com.mitara.slms.popup.filter.MoreFilterPop

class MoreFilterRefreshAction(private val pop: MoreFilterPop) : (List<*>, List<*>) -> Unit {

    override fun invoke(selected: List<*>, unselected: List<*>) {
        pop.getData()
    }
}
