/*
 * Shows a customer's business opportunities as a paged, refreshable list, with a totals row of
 * effective, won and lost amounts. The customer, search keyword and filter conditions are all
 * stored on the view model, and each change to them triggers a refresh. loadPage fetches each page
 * through the view model, and showResult copies the view model's totals into the header. A bus
 * event with code 4 also forces a refresh. The view binding is valid only between initView and
 * onDestroyView.
 */
package com.mitara.slms.ui.customer.business

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.busKey
import com.mitara.base.ext.showPopupView
import app.livebus.LiveBus
import app.livebus.observer.observe
import app.melsatro.list.item.MelsaTroBinder
import com.mitara.base.bean.EventData
import com.mitara.base.bean.PagingResponse
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.MelsaTroBean
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.databinding.FragmentCustomerBusinessListBinding
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.melsaTro.list.MelsaTroListViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import com.mitara.slms.view.search.EditSearchText
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 客户商机列表
 */
class CustomerBusinessListFragment: BaseSmartRefreshListFragment<MelsaTroBean>() {

    private val viewModelLazy: MelsaTroListViewModel by viewModels()
    /**
     * Both properties refer to the same view model instance; this one only gives a shorter
     * read-only name.
     */
    private val viewModel: MelsaTroListViewModel get() = viewModelLazy

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_business_list
    }

    private var _binding: FragmentCustomerBusinessListBinding? = null
    /**
     * Throws if read before initView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentCustomerBusinessListBinding.bind(view)

        arguments?.let {
            // Stays null when the argument is absent, so the list is not limited to one customer.
            viewModelLazy.customer = it.getSerializable("CustomerInfo") as CustomerInfo?
        }

        // A new keyword replaces the previous one and restarts paging from the first page.
        binding.searchText.setSearchAction {
            viewModelLazy.keyword = it
            showLoadingDialog()
            refreshData(true)
        }

        val pop = MoreFilterPop(requireContext())
        pop.type = MoreFilterPop.FilterType.Business
        // The callback replaces the whole condition list rather than merging it with the previous
        // conditions.
        pop.setCallback {
            viewModelLazy.conditions.clear()
            viewModelLazy.conditions.addAll(it)
            showLoadingDialog()
            refreshData(true)
        }
        binding.iconImage.setOnClickListener {
            pop.showPopupView()
        }

        val tag = busKey()
        // Observation is tied to the view lifecycle, so events that arrive after the view is
        // destroyed are not handled.
        LiveBus.of(tag).observe(viewLifecycleOwner) {
            if (it is EventData && it.code == 4) {
                refreshData(true)
            }
        }
    }

    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): List<MelsaTroBean>? {
        val response = viewModel.getMelsaTroList(page)
        // Only the page items are returned; the totals are read from the view model afterwards, in
        // showResult.
        return response.result
    }

    override fun showResult(response: PagingResponse<List<MelsaTroBean>?>) {
        super.showResult(response)
        // On failure the totals keep their previous text.
        if (response.isSuccessful()) {
            binding.tvEffectiveAmount.text = viewModel.effectiveMoneyText
            binding.tvWinAmount.text = viewModel.winMoneyText
            binding.tvLoseAmount.text = viewModel.loseMoneyText
        }
    }

    /** Shows the loading popup until the next page arrives (showResult dismisses it). */
    private fun showLoadingDialog() = showPopupView()

    private fun refreshData(refresh: Boolean) = setRefreshing(refresh)

    // The totals row: effective, won and lost amounts.
    private val FragmentCustomerBusinessListBinding.tvEffectiveAmount get() = titleText
    /**
     * The won amount is shown in the view that the layout names countText.
     */
    private val FragmentCustomerBusinessListBinding.tvWinAmount get() = countText
    private val FragmentCustomerBusinessListBinding.tvLoseAmount get() = statusText

    override fun lazyLoad() {
        // Switches the multi-type layout to its child at index 1 before the first refresh.
        multiTypeLayout?.showChildAt(1)
        refreshData(true)
    }

    override fun showLoading() {
        recyclerView?.let {
            val topHeight = dpToPx(10)
            val leftHeight = dpToPx(16)
            val rightHeight = dpToPx(16)
            // Items get 16dp left and right insets and a 10dp top gap.
            it.addItemDecoration(RvItemDecoration(left = leftHeight, top = topHeight, right = rightHeight))
        }
        adapter.register(MelsaTroBean::class.java, MelsaTroBinder())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no destroyed views.
        _binding = null
    }
}
