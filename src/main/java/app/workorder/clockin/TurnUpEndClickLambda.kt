/*
 * Decides what ending the trip does. If the second sliding view is still hidden on the left, a
 * toast shows and the first view rolls back. Otherwise the view model's clockInInfo is checked. A
 * missing signLog, or a detail with signIn false, asks for confirmation. signIn true or a null
 * detail finishes at once.
 */
package app.workorder.clockin

import com.mitara.base.ext.showToast
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment
import com.mitara.slms.ui.order.workOrder.clockIn.view.TimingSlidingView
import kotlin.jvm.internal.Lambda

/**
 * Handles the end-timing button click. If the timing hasn't started, shows a toast;
 * otherwise shows a confirm dialog or finishes the trip.
 */
class TurnUpEndClickLambda(
    val fragment: TurnUpClockInFragment
) : Lambda<Unit>(1), Function1<TimingSlidingView, kotlin.Unit> {

    override fun invoke(view: TimingSlidingView) {
        val secondView = fragment.bind.secondSlidingView
        if (secondView.slideSide == TimingSlidingView.Side.LEFT &&
            secondView.slideState == TimingSlidingView.State.HIDE) {
            showToast(msg = "还未开始计时，不可直接结束该计时操作。")
            fragment.bind.firstSlidingView.rollBack()
        } else {
            // One instance serves both prompts; the dialog's handlers reach the fragment back
            // through this object.
            val showConfirmDialog = TurnUpConfirmDialogLambda(this)
            val viewModel = TurnUpClockInFragment.getViewModel(fragment)
            if (viewModel.clockInInfo?.signLog == null) {
                showConfirmDialog("工单还未打卡，是否直接结束行程？")
            } else {
                val viewModel2 = TurnUpClockInFragment.getViewModel(fragment)
                val detail = viewModel2.clockInInfo?.workOrderDetailInfo
                if (detail == null || detail.signIn) {
                    TurnUpClockInFragment.finishTurnUp(fragment)
                } else {
                    showConfirmDialog("工单还未签退，是否直接结束行程？")
                }
            }
        }
    }
}
