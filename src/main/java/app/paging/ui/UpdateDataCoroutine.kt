/*
 * Loads one page through the loader's action, wraps the result as a success, and hands it to the
 * loader on the main thread.
 */
package app.paging.ui

import com.mitara.base.bean.PagingResponse
import com.mitara.base.paging.PagingListLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T> updateDataCoroutine(
    pagingListLoader: PagingListLoader<T>,
    isRefresh: Boolean,
    exceptionHandler: CoroutineExceptionHandler
) {
    // A refresh always fetches page 1, while load more uses the loader's current pageIndex.
    val page = if (isRefresh) 1 else pagingListLoader.pageIndex
    val data = pagingListLoader.action.loadPage(page, exceptionHandler) as List<T>?
    val result = PagingResponse.success(data = data)

    // 回到主线程处理加载结果
    withContext(Dispatchers.Main) { pagingListLoader.handleResponse(isRefresh, result) }
}
