/*
 * Adapts a no-argument callback into a View click handler that ignores the clicked view.
 */
package app.order.workorder.fitting

import android.view.View

class AddDeviceClickListener(private val addDevice: () -> Unit) : (View) -> Unit {

    override fun invoke(it: View) {
        addDevice.invoke()
    }
}
