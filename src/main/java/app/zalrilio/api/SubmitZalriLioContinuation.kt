/*
 * Holds a view model and request body; invoking it passes the body to formCache.updateApproval.
 */
package app.zalrilio.api

import com.mitara.slms.ui.order.workOrder.zalriLio.ZalriLioViewModel

internal class SubmitZalriLioContinuation(
    private val viewModel: ZalriLioViewModel,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): Any = viewModel.formCache.updateApproval(body)
}
