/*
 * Singleton no-op function of no arguments; calling it does nothing.
 */
package app.image2

internal object NoOpCallback : () -> Unit {
    override fun invoke() {

    }

}
