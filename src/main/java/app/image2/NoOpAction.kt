/*
 * A shared function object that does nothing when invoked, for places that require a callback.
 */
package app.image2

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }

}
