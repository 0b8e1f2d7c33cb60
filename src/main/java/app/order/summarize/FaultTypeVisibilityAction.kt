/*
 * Toggles three dynamic form fields from a selected type string. Each field is looked up by key
 * through the activity's binding.dcController, and a key with no matching child is skipped by the
 * safe call.
 */
package app.order.summarize

import app.image2.show
import app.dc.view.field.show
import com.mitara.slms.ui.order.serviceOrder.summarize.SummarizeActivity

// Shows the fault detail fields only when the fault type is selected.
class FaultTypeVisibilityAction(private val processingCallback: SummarizeActivity) :
    (String) -> Unit {
    override fun invoke(type: String) {
        // Exact string match: any other value, including an empty one, takes the hide branch, so
        // the three fields start hidden until this label arrives.
        if (type == "故障类型") {
            processingCallback.binding.dcController.findChild("warningLocationId")
                ?.show(true)
            processingCallback.binding.dcController.findChild("warningContent")
                ?.show(true)
            processingCallback.binding.dcController.findChild("reason")
                ?.show(true)
        } else {
            processingCallback.binding.dcController.findChild("warningLocationId")
                ?.show(false)
            processingCallback.binding.dcController.findChild("warningContent")
                ?.show(false)
            processingCallback.binding.dcController.findChild("reason")
                ?.show(false)
        }
    }
}
