/*
 * Singleton no-op function taking a Long; the value is ignored.
 */
package app.image2

internal object LongConsumerLambda : (Long) -> Unit {
    override fun invoke(value: Long) {

    }

}
