/*
 * Forwards a click on a view to the delegate's itemClick callback, together with the item and
 * position fixed when the listener was created.
 */
package app.more.item.adapter

import android.view.View
import com.mitara.slms.bean.MoreItem

class MoreItemClickListener(private val delegate: MoreItemDelegate, private val item: MoreItem, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        delegate.itemClick.invoke(v, item, position)
    }
}
