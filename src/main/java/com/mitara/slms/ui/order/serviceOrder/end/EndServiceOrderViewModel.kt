/*
 * Holds the state of the end-service-order screen across configuration changes: the order id, the
 * repositories, the response LiveData the activity observes, the chosen man hours with their
 * total, and the status options.
 */
package com.mitara.slms.ui.order.serviceOrder.end

import androidx.lifecycle.MutableLiveData
import app.order.detail.listener.ServiceOrderDetailRepository
import app.order.end.EndServiceOrderRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.EndServiceOrderValidManHour
import com.mitara.slms.bean.ServiceOrderWorkOrderItem
import java.math.BigDecimal

class EndServiceOrderViewModel : BaseViewModel() {
    var orderId: String? = null

    val submitAction: EndServiceOrderRepository = EndServiceOrderRepository()
    val refreshState: ServiceOrderDetailRepository = ServiceOrderDetailRepository()

    val responseLiveData = MutableLiveData<ApiResponse<String>>()

    // 有效工时数据列表
    val manHourList = arrayListOf<EndServiceOrderValidManHour>()
    /**
     * Starts at zero; the activity's picker callback sums its own total and never updates this
     * field.
     */
    var totalManHour: BigDecimal = BigDecimal(0)

    // 打开有效工时页面时传入的工单列表
    val workOrderItems = arrayListOf<ServiceOrderWorkOrderItem>()

    /**
     * Built on first access; the activity reads index 0 as the default status, so this list must
     * not become empty.
     */
    val serviceStatusItems by lazy {
        listOf(
            BottomPopItem(
                text = "服务单已完成",
                value = 1
            ),
            BottomPopItem(
                text = "服务单误创建",
                value = 2
            ),
        )
    }
}
