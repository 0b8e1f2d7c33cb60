/*
 * Treats null, empty, "0" and "0.0" strings as empty, as a callable predicate.
 */
package app.order.sendworkorder

object EmptyOrZeroCheck : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return value.isNullOrEmpty() || value == "0.0" || value == "0"
    }
}
