/*
 * Serves as a bottom-popup callback that writes the chosen item's text and value into the host's
 * firstSelect field and ignores the index.
 */
package app.order.service.end.popup

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderActivity

class EndServiceItemPicker(
        private val host: EndServiceOrderActivity
) : (BottomPopItem<*>, Int) -> Unit {

    override fun invoke(item: BottomPopItem<*>, index: Int) {
        host.viewBinding.firstSelect
                .setText(item.text, item.value)
    }
}
