package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment

/**
 * 重置第一个滑动条
 * @param turnUpClockInFragment 上门打卡的 Fragment
 */
fun ResetFirstSlidingViewTask(turnUpClockInFragment: TurnUpClockInFragment): () -> Unit = {
    turnUpClockInFragment._bind!!.firstSlidingView.reset()
}
