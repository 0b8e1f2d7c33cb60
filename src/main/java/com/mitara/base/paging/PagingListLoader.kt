/*
 * Drives a paged list shown by a PagingView. The constructor wires the refresh layout and recycler
 * view, and registers this object as their refresh/load-more listener. requestPage records a
 * Refresh or Loading state and then launches updateDataCoroutine with an exception handler.
 * handleResponse applies a response to the views, and the handler does the same for a thrown
 * error. Both update pageIndex and state through loadState, and the scroll listener and loadMore
 * read that state.
 */
package com.mitara.base.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import com.mitara.base.ext.toast
import com.mitara.base.ext.data
import app.paging.ui.LoadState
import app.paging.ui.PagingView
import com.mitara.base.bean.PagingResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PagingListLoader<T>(internal val scope: CoroutineScope,
                          internal val action: PagingView<T>) : OnRefreshLoadMoreListener {

    /**
     * Starts at 1. A successful refresh sets it to 2, and each successful load-more adds one (2
     * becomes 3), even when that page was empty.
     */
    var pageIndex = 1

    var onStateChanged: ((LoadState) -> Unit) = {}

    var state: LoadState = LoadState.NoAction

    /**
     * resetPaging, showLoading and setupViews run first, so refreshLayout and recyclerView are
     * read only after setupViews returns. A null view has its setup skipped.
     */
    init {
        action.apply {
            resetPaging()

            showLoading()

            setupViews()

            refreshLayout?.apply {
                setEnableRefresh(isRefreshEnabled())
                setEnableLoadMore(isLoadMoreEnabled())
                // The refresh layout's own auto load-more stays off. The scroll listener below
                // drives it, and that listener is added only when load-more and auto load-more are
                // both enabled.
                setEnableAutoLoadMore(false)
                setOnRefreshLoadMoreListener(this@PagingListLoader)
            }

            recyclerView?.apply {
                adapter = action.adapter
                layoutManager = action.layoutManager
                setHasFixedSize(action.hasFixedSize())
                itemAnimator = null

                if (isLoadMoreEnabled() && isAutoLoadMore()) {
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // states in which no further page is requested
                            when (state.ordinal) {
                                1, 5, 8 -> {
                                    return
                                }
                            }
                            // The layout manager comes from action.recyclerView rather than the
                            // callback argument. Only a LinearLayoutManager or a subclass such as
                            // GridLayoutManager can trigger a load.
                            val layoutManager = action.recyclerView?.layoutManager
                            val totalCount = action.adapter.itemCount
                            // Lists with fewer than 10 items never auto-load from scrolling.
                            if (totalCount < 10) return
                            if (layoutManager is LinearLayoutManager) {
                                // With 30 items, last visible position 27 and threshold 3, the gap
                                // is 30 - 27 = 3, so loadMore runs. At position 26 the gap is 4
                                // and nothing happens.
                                if (totalCount - layoutManager.findLastVisibleItemPosition() <= action.preloadThreshold()) {
                                    loadMore()
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Reached both from the scroll listener and from onLoadMore.
     */
    fun loadMore() {
        // states in which no further page is requested
        when (state.ordinal) {
            1, 5, 8 -> {
                return
            }
        }
        action.setRefreshing(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        action.setRefreshing(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }

    private fun loadState(state: LoadState) {
        this.state = state
        onStateChanged(state)
    }

    fun requestPage(refresh: Boolean) {
        // State is set before the launch, so the scroll listener and loadMore see it while the
        // request runs.
        loadState(if (refresh) LoadState.Refresh else LoadState.Loading)
        // Exceptions thrown by loadPage go to the handler. It ends the loading and records the
        // error state but shows no toast.
        val handler = coroutineExceptionOf(refresh)
        scope.launch(handler) {
            app.paging.ui.updateDataCoroutine(this@PagingListLoader, refresh, handler)
        }
    }

    internal fun handleResponse(refresh: Boolean, response: PagingResponse<List<T>?>) {
        action.showResult(response)
        action.refreshLayout?.finishLoadMore(response.isSuccessful())
        // finishRefresh(success) waits out what is left of 300 ms since the refresh opened, and
        // does not wait on failure.
        action.refreshLayout?.finishRefresh(response.isSuccessful())
        // Child 0 is shown on every response. A refresh may then switch to child 2 when the data
        // is empty, or to child 3 on failure.
        action.multiTypeLayout?.showChildAt(0)
        if (response.isSuccessful()) {
            val data = response.data
            if (refresh) {
                pageIndex = 2
                action.setData(data)
                action.refreshLayout?.setNoMoreData(false)
                if (action.isLayoutAnimationEnabled()) {
                    action.recyclerView?.scheduleLayoutAnimation()
                }
                // Emptiness is judged from the adapter's data after setData, not from the
                // response.
                loadState(if (action.adapter.data.isEmpty()) {
                    action.multiTypeLayout?.showChildAt(2)
                    LoadState.RefreshWithNoMoreData
                } else {
                    LoadState.FinishRefresh
                })
            } else {
                pageIndex++
                action.addData(data)
                // A null or empty page marks the refresh layout as having no more data, which
                // stays in place until a successful refresh calls setNoMoreData(false).
                loadState(if (data.isNullOrEmpty()) {
                    action.refreshLayout?.finishLoadMoreWithNoMoreData()
                    LoadState.LoadingWithNoMoreData
                } else {
                    LoadState.FinishLoading
                })
            }
        } else {
            toast(response.msg)
            loadState(if (refresh) {
                action.multiTypeLayout?.showChildAt(3)
                LoadState.RefreshError
            } else {
                LoadState.LoadingError
            })
        }
    }

    /**
     * Handles a thrown error like a failed response, but without a toast. Both layouts are
     * finished as failed, child 3 is shown after a refresh and child 0 after a load-more.
     */
    private fun coroutineExceptionOf(refresh: Boolean): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            action.showResult(PagingResponse.error(throwable))
            action.refreshLayout?.finishLoadMore(false)
            action.refreshLayout?.finishRefresh(false)
            action.multiTypeLayout?.showChildAt(if (refresh) 3 else 0)
            loadState(if (refresh) LoadState.RefreshError else LoadState.LoadingError)
        }
}
