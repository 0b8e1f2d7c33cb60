/*
 * Forwards the service-order body unchanged to submitRequest.addServiceOrder, suspending until it
 * returns its result.
 */
package app.order.serviceorder.submit

import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderViewModel

suspend fun SubmitServiceOrderViewModel.submitServiceOrderCoroutine(
    body: HashMap<String, Any?>
) = submitRequest.addServiceOrder(body)
