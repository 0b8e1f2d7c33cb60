/*
 * Holds the list type and the coordinates set by the fragment, and requests one page of 20
 * clock-in beans, sending the coordinates as strings and unwrapping the response.
 */
package com.mitara.slms.ui.order.workOrder.clockIn.list

import com.mitara.base.ext.unwrap as unwrapResponse
import app.clockin.list.ClockInListRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ClockInBean
import com.mitara.slms.bean.ListPageData

class ClockInListViewModel : BaseViewModel() {
    private val api = ClockInListRepository()

    var type = 0

    var latitude = 0.0

    var longitude = 0.0

    suspend fun getClockInList(
        page: Int,
        query: String?
    ): ListPageData<ClockInBean>? = api.getClockInList(20, page, type, query, latitude.toString(), longitude.toString()).unwrapResponse()
}
