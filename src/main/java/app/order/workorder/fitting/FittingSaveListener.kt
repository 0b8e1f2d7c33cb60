/*
 * Used as a function that adds the owner's equipment_info_id to the given body and then runs
 * FittingSaveTask in the list view's scope.
 */
package app.order.workorder.fitting

import android.view.View
import app.scope.coroutine.getViewScope
import app.util.ext.launchApi

class FittingSaveListener(
    val owner: FittingChildBuilder
) : (HashMap<String, Any?>, Int, View) -> Unit {

    override fun invoke(body: HashMap<String, Any?>, position: Int, view: View) {
        // This changes the caller's own map, not a copy.
        body["equipment_info_id"] = owner.data.equipment_info_id
        getViewScope(owner.listView).launchApi(
            owner.listView.context,
            block = FittingSaveTask(this, body, position, view)
        )
    }
}
