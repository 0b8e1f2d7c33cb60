/*
 * Click listener that shows the more-filter popup and hands it the dismiss listener, so the list
 * screen can react when the popup closes.
 */
package app.melsatro.list.item

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.filter.MoreFilterPop

class FilterPopClickListener(private val popup: MoreFilterPop, private val dismissListener: FilterPopDismissListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.showPopup(callback = dismissListener)
    }
}
