/*
 * Click handler for one item in the service type popup: it marks only the clicked position as
 * selected, refreshes the list, and then passes that item's bean to the popup's result listener.
 */
package app.servicetype.select

import android.view.View
import com.mitara.slms.bean.BaseSelect
import com.mitara.slms.bean.SelectServiceTypeBean
import com.mitara.slms.popup.serviceType.SelectServiceTypePopupView

class SingleSelectClickListener(val popup: SelectServiceTypePopupView.SelectServiceTypeItemBinder, val position: Int, val serviceType: SelectServiceTypeBean?) : View.OnClickListener {
    override fun onClick(v: View?) {
        for ((index, data) in popup.adapter.items.withIndex()) {
            if (data is BaseSelect) {
                // Every BaseSelect item is rewritten, so clicking position 2 clears any earlier
                // selection and leaves only index 2 selected.
                data.select = index == position
            }
        }
        popup.adapter.notifyDataSetChanged()

        (popup.selectResultListener as (SelectServiceTypeBean?) -> Unit).invoke(serviceType)
    }
}
