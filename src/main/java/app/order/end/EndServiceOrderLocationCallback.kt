package app.order.end

import com.baidu.location.BDLocation

/**
 * 定位回调：获取GPS坐标并提交结束服务单
 */
class EndServiceOrderLocationCallback(private val handler: EndServiceOrderLocationHandler) : Function1<BDLocation, Unit> {
    override fun invoke(location: BDLocation) {
        val activity = handler.activity

        // Coordinates are sent to endServiceOrder as strings, not numbers.
        val latitude = location.latitude.toString()
        val longitude = location.longitude.toString()
        val viewModel = activity.viewModel
        // selectValue must hold an Int here, because the cast throws for null or any other type.
        val payType = activity.getBinding().selectOptions.selectValue as Int
        viewModel.endServiceOrder(payType, latitude, longitude)
            .observe(activity, ViewObserver(this))
    }
}
