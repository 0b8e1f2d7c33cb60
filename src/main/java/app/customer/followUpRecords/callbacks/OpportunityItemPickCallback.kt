package app.customer.followUpRecords.callbacks

import com.mitara.slms.bean.BottomPopItem
import kotlin.jvm.internal.Lambda

class OpportunityItemPickCallback(
    val host: ActivityHost,
) : Lambda<Any?>(2), Function2<Any?, Int, Any?> {
    override fun invoke(value: Any?, position: Int): Any? {
        // value must be a BottomPopItem; the list position plays no part in the pick.
        val item = value as BottomPopItem
        host.activity.binding.opportunityPicker.pick(item.text, item.value)
        return Unit
    }
}
