/*
 * Forwards a bottom-popup choice to the parent's picker as the item's text and value; the position
 * is ignored.
 */
package app.customer.addressPicker.callbacks

import com.mitara.slms.bean.BottomPopItem
import kotlin.jvm.internal.Lambda

class PopItemSelectCallback(
    val host: AddressPickerHost,
) : Lambda<Any?>(2), Function2<Any?, Int, Any?> {
    override fun invoke(value: Any?, position: Int): Any? {
        val item = value as BottomPopItem
        host.parent.picker.select(item.text, item.value)
        return Unit
    }
}
