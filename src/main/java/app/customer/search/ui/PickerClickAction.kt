/*
 * Click function that opens the map picker seeded with the select view's text and the coordinates
 * last stored in the layout's repository, and passes it a MapPickerCallback built from this
 * action.
 */
package app.customer.search.ui

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout
import com.mitara.view.select.SelectView
import com.mitara.slms.ui.map.openMapPicker

class PickerClickAction(
    val host: SearchCustomerLayout,
    val child: SelectView
) : (View) -> Unit {

    override fun invoke(view: View) {
        host.run {
            host.context.openMapPicker(
                keyword = child.text,
                lat = repository.lastAddressType,
                lng = repository.lastEquipmentInfoId,
                onPicked = MapPickerCallback(this@PickerClickAction)
            )
        }
    }
}
