package lorrotra.coroutines

import com.mitara.slms.ui.order.workOrder.lorroTra.LorroTraViewModel

//挂起函数
//Suspend function to submit the assistance application
suspend fun LorroTraViewModel.submitApproval(params: HashMap<String, Any?>) = detailState.updateApproval(params)
