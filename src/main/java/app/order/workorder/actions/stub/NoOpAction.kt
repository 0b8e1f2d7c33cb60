/*
 * Provides a no-argument callback that does nothing when invoked.
 */
package app.order.workorder.actions.stub

object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
