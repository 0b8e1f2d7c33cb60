/*
 * Base list fragment that implements PagingView with a RecyclerView, a SmartRefreshLayout and a
 * MultiTypeLayout found by fixed ids. onViewReady creates a PagingListLoader on the fragment scope
 * before initView runs. Refresh requests go to that loader, and showResult dismisses the loading
 * popup. resetPaging looks up the views and installs placeholder views for loading, empty, error
 * and no-network states, wrapping each step so that a failure is only logged. onDestroyView
 * detaches the adapter, empties the containers and drops the view references.
 */
package com.mitara.base.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.drawable.Feedback
import com.mitara.slms.R.id as ViewTags
import app.paging.ui.PagingView
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.bean.PagingResponse
import com.mitara.base.paging.PagingListLoader

/**
 * 封装的SmartRefresh列表Fragment基类
 *
 */
abstract class BaseSmartRefreshListFragment<T> : BaseFragment(), PagingView<T> {

    override fun setupViews() {
      super<PagingView>.setupViews()
    }

    override fun resetPaging() {
        safeInvoke {
            // Each lookup is wrapped on its own, so a failing id does not stop the other views
            // from being assigned.
            recyclerView = findView<RecyclerView>(ViewTags.recyclerView)
        }
        safeInvoke {
            refreshLayout = findView<SmartRefreshLayout>(ViewTags.smartRefreshLayout)
        }
        safeInvoke {
            multiTypeLayout = findView<MultiTypeLayout>(ViewTags.multiTypeLayout)
        }

        safeInvoke {
            multiTypeLayout?.replaceLoadingView(statusViews.createLoadingView(requireContext()))
            multiTypeLayout?.replaceEmptyView(statusViews.createNoDataView(requireContext()))
            // The error state uses the not-found placeholder.
            multiTypeLayout?.replaceErrorView(statusViews.createNotFoundView(requireContext()))
            multiTypeLayout?.replaceNoNetworkView(statusViews.createNoNetworkView(requireContext()))
        }
    }

    val statusViews = Feedback.placeholders

    /**
     * 获取RecyclerView的LayoutManager，默认新建LinearLayoutManager
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(requireContext())


    lateinit var pageListManager: PagingListLoader<T>

    override val adapter: BindItemAdapter
        get() = adapterLazy.value

    /**
     * The adapter is built by the factory on first access and then shared by every later read of
     * adapter.
     */
    val adapterLazy = lazy(BindItemAdapterFactory)

    override var recyclerView: RecyclerView? = null

    override fun showResult(response: PagingResponse<List<T>?>) {
        dismissPopupView()
    }

    override var refreshLayout: SmartRefreshLayout? = null
    override fun setRefreshing(refresh: Boolean) {
        // The refresh flag is passed straight to the loader. pageListManager is set in
        // onViewReady, so a call before that throws.
        pageListManager.requestPage(refresh)
    }

    override var multiTypeLayout: MultiTypeLayout? = null


    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The loader is given the fragment-level scope, so its loads are cancelled in onDestroy
        // and not when the view is destroyed.
        pageListManager = PagingListLoader(scope, this)
    }

    fun safeInvoke(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            // Errors are only printed, so the caller continues with whatever fields were assigned
            // before the failure.
            e.printStackTrace()
        }
    }

    object BindItemAdapterFactory : () -> BindItemAdapter {

        override fun invoke(): BindItemAdapter {
            return BindItemAdapter()
        }
    }

    override fun onDestroyView() {
        //view销毁时移除所有子view
        recyclerView?.adapter = null
        refreshLayout?.removeAllViews()
        // The children are removed, and the view references are then cleared
        // until resetPaging assigns them again.
        multiTypeLayout?.removeAllViews()
        recyclerView = null
        refreshLayout = null
        multiTypeLayout = null
        super.onDestroyView()
    }
}
