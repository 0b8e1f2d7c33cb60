/*
 * Exposes the signature activity's simple class name as a Java-visible constant.
 */
package signature.config

import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

/**
 * SignatureActivity 的类名（simpleName），取不到时为空串
 */
object SignatureUrlConfig {

    @JvmField
    val baseUrl: String = SignatureActivity::class.simpleName ?: ""
}
