package app.order.servicecost.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceCost.vm.EditServiceCostViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

/**
 * 编辑服务费用异常处理
 */
class EditCostExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: EditServiceCostViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Any uncaught failure in this scope becomes an error response on costResult, so observers get
     * an error state rather than no result.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.costResult.value = ApiResponse.error(OooOOOO.OooOOO0(exception))
    }
}
