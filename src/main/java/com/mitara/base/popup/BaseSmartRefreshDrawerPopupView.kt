/*
 * An abstract drawer popup that wires a paged list into the PagingView contract. initPopupContent
 * runs initContentView and then initPageLoader, which builds a PagingListLoader from this popup's
 * view scope and the popup itself, then calls onPageLoaderCreated. resetPaging looks up the list,
 * refresh and multi-state views by id and installs placeholder views for the loading, empty, error
 * and no-network states. Only one loading popup is tracked at a time, and showResult closes it
 * when a page result arrives. setRefreshing forwards to the loader, so it works only after
 * initPageLoader has run.
 */
package com.mitara.base.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvovio.library.MultiTypeLayout
import app.res.drawable.Feedback
import com.mitara.slms.R.id as ViewTags
import app.scope.coroutine.getViewScope
import app.paging.ui.PagingView
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.bean.PagingResponse
import com.mitara.base.ext.findFragmentActivity as getLifecycleOwner
import com.mitara.base.ext.showLoadingPopup
import com.mitara.base.paging.PagingListLoader

abstract class BaseSmartRefreshDrawerPopupView<T> constructor(context: Context) : BaseDrawerPopupView(context),PagingView<T> {

    /**
     * Assigned only in initPageLoader; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageListManager: PagingListLoader<T>
    val layoutStateProvider = Feedback.placeholders
    protected var smartRefreshLayout: SmartRefreshLayout? = null
    private var loadingPopup: BasePopupView? = null

    override var recyclerView: RecyclerView? = null
    override var multiTypeLayout: MultiTypeLayout? = null
    /**
     * Lazy, so every read of adapter returns the same instance.
     */
    private val mSmartRefreshAdapter: BindItemAdapter by lazy { BindItemAdapter() }
    override val adapter: BindItemAdapter
        get() = mSmartRefreshAdapter

    open fun showLoadingPopup(loadingText: String? = null) {
        // Closes any open popup first; otherwise its reference would be overwritten and it could
        // no longer be dismissed.
        dismissLoadingPopup()
        loadingPopup = context.showLoadingPopup(loadingText).also {
            it.show()
        }
    }

    fun dismissLoadingPopup() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    override fun resetPaging() {
        // Each lookup is wrapped on its own, so one that throws does not stop the others from
        // being assigned.
        runSafely { recyclerView = findViewById(ViewTags.recyclerView) }
        runSafely { smartRefreshLayout = findViewById(ViewTags.smartRefreshLayout) }
        runSafely { multiTypeLayout = findViewById(ViewTags.multiTypeLayout) }
        runSafely {
            // Uses the safe-call operator, so nothing is replaced when the multi-state view was
            // not found.
            multiTypeLayout?.replaceLoadingView(layoutStateProvider.createLoadingView(context))
            multiTypeLayout?.replaceEmptyView(layoutStateProvider.createNoDataView(context))
            multiTypeLayout?.replaceErrorView(layoutStateProvider.createNotFoundView(context))
            multiTypeLayout?.replaceNoNetworkView(layoutStateProvider.createNoNetworkView(context))
        }
    }

    /**
     * Any Throwable from the block, errors included, is printed and swallowed, and the caller
     * continues.
     */
    fun runSafely(block: () -> Unit) {
        try {
            block.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun dismissLoading() {
        dismissLoadingPopup()
    }

    override fun showResult(response: PagingResponse<List<T>?>) {
        dismissLoadingPopup()
    }

    override val refreshLayout: SmartRefreshLayout?
        get() = smartRefreshLayout

    /**
     * Builds a new LinearLayoutManager on every read.
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(context)

    override fun setRefreshing(refreshing: Boolean) {
        pageListManager.requestPage(refreshing)
    }

    fun initPageLoader() {
        (context.getLifecycleOwner() ?: throw RuntimeException("继承 BaseSmartRefreshDrawerPopupView 的弹窗需要依附于FragmentActivity或者ContextWrapper使用")).run {
            pageListManager = PagingListLoader(this@BaseSmartRefreshDrawerPopupView.getViewScope(), this@BaseSmartRefreshDrawerPopupView)
            onPageLoaderCreated()
        }
    }

    /**
     * Called once the page loader has been created.
     */
    open fun onPageLoaderCreated() {}

    /** Binds the content views; runs before the page loader is created. */
    open fun initContentView() {}

    /**
     * Content views are bound before the loader exists, so onPageLoaderCreated can use them.
     */
    override fun initPopupContent() {
        initContentView()
        initPageLoader()
    }

}
