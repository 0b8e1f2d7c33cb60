package app.paging.ui

import com.mitara.base.bean.PagingResponse
import kotlinx.coroutines.CoroutineExceptionHandler

interface PagingView<T> : ListViewHost, PagingFlags {

    fun setRefreshing(refreshing: Boolean)

    fun resetPaging()

    fun setData(list: List<T>)

    fun addData(list: List<T>)

    fun showResult(response: PagingResponse<List<T>>)

    /**
     * Page numbering starts at 1: a refresh always asks for page 1, otherwise the loader's
     * pageIndex.
     */
    suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): List<T>

    fun showLoading()
}
