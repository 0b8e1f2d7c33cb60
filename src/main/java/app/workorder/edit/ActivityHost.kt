package app.workorder.edit

import com.mitara.slms.ui.order.workOrder.edit.EditWorkOrderActivity

/** The edit screen, as WorkOrderSubmitObserver reaches it once the edited order is saved. */
internal class ActivityHost(val activity: EditWorkOrderActivity)
