/*
 * Copies the second search field's current text into the first field, reading it from the binding
 * and ignoring the string it is given.
 */
package app.renrilia.list.handler

import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity

internal class FilterSearchSyncLambda(
    private val activity: RenriLiaListActivity
) : (String) -> Unit {

    override fun invoke(secondaryText: String) {
        activity.requireBinding().searchText.setText(
            activity.requireBinding().secondSearchText.text
        )
    }
}
