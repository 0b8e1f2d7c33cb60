package app.workorder.list.data

import android.view.View
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.databinding.ItemWorkOrderBinding
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

class WorkOrderMoreClickListener(private val binding: ItemWorkOrderBinding, private val items: List<BottomPopItem>, private val popupListener : (View, String) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        // Forwards binding.flMore, not the clicked view, with the chosen item's text, which must
        // equal a label the popup listener matches.
        OooOOOO.o00OO0oo(v.context, "请选择操作", null, items, null, { item: BottomPopItem, _: Int ->
            popupListener(binding.flMore, item.text.toString())
        }, 10)
    }
}
