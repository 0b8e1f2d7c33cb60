/*
 * Date-pick callback that puts param's text in the first selector and keeps the picked time in
 * epoch milliseconds.
 */
package app.order.servicecost.lambda

import java.util.Date
import com.mitara.slms.ui.order.serviceCost.view.ServiceCostView

/**
 * 日期选择后处理
 */
class DatePickedHandler(val host: ServiceCostView) : Function2<Date, Any, Unit> {
    override fun invoke(date: Date, param: Any) {
        host.binding.firstSelect.setText(param.toString(), date.time)
    }
}
