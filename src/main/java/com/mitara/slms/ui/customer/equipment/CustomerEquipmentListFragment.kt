/*
 * Shows a paged, pull-to-refresh list of one customer's equipment, searchable by name and
 * filterable through a DC-driven popup. initView copies the customer from the arguments into
 * EquipmentListViewModel, and the search box, filter callback and bus event code 6 each update its
 * criteria or trigger a refresh. loadPage then reads pages from that view model. The binding lives
 * only between initView and onDestroyView.
 */
package com.mitara.slms.ui.customer.equipment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.FragmentCustomerEquipmentListBinding
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.equipment.dc.DCCommonEquipmentController
import com.mitara.slms.ui.equipment.list.EquipmentListViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler
import app.livebus.LiveBus
import app.livebus.observer.observe
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.busKey as eventKey
import com.mitara.base.ext.showPopup
import app.equipment.list.EquipmentItemDelegate

public class CustomerEquipmentListFragment : BaseSmartRefreshListFragment<EquipmentBean>() {

    /**
     * Set to null in onDestroyView, so the fragment does not hold the destroyed view hierarchy.
     */
    private var binding: FragmentCustomerEquipmentListBinding? = null

    private val viewModel: EquipmentListViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_customer_equipment_list

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        val vdb = FragmentCustomerEquipmentListBinding.bind(rootView)
        binding = vdb

        arguments?.let {
            // get customer info from arguments
            val customerInfo = (it.getSerializable("CustomerInfo")) as CustomerInfo?
            viewModel.customerName = customerInfo?.customerAppId ?: ""
        }

        vdb.searchText.setSearchAction {
            // Stores the keyword first, so the refresh that follows loads pages with the new name.
            viewModel.searchName = it
            showPopupView()
            setRefreshing(true)
        }

        val dcPop = MoreFilterPop(requireContext()).apply {
            setController(DCCommonEquipmentController(requireContext()))
            type = MoreFilterPop.FilterType.Equipment
            setCallback {
                // Clears the list before adding the popup's result, so new conditions replace the
                // old ones instead of piling up.
                viewModel.filterConditions.clear()
                viewModel.filterConditions.addAll(it)
                // The fragment is named explicitly because, inside apply, the receiver is the
                // popup.
                this@CustomerEquipmentListFragment.showPopupView()
                this@CustomerEquipmentListFragment.setRefreshing(true)
            }
        }

        vdb.iconImage.setOnClickListener {
            dcPop.showPopup()
        }

        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed.
        LiveBus.of(eventKey()).observe(viewLifecycleOwner) { event ->
            // 收到事件码 6 时刷新列表
            if (event is EventData && event.code == 6) {
                setRefreshing(true)
            }
        }
    }

    override fun showLoading() {
        // Adds 16 dp left and right and 10 dp bottom spacing to each item; each call adds another
        // decoration.
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                left = 16.dpToPx(),
                right = 16.dpToPx(),
                bottom = 10.dpToPx()
            )
        )
        // Registers the equipment item view with showCustomer turned off.
        adapter.register(EquipmentBean::class.java , EquipmentItemDelegate(showCustomer = false))
    }

    override fun lazyLoad() {
        // Switches the layout to child index 1 before the first refresh.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override suspend fun loadPage(currentPageIndex: Int, exceptionHandler: CoroutineExceptionHandler): List<EquipmentBean>? {
        // Returns only the page's result list; when the view model gives back no page, it returns
        // null.
        return viewModel.getEquipmentList(currentPageIndex)?.result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public companion object {
        public const val DEFAULT_TYPE = 0
    }
}
