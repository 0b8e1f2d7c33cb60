/*
 * Opens a bottom sheet of action items and passes the chosen item's text to the listener. It
 * passes the row's flMore view, not the clicked view, and ignores the selected index.
 */
package app.workorder.list.data

import android.view.View
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.databinding.ItemWorkOrderBinding
import com.mitara.base.ext.showBottomPopup

class WorkOrderMoreClickListener(private val binding: ItemWorkOrderBinding, private val items: List<BottomPopItem<String>>, private val popupListener : (View, String) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.showBottomPopup("请选择操作", items, onSelect = { item: BottomPopItem<String>, _: Int ->
            popupListener(binding.flMore, item.text.toString())
        })
    }
}
