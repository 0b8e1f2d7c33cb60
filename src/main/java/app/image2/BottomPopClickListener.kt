/*
 * Opens a bottom popup of the non-ignored items on click and ticks the checkbox while it is open.
 * The chosen item's text becomes the checkbox label, and the callback gets the item's position in
 * the full list.
 */
package app.image2

import android.view.View
import android.widget.CheckBox
import com.mitara.base.ext.showBottomPopup
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.bean.BottomPopItem

class BottomPopClickListener(
    val checkBox: CheckBox,
    val items: List<BottomPopItem<String>>,
    val ignoredItems: List<Int>?,
    val onItemSelected: (
        item: BottomPopItem<String>, index: Int
    ) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        checkBox.isChecked = true
        val context = checkBox.context
        // Pairs each item with its original position, and a null ignoredItems hides nothing. For
        // example, items A, B, C with ignoredItems [1] show A and C, keeping positions 0 and 2.
        val shown = items.withIndex().filter { ignoredItems?.contains(it.index) != true }
        context.showBottomPopup(items = shown.map { it.value }, onPopupReady = {
            // Unchecks the box again once the popup is dismissed
            it.popupInfo.popupCallback = object : PopupShowListener() {
                override fun onDismiss(popupView: BasePopupView?) {
                    checkBox.isChecked = false
                }
            }
        }) { item, index ->
            checkBox.text = item.text
            // Maps the popup index back to the full list, so picking C (popup index 1) reports
            // index 2.
            onItemSelected(item, shown[index].index)
        }

    }
}
