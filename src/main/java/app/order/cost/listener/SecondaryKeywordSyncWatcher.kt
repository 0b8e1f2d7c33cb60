/*
 * Copies searchText2's text back into searchText1 on every change, but only while searchText2
 * reports it is being edited, mirroring KeywordSyncWatcher in the other direction.
 */
package app.order.cost.listener

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

class SecondaryKeywordSyncWatcher(    val activity: ServiceOrderManagerActivity
) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (activity.bind.searchText2.isEditing()) {
            activity.bind.searchText1.text = activity.bind.searchText2.text
        }
    }

}
