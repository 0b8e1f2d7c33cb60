/*
 * On click, removes this contact from the list, renumbers the titles of all remaining contacts
 * from 1, then runs the optional callback.
 */
package app.customer.add.coroutines.listener

import android.view.View
import com.mitara.slms.ui.customer.add.view.AddCustomerContactsListView
import com.mitara.slms.ui.customer.view.AddCustomerContactsView

class RemoveContactClickListener(
        private val listView: AddCustomerContactsListView,
        private val contactView: AddCustomerContactsView,
        private val onDone: (() -> Any?)?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The index is looked up at click time, so it stays right after earlier removals shift
        // positions.
        val index = listView.indexOfChild(contactView)
        listView.removeViewAt(index)
        // Renumber the titles of the remaining contacts
        for (i in 0 until listView.childCount) {
            val child = listView.getChildAt(i)
            if (child is AddCustomerContactsView) {
                // Titles follow position plus one, so removing the second of three contacts gives
                // the former third number 2.
                val title = "联系人${i + 1}"
                child.titleView.text = title
            }
        }
        onDone?.invoke()
    }
}
