/*
 * Function object that takes three Longs and does nothing when invoked.
 */
package app.customer.data

object NoOpLongTripleLambda : (Long, Long, Long) -> Unit {
    override fun invoke(p1: Long, p2: Long, p3: Long) {}
}
