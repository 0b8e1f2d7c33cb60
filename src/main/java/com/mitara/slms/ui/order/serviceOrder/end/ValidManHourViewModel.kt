/*
 * Keeps the work orders that ValidManHourActivity refills on each initData.
 */
package com.mitara.slms.ui.order.serviceOrder.end

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ServiceOrderWorkOrderItem

class ValidManHourViewModel: BaseViewModel() {
    var items = mutableListOf<ServiceOrderWorkOrderItem>()
}
