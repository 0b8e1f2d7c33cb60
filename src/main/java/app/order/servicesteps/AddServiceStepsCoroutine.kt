package app.order.servicesteps

import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsViewModel

/**
 * 添加服务步骤
 */
suspend fun EditServiceStepsViewModel.addServiceSteps(baseParams: HashMap<String, Any?>) = stepData.addServiceSteps(baseParams)
