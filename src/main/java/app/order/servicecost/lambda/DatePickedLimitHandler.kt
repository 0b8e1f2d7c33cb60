/*
 * Date-pick callback for the third selector that simulates a click on the first selector when the
 * picked time is later than endValue.
 */
package app.order.servicecost.lambda

import java.util.Date
import com.mitara.slms.ui.order.serviceCost.view.ServiceCostView

/**
 * 日期选择后处理（带结束时间限制）
 */
class DatePickedLimitHandler(
    val host: ServiceCostView,
    val endValue: Any?
) : Function2<Date, Any, Unit> {
    override fun invoke(date: Date, param: Any) {
        host.binding.thirdSelect.setText(param.toString(), date.time)
        // endValue counts only if it is a Long: picking 2000 against an endValue of 1000 triggers
        // the click, but equal times do not.
        if (endValue != null && endValue is Long && date.time > endValue) {
            host.binding.firstSelect.performClick()
        }
    }
}
