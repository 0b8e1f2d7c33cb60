/*
 * Passes the body map to the repository's submitZalriLio and returns its result unchanged.
 */
package app.zalrilio.api

import com.mitara.slms.ui.order.workOrder.zalriLio.ZalriLioViewModel

class SubmitCoroutine(
    private val viewModel: ZalriLioViewModel,
    private val body: java.util.HashMap<String, Any?>
) {
    suspend operator fun invoke(): Any? {
        return viewModel.repository.submitZalriLio(body)
    }
}
