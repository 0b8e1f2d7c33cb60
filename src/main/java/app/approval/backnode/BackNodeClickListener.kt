/*
 * Makes a tapped back node the only selected one in the binder's adapter, redraws the list, then
 * reports the node through itemClick.
 */
package app.approval.backnode

import android.view.View
import com.mitara.slms.bean.BackNode

class BackNodeClickListener(
    private val binder: BackNodeBinder,
    private val node: BackNode,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Only the clicked node stays selected
        val adapter = binder.adapter
        for (item in adapter.items) {
            if (item is BackNode) {
                item.select = false
            }
        }
        node.select = true
        // Any row may have lost its check, so the whole list is redrawn.
        binder.adapter.notifyDataSetChanged()

        binder.itemClick(node, position)
    }
}
