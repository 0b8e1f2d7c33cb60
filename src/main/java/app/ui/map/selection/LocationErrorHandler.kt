/*
 * On a location error, only dismisses the activity's loading indicator; the error itself is
 * ignored.
 */
package app.ui.map.selection

import com.mitara.slms.ui.map.MapSelectionActivity

class LocationErrorHandler(private val activity: MapSelectionActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.dismissLoading()
    }
}
