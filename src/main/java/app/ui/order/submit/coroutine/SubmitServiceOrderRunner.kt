/*
 * Suspending request step for submitting a service order: hands the request body map to
 * submitRequest.addServiceOrder and returns its result.
 */
package app.ui.order.submit.coroutine

import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderViewModel

/** Request block of SubmitServiceOrderViewModel.submitServiceOrder. */
suspend fun SubmitServiceOrderRunner(model: SubmitServiceOrderViewModel, body: java.util.HashMap<String, Any?>): Any? {
    return model.submitRequest.addServiceOrder(body)
}
