/*
 * Holds the repository and the work id that the clock-in detail screen sets before fetching.
 */
package com.mitara.slms.ui.order.workOrder.clockIn.detail

import app.clockin.detail.ClockInDetailRepository
import com.mitara.slms.base.vm.BaseViewModel

class ClockInDetailViewModel : BaseViewModel() {
    val repository = ClockInDetailRepository()

    var workId: String? = null
}
