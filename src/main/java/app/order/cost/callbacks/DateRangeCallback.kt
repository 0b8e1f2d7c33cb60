/*
 * Passes the tag and the picked date's millisecond time to costSubjectSelect. If endValue is a
 * Long below that time, it clicks costOwnerSelect's text view.
 */
package app.order.cost.callbacks

import com.mitara.slms.ui.order.serviceCost.EditServiceCostActivity
import java.util.Date

internal class DateRangeCallback(
    private val host: EditServiceCostActivity,
    private val endValue: Any?
) : (Date, String?) -> Unit {
    override fun invoke(date: Date, tag: String?) {
        host.binding.costSubjectSelect.setText(tag, date.time)
        // Any other endValue, including null, skips the comparison. So 2000 against 1000L clicks,
        // but 2000 against 1000 as Int does not.
        val endTime: Long? = when (endValue) {
            is Long -> endValue
            else -> null
        }

        if (endTime != null && date.time > endTime)
            host.binding.costOwnerSelect.viewBinding.textView.performClick()
    }
}
