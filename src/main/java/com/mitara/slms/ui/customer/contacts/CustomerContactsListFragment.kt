/*
 * Shows one customer's contacts as a list loaded page by page, with the customer read from the
 * fragment arguments into the view model. A search stores its keyword on the view model and starts
 * a refresh, and loadPage then asks the view model for each page. Tapping a row opens
 * NewCustomerContactsActivity with the customer's id and name and the tapped contact. The view
 * binding is held from initView until onDestroyView clears it.
 */
package com.mitara.slms.ui.customer.contacts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.busKey
import com.mitara.base.ext.dpToPx as toDp
import app.livebus.LiveBus
import app.livebus.observer.observe
import customer.contacts.adapter.ContactsAdapter
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.databinding.FragmentCustomerContactsListBinding
import com.mitara.slms.ui.customer.contacts.vm.CustomerContactsListViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomerContactsListFragment : BaseSmartRefreshListFragment<CustomerContactsBean>() {
    override fun getLayoutId(): Int = R.layout.fragment_customer_contacts_list

    private val viewModel by viewModels<CustomerContactsListViewModel>()
    private var binding: FragmentCustomerContactsListBinding? = null

    /**
     * The view and position are ignored; if customerInfo is null, both the id and the name are
     * passed as null.
     */
    private val onItemClick = { _: View, bean: CustomerContactsBean, position: Int ->
        startActivity(
            NewCustomerContactsActivity.createIntent(
                requireContext(),
                viewModel.customerInfo?.id,
                bean,
                viewModel.customerInfo?.name,
                false
            )
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCustomerContactsListBinding.bind(view)
        arguments?.also {
            // A missing "CustomerInfo" entry yields null; with no arguments at all, customerInfo
            // keeps whatever value it already had.
            viewModel.customerInfo = it.getSerializable("CustomerInfo") as CustomerInfo?
        }
        binding!!.searchText.setSearchAction {
            // The keyword is stored before the refresh starts, so the view model already holds it
            // when the next page is requested.
            viewModel.searchKeyword = it
            onRefresh()
            setRefreshing(true)
        }
        // Reload the list when event code 7 is posted
        LiveBus.of(busKey(this))
            .observe(viewLifecycleOwner, Observer { data: Any? ->
                if (data is EventData && data.code == 7) {
                    setRefreshing(true)
                }
            })
    }

    /**
     * The page number goes to the view model unchanged, and a null response gives null.
     */
    override suspend fun loadPage(
        page: Int,
        exceptionHandler: CoroutineExceptionHandler
    ): Any? = viewModel.getCustomerContactsList(page)?.result

    override fun showLoading() {
        // 10.toDp() is the dpToPx extension under its import alias.
        recyclerView?.addItemDecoration(RvItemDecoration(top = 10.toDp()))
        adapter.register(CustomerContactsBean::class.java, ContactsAdapter(onItemClick))
    }

    /** Shows the loading popup until the next page arrives (showResult dismisses it). */
    private fun onRefresh() = showPopupView()

    override fun lazyLoad() {
        // Switches the layout to its child at index 1 before the refresh begins.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super drops the references to views that no longer exist.
        binding = null
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

}
