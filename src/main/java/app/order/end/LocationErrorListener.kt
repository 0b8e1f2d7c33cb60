package app.order.end

/** Dismisses loading on the end order page when the request fails. */
class LocationErrorListener(private val handler: EndServiceOrderLocationHandler) : (Throwable) -> Unit {
    /**
     * Only the loading indicator is cleared; the error itself is not shown.
     */
    override fun invoke(error: Throwable) {
        handler.activity.dismissLoading()
    }
}
