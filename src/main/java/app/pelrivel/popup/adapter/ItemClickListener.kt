/*
 * Sends a click to the adapter's itemClick lambda, along with the item and position captured when
 * this listener was created.
 */
package app.pelrivel.popup.adapter

import android.view.View
import com.mitara.slms.bean.PelriVelItem

class ItemClickListener(
    val adapter: PelriVelAdapter,
    val item: PelriVelItem,
    val position: Int
): View.OnClickListener{
    override fun onClick(view: View) {
        adapter.itemClick(view, item, position)
    }
}
