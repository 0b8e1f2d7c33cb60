/*
 * Two do-nothing callbacks for places that need a no-argument action.
 */
package app.workorder.clockin

internal object NoopAction : () -> Unit {
    override fun invoke() = Unit
}

/**
 * 空操作
 */
val NoOpAction: () -> Unit = { }
