/*
 * Click listener that opens the given MoreFilterPop through the showPopup extension.
 */
package app.followup.list.handlers

import android.view.View
import com.mitara.base.ext.showPopup as showPop
import com.mitara.slms.popup.filter.MoreFilterPop

class FilterPopClickListener(
    val pop: MoreFilterPop
) : View.OnClickListener {
    override fun onClick(v: View) {
        pop.showPop()
    }
}
