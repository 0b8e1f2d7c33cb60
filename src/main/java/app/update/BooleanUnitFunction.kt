/*
 * A shared no-op callback for places that need a (Boolean) -> Unit.
 */
package app.update

/**
 * 忽略传入布尔值的空回调
 */
internal object BooleanUnitFunction : Function1<Boolean, Unit> {
    override operator fun invoke(b: Boolean) {
    }
}
