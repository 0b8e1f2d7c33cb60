/*
 * Copies searchText1's text into searchText2 on every change, but only while searchText1 reports
 * it is being edited; SecondaryKeywordSyncWatcher does the reverse copy.
 */
package app.order.cost.listener

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

class KeywordSyncWatcher(    val activity: ServiceOrderManagerActivity
) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (activity.bind.searchText1.isEditing()) {
            activity.bind.searchText2.text = activity.bind.searchText1.text
        }
    }
}
