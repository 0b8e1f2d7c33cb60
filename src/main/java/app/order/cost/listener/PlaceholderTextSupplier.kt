/*
 * Returns the empty-order tip text from string resources on each call.
 */
package app.order.cost.listener

import com.mitara.base.ext.string
import com.mitara.slms.R

internal object PlaceholderTextSupplier :
    () -> String? {

    override fun invoke(): String = R.string.order_empty_tips.string()
}
