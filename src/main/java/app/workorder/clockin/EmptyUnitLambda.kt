package app.workorder.clockin

import kotlin.jvm.internal.Lambda

/**
 * A no-op callback.
 */
object EmptyUnitLambda : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Behaves exactly like NoOpUnitLambda; either singleton serves as an empty callback.
     */
    override fun invoke() { /* no-op */ }
}
