package app.paging.ui

import com.mitara.base.bean.PagingResponse
import kotlinx.coroutines.CoroutineExceptionHandler

interface PagingView<T> : ListViewHost {

    fun setRefreshing(refreshing: Boolean)

    fun resetPaging()

    @Suppress("UNCHECKED_CAST")
    fun setData(list: List<T>?) = adapter.replaceItems(list as List<Any>?)

    @Suppress("UNCHECKED_CAST")
    fun addData(list: List<T>?) = adapter.appendItems(list as List<Any>?)

    fun showResult(response: PagingResponse<List<T>?>)

    /**
     * Page numbering starts at 1: a refresh always asks for page 1, otherwise the loader's
     * pageIndex.
     */
    suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any?

    fun showLoading()

    // What the loader asks once, when it wires the views: pull to refresh, load more (list screens
    // override isLoadingMore), loading on scroll within preloadThreshold rows of the end.
    fun isRefreshEnabled(): Boolean = true
    fun isLoadingMore(): Boolean = true
    fun isLoadMoreEnabled(): Boolean = isLoadingMore()
    fun isAutoLoadMore(): Boolean = true
    fun preloadThreshold(): Int = 3
    fun hasFixedSize(): Boolean = false
    fun isLayoutAnimationEnabled(): Boolean = false
}
