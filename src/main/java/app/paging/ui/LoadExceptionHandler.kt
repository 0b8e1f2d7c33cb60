/*
 * Turns an uncaught coroutine exception from a page load into an error response on the loader. It
 * then sets and announces the matching error state, which is RefreshError for a refresh or
 * LoadingError for load more.
 */
package app.paging.ui

import com.mitara.base.bean.PagingResponse
import com.mitara.base.paging.PagingListLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 加载异常处理类。
 */
class LoadExceptionHandler<T>(
    handler: CoroutineContext.Key<*>,
    private val loader: PagingListLoader<T>,
    private val isRefresh: Boolean
) : AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 处理异常并更新状态
        loader.handleResponse(isRefresh, PagingResponse.error(exception))
        val state = if (isRefresh) LoadState.RefreshError
        else LoadState.LoadingError
        // The state is stored before onStateChanged is called, so the loader's state already
        // matches the value passed to it.
        loader.state = state
        loader.onStateChanged(state)
    }
}
