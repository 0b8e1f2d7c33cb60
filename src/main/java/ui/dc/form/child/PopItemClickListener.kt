package ui.dc.form.child

import android.view.View
import android.widget.ImageView
import com.mitara.base.ext.CommonUtils as UiHelper
import com.dorvovio.layout._LinearLayout
import com.mitara.slms.bean.BottomPopItem
import com.mitara.view.input.InputText

// Opens the bottom pick list of the owner's popItems and writes the picked value into the input.
class PopItemClickListener(
    private val dropdownIcon: ImageView,
    layout: _LinearLayout,
    private val owner: ClearableTextChild,
    private val inputView: View
) : View.OnClickListener {
    /**
     * Each pop item's value is cast to String, so a non-String value throws. Writing the text
     * fires the owner's watcher, which swaps in the clear icon.
     */
    override fun onClick(v: View?) {
        UiHelper.showBottomPop(
            context = dropdownIcon.context,
            items = owner.popItems,
            action = { popItem: BottomPopItem<*>, _: Int ->
                (inputView as InputText).text = popItem.value as String
            }
        )
    }
}
