/*
 * Returns a lambda. The controller's hasEdit becomes true only when that lambda runs.
 */
package app.dc.form

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.dc.DCCommonSendWorkOrderController

fun hasEditCallback(controller: DCCommonSendWorkOrderController) = {
    controller.hasEdit = true
}
