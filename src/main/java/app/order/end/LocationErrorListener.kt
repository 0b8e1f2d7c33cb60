package app.order.end

import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderActivity

/** Dismisses loading on the end order page when the request fails. */
class LocationErrorListener(private val handler: EndServiceOrderActivity) : (Throwable) -> Unit {
    /**
     * Only the loading indicator is cleared; the error itself is not shown.
     */
    override fun invoke(error: Throwable) {
        handler.dismissLoading()
    }
}
