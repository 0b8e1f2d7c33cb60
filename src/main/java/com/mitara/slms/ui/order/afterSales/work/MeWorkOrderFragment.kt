/*
 * Shows the current user's work orders as a refreshable list, with a search box, a
 * person-in-charge filter and a sort order whose state lives in WorkOrderManagerViewModel.
 * initView binds the layout and restores the cached person-in-charge index and sort order into two
 * pull-down popups. It then resets the query to statuses 1 and 3, subscribes to bus events and
 * starts the first refresh. Each refresh reaches loadPage, which runs GetListCoroutine on the IO
 * dispatcher, and setData hands the view model's processConfig to the item binder before the base
 * class shows the rows.
 */
package com.mitara.slms.ui.order.afterSales.work

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.bean.WorkOrderBean
import com.mitara.slms.bean.addCond
import com.mitara.slms.databinding.FragmentMeWorkOrderBinding
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import com.mitara.base.ext.busKey
import com.mitara.base.ext.dpToPx
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.workorder.list.data.GetListCoroutine
import app.workorder.list.data.WorkOrderItemBinder
import app.order.service.model.OrderSortOrder
import app.order.aftersales.reddot.workorder.PersonInChargeDismissCallback
import app.order.aftersales.reddot.workorder.PersonInChargePopClickListener
import app.order.aftersales.reddot.workorder.PersonInChargeSelectCallback
import app.order.aftersales.reddot.workorder.SearchKeywordCallback
import app.order.aftersales.reddot.workorder.SortDismissCallback
import app.order.aftersales.reddot.workorder.SortPopClickListener
import app.order.aftersales.reddot.workorder.SortSelectCallback
import app.picture.loader.PullFilterOptions
import com.mitara.base.ext.setCheckBoxText
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeWorkOrderFragment : BaseSmartRefreshListFragment<WorkOrderBean>() {

    var binding: FragmentMeWorkOrderBinding? = null

    /**
     * The view model is created from this fragment's own viewModelStore, so its filter and sort
     * state is scoped to this fragment.
     */
    private val viewModelLazy = createViewModelLazy(WorkOrderManagerViewModel::class, { viewModelStore })
    val workOrderViewModel get() = viewModelLazy.value

    /**
     * One binder instance is created lazily and shared, so the one registered in showLoading is
     * the one setData configures.
     */
    private val defaultFilterLazy = lazy { WorkOrderItemBinder() }

    override fun getLayoutId(): Int = R.layout.fragment_me_work_order

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentMeWorkOrderBinding.bind(view)
        //搜索
        binding!!.searchText.setSearchAction(SearchKeywordCallback(this))
        //切换负责人
        val personList = PullFilterOptions.WORK_OPTIONS.toMutableList()
        // The cached index is applied only when it lies inside the option list; with three
        // options, index 3 leaves nothing selected and pageNumber unchanged.
        val index = workOrderViewModel.getMeCachedPersonInCharge()
        if (personList.size > index) {
            val pullChoose = personList[index]
            pullChoose.select = true
            // The chosen option's value is stored as the view model's pageNumber.
            workOrderViewModel.pageNumber = pullChoose.value as Int
            binding!!.checkboxPersonInCharge.setCheckBoxText(pullChoose)
        }
        val personInChargePopup = PullChoosePop(requireContext()).apply {
            setTitle("选择负责人")
            setItems(personList)
            setOnChooseListener(PersonInChargeSelectCallback(this@MeWorkOrderFragment))
        }
        binding!!.checkboxPersonInCharge.setOnClickListener(
            PersonInChargePopClickListener(
                personInChargePopup,
                PersonInChargeDismissCallback(this)
            )
        )
        //排序
        val orderBys = listOf(
            PullChoose("最新创建", OrderSortOrder.DESC.pm),
            PullChoose("最早创建", OrderSortOrder.ASC.pm)
        ).toMutableList()
        val sort = workOrderViewModel.sortOrder
        // Only the two known sort values mark an option and set the label; any other value leaves
        // both options unselected and the checkbox text as laid out.
        when (sort) {
            OrderSortOrder.DESC.pm -> {
                binding!!.checkboxSort.text = OrderSortOrder.DESC.text
                orderBys[0].select = true
            }
            OrderSortOrder.ASC.pm -> {
                binding!!.checkboxSort.text = OrderSortOrder.ASC.text
                orderBys[1].select = true
            }
        }
        val orderByPopup = PullChoosePop(requireContext()).apply {
            setTitle("排序方式")
            setItems(orderBys)
            setOnChooseListener(SortSelectCallback(this@MeWorkOrderFragment))
        }
        binding!!.checkboxSort.setOnClickListener(
            SortPopClickListener(
                orderByPopup,
                SortDismissCallback(this)
            )
        )
        // Clearing first means a recreated view does not stack a second status condition on top of
        // the previous one.
        workOrderViewModel.conditions.clear()
        workOrderViewModel.conditions.addCond("in", "status", listOf(1, 3))
        //收到 code 为 2 的事件时重新加载列表
        (LiveBus.of(busKey()) as TagEventSource).observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
                // this never runs after binding is cleared.
                override fun onChanged(t: Any?) {
                    if (t is EventData) {
                        if (t.code == 2) {
                            multiTypeLayout?.showChildAt(1)
                            setRefreshing(true)
                        }
                    }
                }

            })
        // The first load uses the same two steps as the bus reload: switch the layout to child 1,
        // then start refreshing, which leads to loadPage.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override suspend fun loadPage(
        page: Int,
        jobMessage: CoroutineExceptionHandler
    ): Any? {
        // A null response gives null; otherwise only its result is handed back for the base class
        // to treat as the page data.
        val data = withContext(Dispatchers.IO, GetListCoroutine(workOrderViewModel, jobMessage, page))
        return data?.result
    }

    override fun setData(list: List<WorkOrderBean>?) {
        with(defaultFilterLazy.value) {
            // Copied on every setData so rows bound from this call on use the view model's current
            // processConfig.
            processConfig = workOrderViewModel.processConfig
        }
        super.setData(list)
    }

    override fun showLoading() {
        // Items get 10dp top and 16dp side spacing, and WorkOrderBean rows are bound by the shared
        // binder.
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                top = 10.dpToPx(),
                left = 16.dpToPx(),
                right = 16.dpToPx()
            )
        )
        adapter.register(WorkOrderBean::class.java, defaultFilterLazy.value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view; any binding!! use after this
        // throws.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
