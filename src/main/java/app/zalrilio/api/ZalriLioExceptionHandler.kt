/*
 * Reports uncaught coroutine failures to the screen by converting the exception to a message and
 * setting a failed ApiResponse on the view model's dcDataMutable; the context key comes from the
 * caller.
 */
package app.zalrilio.api

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.zalriLio.ZalriLioViewModel
import com.mitara.base.ext.CommonUtils as ErrorMessageHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 补卡请求出错时，把错误信息作为失败响应发给界面
 */
class ZalriLioExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: ZalriLioViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.dcDataMutable.value=ApiResponse.error(ErrorMessageHelper.errorMessage(exception))
    }
}
