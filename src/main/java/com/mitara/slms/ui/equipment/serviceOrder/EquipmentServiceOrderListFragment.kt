/*
 * Shows a paged list of service orders for one piece of equipment, using a ViewModel that holds
 * the equipment, search keyword and filter conditions. The search box and the filter popup each
 * write into that ViewModel and then start a refresh. Each refresh ends in loadPage, which asks
 * the ViewModel for that page. The view binding exists only between initView and onDestroyView.
 */
package com.mitara.slms.ui.equipment.serviceOrder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.order.cost.listener.ServiceOrderItemBinder
import com.mitara.base.ext.busKey as eventKey
import com.mitara.base.ext.dp as pxInt
import com.mitara.base.ext.showPopup
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.ServiceOrder
import com.mitara.slms.databinding.FragmentEquipmentServiceOrderListBinding
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class EquipmentServiceOrderListFragment : BaseSmartRefreshListFragment<Any>() {
    private val viewModel by viewModels<ServiceOrderManagerViewModel>()
    private var binding: FragmentEquipmentServiceOrderListBinding? = null

    override fun getLayoutId() = R.layout.fragment_equipment_service_order_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentEquipmentServiceOrderListBinding.bind(view)

        // With no arguments, equipmentInfo keeps its current value; the nullable cast yields null
        // when the key is absent.
        arguments?.run { viewModel.equipmentInfo = getSerializable("EquipmentInfo") as EquipmentInfo? }

        binding!!.searchText.setSearchAction {
            // The keyword is stored before the refresh starts so that loadPage reads the new text.
            viewModel.keyword = it
            showPopupView()
            setRefreshing(true)
        }

        //更多筛选
        val pop = MoreFilterPop(requireContext()).also {
            it.type = MoreFilterPop.FilterType.ServiceOrder
            it.setCallback { conditions ->
                viewModel.conditions.run {
                    // Clearing first replaces the old selection rather than adding to it, so
                    // repeated filtering doesn't pile up conditions.
                    clear()
                    addAll(conditions)
                }
                showPopupView()
                setRefreshing(true)
            }
        }
        binding!!.iconImage.setOnClickListener { pop.showPopup() }

        // Reload the list when an event with code 5 is posted for this fragment
        (LiveBus.of(eventKey()) as TagEventSource).observe(viewLifecycleOwner, Observer {
            if (it is EventData && it.code == 5) {
                setRefreshing(true)
            }
        })

    }

    override suspend fun loadPage(
        page: Int,
        exceptionHandler: CoroutineExceptionHandler,
    ): List<*>? = viewModel.getServiceOrderList(page)?.result

    override fun showLoading() {
        recyclerView?.addItemDecoration(RvItemDecoration(top = pxInt(10)))
        // Only ServiceOrder items get a binder here, so the adapter registers no view type for any
        // other item class.
        adapter.register(ServiceOrder::class.java, ServiceOrderItemBinder())
    }

    override fun lazyLoad() {
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding belongs to the destroyed view; any binding!! call after this point would
        // throw.
        binding = null
    }

}
