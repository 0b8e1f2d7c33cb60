/*
 * Takes a location fix and turns its coordinates into strings. It then submits the end-of-order
 * request with the selected pay type, order id and man-hour list, and EndServiceOrderObserver
 * watches the result.
 */
package app.order.end

import com.baidu.location.BDLocation
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderActivity

/**
 * 定位回调：获取GPS坐标并提交结束服务单
 */
class EndServiceOrderLocationCallback(val handler: EndServiceOrderActivity) : Function1<BDLocation, Unit> {
    override fun invoke(location: BDLocation) {
        val activity = handler

        val latitude = location.latitude.toString()
        val longitude = location.longitude.toString()
        val viewModel = activity.viewModel
        // The cast throws ClassCastException unless selectValue holds an Int.
        val payType = activity.viewBinding.firstSelect.selectValue as Int
        requestLiveData { viewModel.submitAction.endServiceOrder(payType, viewModel.orderId, viewModel.manHourList, latitude, longitude) }
            .observe(activity, EndServiceOrderObserver<Any?>(this))
    }
}
