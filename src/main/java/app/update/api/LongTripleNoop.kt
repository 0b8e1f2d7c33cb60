package app.update.api

/**
 * Callback that ignores its three Long arguments.
 */
object LongTripleNoop : Function3<Long, Long, Long, Unit> {
    /**
     * One shared instance serves every caller that needs a three-Long callback.
     */
    override fun invoke(p1: Long, p2: Long, p3: Long) { /* no-op */ }
}
