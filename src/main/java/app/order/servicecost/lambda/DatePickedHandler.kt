package app.order.servicecost.lambda

import app.util.text.TextBuildHelper
import java.util.Date

/**
 * 日期选择后处理
 */
class DatePickedHandler(val host: DatePickedHost) : Function2<Date, String?, Unit> {
    override fun invoke(date: Date, param: String?) {
        // Only startTime is set. No limit check here.
        TextBuildHelper.setSelectTime(date, host.owner.binding.startTime, param)
    }
}
