package app.location

import kotlin.jvm.internal.Lambda

/**
 * 空的 Throwable 回调 Lambda
 */
object ThrowableLogLambda : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Discards the throwable; the body does no work and returns Unit.
     */
    override fun invoke(throwable: Throwable) {
        // 空实现
    }
}
