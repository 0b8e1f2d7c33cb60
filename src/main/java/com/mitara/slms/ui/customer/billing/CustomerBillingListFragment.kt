/*
 * Shows a paged, refreshable list of one customer's billing entries. initView copies the
 * CustomerInfo from the arguments into the view model and observes this fragment's bus key, where
 * an EventData with code 8 restarts the refresh. lazyLoad also starts a refresh, and loadPage
 * answers each page request through the view model. Tapping an entry opens NewBillingActivity with
 * the customer id and the tapped BillingBean.
 */
package com.mitara.slms.ui.customer.billing

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.mitara.base.ext.busKey
import app.livebus.LiveBus
import app.customer.billing.actions.item.BillingItemBinder
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.BillingBean
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.ui.customer.billing.vm.CustomerBillingListViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import app.livebus.observer.TagEventSource

class CustomerBillingListFragment : BaseSmartRefreshListFragment<BillingBean>() {
    private val viewModel by viewModels<CustomerBillingListViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_customer_billing_list

    /**
     * This is the click handler given to each BillingItemBinder. The customerId extra is null when
     * no CustomerInfo came in the arguments.
     */
    private val itemClick = { v: View,
                              item: BillingBean,
                              _: Int,
        ->
        Intent(requireContext(), NewBillingActivity::class.java)
            .putExtra("customerId", viewModel.customerInfo?.id)
            .apply {
                putExtra("data", item)
            }.run {
                startActivity(this@run)
            }
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The root view is expected to be a LinearLayout
        view as LinearLayout

        arguments?.let {
            // If the arguments or this key are missing, customerInfo stays null, and the list
            // query then carries no customer id.
            viewModel.customerInfo = it.getSerializable("CustomerInfo") as CustomerInfo?
        }

        busKey().run {
            (LiveBus.of(this) as TagEventSource).observe(
                this@CustomerBillingListFragment,
            ) {
                // Only events with code 8 trigger a refresh; other events on the same key are
                // ignored.
                if (it is EventData && it.code == 8) {
                    setRefreshing(true)
                }
            }
        }
    }

    override suspend fun loadPage(
        pageNo: Int,
        eh: CoroutineExceptionHandler,
    ): Any? {
        // Returns the page's result, or null when the view model returns no page data.
        return viewModel.getBillingInfoList(pageNo)?.result
    }

    override fun showLoading() {
        adapter.register(BillingBean::class.java, BillingItemBinder(itemClick))
    }

    override fun lazyLoad() {
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
