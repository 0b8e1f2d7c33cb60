/*
 * Shows one customer's service orders in a refreshable, paged list backed by
 * ServiceOrderManagerViewModel. initView stores the CustomerInfo argument in the view model. It
 * wires the search box and the MoreFilterPop callback so that each writes its keyword or
 * conditions into the view model and then shows the popup and starts a refresh. It also listens on
 * a LiveBus key tied to this fragment. Each refresh calls loadPage, which asks the view model for
 * that page. showLoading registers the item binder and spacing before rows are shown.
 */
package com.mitara.slms.ui.customer.serviceOrder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.dp
import com.mitara.base.ext.busKey as getFragmentKey
import com.mitara.base.ext.showPopup
import app.livebus.LiveBus
import app.livebus.observer.observe
import app.order.cost.listener.ServiceOrderItemBinder
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.ServiceOrder
import com.mitara.slms.databinding.FragmentCustomerServiceOrderListBinding
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomerServiceOrderListFragment: BaseSmartRefreshListFragment<ServiceOrder>() {
    companion object {
        const val defaultIndex = 0
    }

    private var binding: FragmentCustomerServiceOrderListBinding? = null

    private val viewModel by viewModels<ServiceOrderManagerViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_customer_service_order_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCustomerServiceOrderListBinding.bind(view).apply {
            /**获取客户信息*/
            arguments?.let {
                // If the argument is absent the cast gives null, but a value of another type would
                // throw ClassCastException.
                getServiceOrderViewModel().customerInfo = it.getSerializable("CustomerInfo") as CustomerInfo?
            }
            /**搜索*/
            searchText.setSearchAction {
                // The keyword is stored before the refresh starts, so the reload's loadPage
                // request uses the new search text.
                getServiceOrderViewModel().keyword = it
                refreshPage()
                setRefreshing(true)
            }
            /**筛选*/
            val moreFilterPop = MoreFilterPop(requireContext()).apply {
                type = MoreFilterPop.FilterType.ServiceOrder
                setCallback {
                    // The old filters are cleared before the new ones are added, so each callback
                    // replaces the filters instead of adding to them.
                    getServiceOrderViewModel().conditions.run {
                        clear()
                        addAll(it)
                    }
                    refreshPage()
                    setRefreshing(true)
                }
            }
            iconImage.setOnClickListener (FilterClickListener(moreFilterPop))

            /**监听事件*/
            LiveBus.`of`(getFragmentKey(this@CustomerServiceOrderListFragment)).observe(viewLifecycleOwner, Observer<Any?> {
                if (it is EventData) {
                    // Only events with code 5 reload the list; all other events are ignored.
                    if (it.code == 5) {
                        /**刷新服务订单列表*/
                        setRefreshing(true)
                    }
                }
            })
        }
    }

    /** Shows the loading popup until the next page arrives (showResult dismisses it). */
    private fun refreshPage() = showPopupView()

    private fun getServiceOrderViewModel(): ServiceOrderManagerViewModel {
        return viewModel
    }

    override suspend fun loadPage(page: Int, exceptionHandler: CoroutineExceptionHandler): Any? {
        // Returns null when the view model gives no page data.
        return getServiceOrderViewModel().getServiceOrderList(page)?.result
    }

    override fun showLoading() {
        // Adds 10dp of top spacing to each row and binds ServiceOrder items with
        // ServiceOrderItemBinder.
        recyclerView?.addItemDecoration(RvItemDecoration(top = 10.dp))
        adapter.register(ServiceOrder::class.java, ServiceOrderItemBinder())
    }

    override fun lazyLoad() {
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        binding = null
    }

    /**
     * The popup passed in here is built once in initView and reused for every click.
     */
    class FilterClickListener(private val pop: MoreFilterPop) :View.OnClickListener {
        override fun onClick(v: View?) {
            pop.showPopup()
        }
    }
}
