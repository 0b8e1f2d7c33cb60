/*
 * Puts a chosen bottom-popup item into the follow-up form's status field as its text and value;
 * the position is unused.
 */
package app.customer.followUpRecords.callbacks

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity
import kotlin.jvm.internal.Lambda

class OpportunityItemPickCallback(
    val host: NewFollowUpRecordsActivity,
) : Lambda<Unit>(2), Function2<Any?, Int, Unit> {
    override fun invoke(value: Any?, position: Int) {
        val item = value as BottomPopItem<*>
        host.bind.statusSelect.setText(item.text, item.value)
    }
}
