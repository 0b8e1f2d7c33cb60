/*
 * Click listener that passes the clicked view, with the item and position it holds, to the
 * binder's itemClick.
 */
package ui.customform.filter.settings.adapter

import android.view.View
import com.mitara.slms.bean.DCData

class ItemClickListener(
    private val owner: FilterSettingsItemBinder,
    private val item: DCData,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        this.owner.itemClick.invoke(view, this.item, this.position)
    }
}
