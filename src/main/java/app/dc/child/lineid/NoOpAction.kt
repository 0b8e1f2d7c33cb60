/*
 * A no-argument callback that does nothing when invoked.
 */
package app.dc.child.lineid

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
