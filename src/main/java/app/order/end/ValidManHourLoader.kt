/*
 * Reloads the service order's work order items and rebuilds the valid man-hour rows and their
 * BigDecimal total from them, then posts success to responseLiveData. workOrderItems, manHourList
 * and totalManHour are all replaced on each load.
 */
package app.order.end

import com.mitara.base.ext.CommonUtils as SafeParcelReader
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EndServiceOrderValidManHour
import com.mitara.slms.bean.ServiceOrderWorkOrderItem
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderViewModel
import java.math.BigDecimal

/** Loads the service order's work order items and builds the valid man-hour rows and their total. */
class ValidManHourLoader(private val viewModel: EndServiceOrderViewModel) {
    suspend fun load() {
        val response = viewModel.refreshState.getServiceOrderWorkOrderList(viewModel.orderId)
        // throwError is called with the server message before any list is cleared.
        if (!response.isSuccessful) {
            SafeParcelReader.throwError(response.msg)
        }
        val items = response.data.orEmpty()
        viewModel.workOrderItems.clear()
        viewModel.workOrderItems.addAll(items)
        viewModel.manHourList.clear()
        // The total is reset before summing. For example, hours of "1.5", null and "2" give rows
        // 1.5, 0 and 2 and a total of 3.5.
        viewModel.totalManHour = BigDecimal(0)
        for (item in viewModel.workOrderItems) {
            // BigDecimal(String) throws NumberFormatException for text that is not numeric.
            val rawHours = item.work_order_working_hours ?: "0"
            viewModel.manHourList.add(EndServiceOrderValidManHour(item.work_order_id, BigDecimal(rawHours)))
            viewModel.totalManHour = viewModel.totalManHour.add(BigDecimal(rawHours))
        }
        viewModel.responseLiveData.value = ApiResponse.success()
    }
}
