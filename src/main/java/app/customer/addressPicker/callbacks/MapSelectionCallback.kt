/*
 * Applies a map pick to the contact form by copying the chosen address text and coordinates into
 * the host view. It then shows or hides the coordinate warning on the address field, depending on
 * the host's address and its stored coordinates.
 */
package app.customer.addressPicker.callbacks

import com.mitara.slms.bean.MapSelectionBean
import com.mitara.slms.ui.customer.view.AddCustomerContactsView
import kotlin.jvm.internal.Lambda

class MapSelectionCallback(
    val host: AddCustomerContactsView,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val bean = value as MapSelectionBean
        host.addressSelect.setText(bean.address)
        // The coordinates are stored before the check below, which reads them back from the host.
        host.latitude = bean.latitude
        host.longitude = bean.longitude
        val address = host.address
        val isEmpty: Boolean = address.isNullOrEmpty()
        // An address without coordinates has to be picked on the map
        if (!isEmpty && with(host) { latitude.isEmptyOrZero() && longitude.isEmptyOrZero() }) {
            host.addressSelect.showWarning("当前无地址坐标，请在地图内选择！")
        } else {
            host.addressSelect.hideWarning()
        }
    }
}
