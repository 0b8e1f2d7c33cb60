/*
 * Singleton no-op function of no arguments; invoking it has no effect.
 */
package app.image2

internal object EmptyCallback : () -> Unit {
    override fun invoke() {

    }

}
