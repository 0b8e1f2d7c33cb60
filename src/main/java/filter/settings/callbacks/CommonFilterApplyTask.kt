/*
 * Runnable that passes the controller's combined filter parameters to the popup's callback.
 */
package filter.settings.callbacks

import com.mitara.slms.popup.filter.CommonMoreFilterPopup

class CommonFilterApplyTask(private val popup: CommonMoreFilterPopup) : Runnable {

    override fun run() {
        popup.callback.invoke(popup.mController.getCommonAllParams())
    }
}
