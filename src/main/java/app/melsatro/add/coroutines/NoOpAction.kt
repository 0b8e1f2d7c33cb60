/*
 * Provides a shared zero-argument callback whose invocation has no effect.
 */
package app.melsatro.add.coroutines

/**
 * 什么都不做的回调。
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // 刻意为空
    }
}
