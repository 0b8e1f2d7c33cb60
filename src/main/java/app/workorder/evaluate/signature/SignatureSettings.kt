/*
 * Holds a key string taken from the signature activity's simple class name, or empty if that name
 * is null.
 */
package app.workorder.evaluate.signature

import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

object SignatureSettings {

     val signatureKey: String = SignatureActivity::class.simpleName ?: ""

}
