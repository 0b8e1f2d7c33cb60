package app.workorder.clockin

import kotlin.jvm.internal.Lambda

/**
 * A no-op callback.
 */
object NoOpUnitLambda : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Shared singleton; invoking it has no effect and returns Unit.
     */
    override fun invoke() { /* no-op */ }
}
