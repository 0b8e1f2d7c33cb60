package app.order.end

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderActivity

/** Forwards bottom pop item selections to the end service order screen. */
class PopItemSelectListener(private val host: EndServiceOrderActivity) : (BottomPopItem<*>, Int) -> Unit {
    /**
     * The position is ignored; only the item's text and value are forwarded.
     */
    override fun invoke(item: BottomPopItem<*>, position: Int) {
        // The binding is looked up on each selection.
        host.viewBinding.firstSelect
            .setText(item.text, item.value)
    }
}
