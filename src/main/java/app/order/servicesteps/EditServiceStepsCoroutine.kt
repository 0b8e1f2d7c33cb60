package app.order.servicesteps

import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsViewModel

/**
 * 编辑服务步骤
 */
suspend fun EditServiceStepsViewModel.editServiceSteps(baseParams: HashMap<String, Any>) = stepData.editServiceSteps(baseParams)
