package lorrotra.coroutines

import com.mitara.slms.ui.order.workOrder.lorroTra.LorroTraViewModel

//申请协助（提交申请）
//Application assistance (submit application)
suspend fun LorroTraViewModel.submitAssistance(params: HashMap<String, Any?>) =
    submitState.applyAssistance(params)
