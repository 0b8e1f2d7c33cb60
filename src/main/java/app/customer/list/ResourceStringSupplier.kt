/*
 * Returns the resolved R.color.color333333 value on each call.
 */
package app.customer.list

import com.mitara.base.ext.color
import com.mitara.slms.R

object ResourceStringSupplier : () -> Int {

    override fun invoke(): Int {
        return R.color.color333333.color()
    }
}
