/*
 * On each click, flips the item's select flag and makes the title single-line only while the item
 * is not selected.
 */
package app.renrilia.list.item

import android.view.View
import com.mitara.slms.bean.RenriLiaBean
import com.mitara.slms.databinding.ItemRenriLiaBinding

internal class SelectToggleClickListener(
    private val binding: ItemRenriLiaBinding,
    private val item: RenriLiaBean
) : View.OnClickListener {

    override fun onClick(view: View) {
        item.select = item.select.not()
        binding.titleText.isSingleLine = item.select.not()
    }
}
