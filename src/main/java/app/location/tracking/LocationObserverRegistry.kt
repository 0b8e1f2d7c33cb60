/*
 * Holds observers by tag and removes them. Once no remaining observer asks for location in the
 * foreground, it runs DisableForegroundAction through runAction.
 */
package app.location.tracking

import com.mitara.base.ext.runOnUi as runAction
import app.location.DisableForegroundAction
import app.location.LocationHelper
import com.mitara.slms.bean.LocationBody

class LocationObserverRegistry {
    val observers = hashMapOf<String, LocationBody>()

    /**
     * Declared read-only but backed by an ArrayList, which LocationDispatchTask casts to
     * MutableList to queue tags.
     */
    val pendingRemovals: List<String> = arrayListOf()

    fun removeObserver(tag: String) {
        observers.remove(tag)
        var needEnableForegroundAction = false
        for (entry in observers) {
            if (entry.value.enableLocInForeground) {
                needEnableForegroundAction = true
                break
            }
        }
        if (!needEnableForegroundAction) {
            val helper = LocationHelper.instance
            runAction(DisableForegroundAction)
        }
    }
}
