/*
 * Shows a paged list of service orders for a single status taken from the fragment arguments.
 * initView resets the shared view model's filter conditions to that status, subscribes to a
 * status-specific bus tag, and starts the first refresh. The refresh machinery in the base class
 * then calls loadPage for each page, which asks the view model for orders using those conditions.
 */
package com.mitara.slms.ui.order.afterSales.service

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.dp
import com.mitara.base.ext.busKey as eventTag
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.order.cost.listener.ServiceOrderItemBinder
import app.order.service.model.OrderScope
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ServiceOrder
import com.mitara.slms.bean.addCond
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class ServicePoolFragment : BaseSmartRefreshListFragment<ServiceOrder>() {

    /**
     * Scoped to the fragment, so the conditions set in initView are still there when loadPage
     * runs.
     */
    val viewModel: ServiceOrderManagerViewModel by viewModels<ServiceOrderManagerViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_pool
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The layout has to contain the state layout and the refresh layout
        if (view.findViewById<MultiTypeLayout>(R.id.multiTypeLayout) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.multiTypeLayout))
        }
        if (view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.smartRefreshLayout))
        }
        // The cast throws ClassCastException unless the root view is a LinearLayout.
        view as LinearLayout

        // The default 1 applies only when arguments is null; a bundle without the key still yields
        // 0.
        val status = arguments?.getInt("status") ?: 1
        // Clearing first stops a recreated view from stacking a second status condition on the
        // retained view model.
        viewModel.conditions.clear()
        viewModel.conditions.addCond(fieldName =  "status", value = status)
        viewModel.statusFilter = OrderScope.ALL.pm

        val observer = Observer<Any?> {
            if(it is EventData){
                // Only events with code 1 show the popup and trigger a refresh; other codes are
                // ignored.
                if(it.code== 1){
                    showPopupView()
                    setRefreshing(true)
                }

            }
        }
        (LiveBus.of("${ServicePoolFragment::class.eventTag()}$status") as TagEventSource).observe(viewLifecycleOwner, observer)

        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        val data = viewModel.getServiceOrderList(page)
        return data?.result
    }

    override fun showLoading() {
        recyclerView?.addItemDecoration(RvItemDecoration(bottom = 10.dp()))
        // Rows of type ServiceOrder are bound by ServiceOrderItemBinder.
        adapter.register(
            ServiceOrder::class.java,
            ServiceOrderItemBinder()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
