/*
 * Returns a suspend lambda; signIn with the given map runs only when invoked.
 */
package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.ClockInViewModel

internal fun ClockInViewModel.signInCoroutine(parameter: HashMap<String, Any?>) =
    suspend { repository.signIn(parameter) }
