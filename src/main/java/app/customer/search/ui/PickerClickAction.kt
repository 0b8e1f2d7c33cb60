package app.customer.search.ui

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout
import com.mitara.view.select.SelectView
import app.scope.coroutine.openMapPicker

class PickerClickAction(
    private val layout: SearchCustomerLayout,
    val child: SelectView
) : (View) -> Unit {

    override fun invoke(view: View) {
        layout.run {
            // Opens the map picker with the current address text and the stored type and site id.
            // The result comes back through MapPickerCallback.
            layout.context.openMapPicker(
                address = child.text,
                type = repository.lastAddressType,
                siteId = repository.lastEquipmentInfoId,
                callback = MapPickerCallback(this@PickerClickAction)
            )
        }
    }
}
