/*
 * Forwards a click to the delegate's itemClick with the row index captured when this listener was
 * made.
 */
package app.renrilia.list.item

import android.view.View

internal class ItemClickListener(
    private val delegate: VideoChildItemDelegate,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // itemClick is read when the click happens, so a lambda assigned later is the one that
        // runs.
        delegate.itemClick.invoke(index)
    }
}
