package app.location

import kotlin.jvm.internal.Lambda

/**
 * 空的 Throwable 回调 Lambda
 */
object ThrowableNoOpLambda : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Drops the error silently; nothing is stored, forwarded or rethrown.
     */
    override fun invoke(throwable: Throwable) {
        // 空实现
    }
}
