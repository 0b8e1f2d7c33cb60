/*
 * Click function bound to one suggestion that passes the tapped view, with the stored result and
 * position, to the adapter's itemClick.
 */
package app.customer.search.ui

import android.view.View
import com.mitara.slms.bean.CustomerSearchResult

class ItemClickAction(private val adapter: CustomerSearchAdapter, private val data: CustomerSearchResult, private val position: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val adapter = this.adapter
        adapter.itemClick(view, this.data, this.position)
    }
}
