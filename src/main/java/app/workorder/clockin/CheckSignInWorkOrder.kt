/*
 * Builds a suspend lambda; the sign-in check runs only when invoked.
 */
package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.ClockInViewModel

internal fun ClockInViewModel.checkSignInWorkOrder() =
    suspend { repository.checkSynchronizeSignInWorkOrder(workOrderId) }
