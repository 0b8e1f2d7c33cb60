/*
 * Base activity for paged lists. resetPaging looks up the recycler view, refresh layout and
 * multi-state layout by id, then puts the shared default loading, empty, error and no-network
 * views into the multi-state layout. afterInitViews creates the PagingListLoader for this
 * activity, and setRefreshing hands refresh requests on to it. Each lookup runs inside safeInvoke,
 * so a failed lookup prints a stack trace and the other lookups still run.
 */
package com.mitara.base.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitara.slms.R.id as ViewTags
import app.paging.ui.PagingView
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.bean.PagingResponse
import com.mitara.base.paging.PagingListLoader

abstract class BaseSmartRefreshActivity<T> : BaseActivity(), PagingView<T> {

    lateinit var pageListManager: PagingListLoader<T>

    override var recyclerView: RecyclerView? = null

    var smartRefreshLayout: SmartRefreshLayout? = null

    var multiTypeLayout2 : MultiTypeLayout? = null

    /**
     * Reads and writes go to multiTypeLayout2, so both names always refer to the same layout.
     */
    override var multiTypeLayout: MultiTypeLayout?
        get() = multiTypeLayout2
        set(value) { multiTypeLayout2 = value }


    /**
     * Built on first use and kept for the life of the activity, so adapter returns the same
     * instance on every read.
     */
    private val itemAdapter by lazy(AdapterFactory)


    override fun resetPaging() {
        safeInvoke {
            recyclerView = findViewById(ViewTags.recyclerView)
        }

        safeInvoke {
            smartRefreshLayout = findViewById(ViewTags.smartRefreshLayout)
        }

        safeInvoke {
            multiTypeLayout2 = findViewById(ViewTags.multiTypeLayout)
        }

        // All four replacements share one try block, so if one throws, the ones after it are
        // skipped. While the layout is null, each call does nothing.
        safeInvoke {
            multiTypeLayout2?.replaceLoadingView(defaults.createLoadingView(this))
            multiTypeLayout2?.replaceEmptyView(defaults.createNoDataView(this))
            multiTypeLayout2?.replaceErrorView(defaults.createNotFoundView(this))
            multiTypeLayout2?.replaceNoNetworkView(defaults.createNoNetworkView(this))
        }
    }

    /**
     * A new LinearLayoutManager is created on every read of this property.
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(this)

    override val adapter: BindItemAdapter
        get() = itemAdapter

    /**
     * Only the loading state is dismissed here. The response itself is not read.
     */
    override fun showResult(response: PagingResponse<List<T>?>) {
        dismissLoading()
    }

    override val refreshLayout: SmartRefreshLayout?
        get() = smartRefreshLayout

    /**
     * Hands the flag to requestPage unchanged. pageListManager must be set by afterInitViews
     * first, or this throws UninitializedPropertyAccessException.
     */
    override fun setRefreshing(refreshing: Boolean) {
        pageListManager.requestPage(refreshing)
    }

    override fun afterInitViews(savedInstanceState: Bundle?) {

        pageListManager = PagingListLoader(scope, this)

    }

    private object AdapterFactory : () -> BindItemAdapter {
        override fun invoke(): BindItemAdapter = BindItemAdapter()
    }

    /**
     * Catches every Throwable, Errors included, prints its stack trace and returns normally.
     */
    fun safeInvoke(execute : () -> Unit){
        try {
            execute.invoke()
        }catch (throwable: Throwable){
            throwable.printStackTrace()
        }
    }

    /**
     * Children are removed before super.onDestroy runs.
     */
    override fun onDestroy() {
        smartRefreshLayout?.removeAllViews()
        multiTypeLayout2?.removeAllViews()
        super.onDestroy()
    }

}
