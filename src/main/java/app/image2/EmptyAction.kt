/*
 * Singleton no-op function of no arguments; invoking it does nothing.
 */
package app.image2

internal object EmptyAction : () -> Unit {
    override fun invoke() {

    }

}
