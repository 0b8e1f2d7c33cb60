/*
 * Adapts the check-in log fetch into an argument-free suspend function over a
 * ClockInDetailViewModel.
 */
package app.clockin.detail

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CheckInLog
import com.mitara.slms.ui.order.workOrder.clockIn.detail.ClockInDetailViewModel

/**
 * GetCheckInLogListCoroutine 获取打卡明细请求协程
 */
class GetCheckInLogListCoroutine(
    private val model: ClockInDetailViewModel ): suspend () -> ApiResponse<List<CheckInLog>?> {

    /**
     * Reissue filtering is always off here, and workId is read from the model when invoked, not at
     * construction.
     */
    override suspend fun invoke(): ApiResponse<List<CheckInLog>?> {
        return model.repository.getCheckInLogList(false, model.workId)
    }
}
