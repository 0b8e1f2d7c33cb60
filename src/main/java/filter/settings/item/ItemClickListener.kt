/*
 * Click listener that holds one field and its position and forwards them, with the clicked view,
 * to the binder's itemClick.
 */
package filter.settings.item

import android.view.View
import com.mitara.slms.bean.CustomField

class ItemClickListener(
    val binder: FilterItemBinder,
    private val field: CustomField,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        binder.itemClick(view, field, position)
    }
}
