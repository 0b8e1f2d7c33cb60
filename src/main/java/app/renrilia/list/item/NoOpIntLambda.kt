package app.renrilia.list.item

/**
 * An (Int) -> Unit that ignores its argument, with DEFAULT as one shared instance.
 */
internal class NoOpIntLambda : (Int) -> Unit {

    override fun invoke(index: Int) = Unit

    companion object {
        val DEFAULT = NoOpIntLambda()
    }
}
