/*
 * Returns null on every call, matching the type of a nullable string supplier such as
 * getCustomerId.
 */
package app.dc.child.lineid

object NullSupplier : () -> String? {
    override fun invoke(): String? {
        return null
    }
}
