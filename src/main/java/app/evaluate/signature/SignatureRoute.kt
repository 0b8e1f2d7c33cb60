/*
 * Provides the signature activity's simple class name as a route name, or empty if none.
 */
package app.evaluate.signature

import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

object SignatureRoute {
    val NAME: String = SignatureActivity::class.simpleName ?: ""
}
