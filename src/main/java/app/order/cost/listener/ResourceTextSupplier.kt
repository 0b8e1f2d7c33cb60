/*
 * Returns a fixed resource string on each call, never null, although the function type allows
 * null.
 */
package app.order.cost.listener

import com.mitara.base.ext.string
import com.mitara.slms.R

internal object ResourceTextSupplier :
    () -> String? {

    override fun invoke(): String = R.string.this_creator_returned_null.string()
}
