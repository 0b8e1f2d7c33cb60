/*
 * Copies the first search field's text into the second field, reading it from the binding and
 * leaving the string argument unused.
 */
package app.renrilia.list.handler

import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity

internal class SearchTextSyncLambda(
    private val activity: RenriLiaListActivity
) : (String) -> Unit {

    override fun invoke(primaryText: String) {
        activity.requireBinding().secondSearchText.setText(
            activity.requireBinding().searchText.text
        )
    }
}
