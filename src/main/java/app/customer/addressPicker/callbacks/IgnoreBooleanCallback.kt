/*
 * A one-argument callback that casts its argument to Boolean and returns nothing.
 */
package app.customer.addressPicker.callbacks

import kotlin.jvm.internal.Lambda

object IgnoreBooleanCallback : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        value as Boolean
    }
}
