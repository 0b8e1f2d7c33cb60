package app.location

import kotlin.jvm.internal.Lambda

/**
 * 空的 Throwable 回调 Lambda
 */
object ThrowableReportLambda : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Discards the throwable; no work is done and nothing propagates.
     */
    override fun invoke(throwable: Throwable) {
        // 空实现
    }
}
