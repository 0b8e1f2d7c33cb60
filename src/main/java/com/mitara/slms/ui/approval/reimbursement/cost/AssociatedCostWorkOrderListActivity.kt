/*
 * Shows a paged, refreshable list of work orders from which the user picks orders to link to
 * costs. Each page comes from `AssociatedWorkOrderCostViewModel.getList`, which also holds the
 * already-chosen cost items and the search keyword. A filter popup offers work order status,
 * processing type and creation time. Selected conditions go to `SelectedCondListHandler`, and the
 * search box stores its keyword and starts a refresh. The toolbar's "确定" button joins the ids of
 * the checked orders, fetches their costs in a `liveData` coroutine and hands the result to
 * `CostListResultObserver`. `costItems` is set before the first `setRefreshing(true)`.
 */
package com.mitara.slms.ui.approval.reimbursement.cost

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.liveData
import com.mitara.base.ext.dp
import app.image2.buildToolbarRightText
import app.reimbursement.cost.associated.callbacks.CostListResultObserver
import app.reimbursement.cost.associated.callbacks.FilterButtonClickListener
import app.reimbursement.cost.associated.callbacks.SelectedCondListHandler
import app.reimbursement.cost.callback.workorder.AssociatedWorkOrderBinder
import app.order.processing.type.ProcessingType
import app.order.processing.type.RepairStatus
import app.time.picker.PickerMode
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.slms.R
import com.mitara.slms.bean.AssociatedCostWorkOrder
import com.mitara.slms.bean.AssociatedWorkOrderCostListExtra
import com.mitara.slms.bean.DCChoiceData
import com.mitara.slms.bean.DCChoiceItemData
import com.mitara.slms.bean.DCData
import com.mitara.slms.databinding.ActivityAssociatedCostWorkOrderListBinding
import com.mitara.slms.popup.filter.CommonMoreFilterPopup
import com.mitara.slms.ui.approval.reimbursement.cost.vm.AssociatedWorkOrderCostViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class AssociatedCostWorkOrderListActivity : BaseSmartRefreshActivity<Any>() {

    private lateinit var bind: ActivityAssociatedCostWorkOrderListBinding

    override fun getContentLayoutId() = R.layout.activity_associated_cost_work_order_list

    /**
     * `by viewModels()` scopes the view model to this activity, so its keyword and cost items
     * outlive configuration changes.
     */
    val viewModel: AssociatedWorkOrderCostViewModel by viewModels()

    /**
     * Routes the no-argument loading call to the overload with a null argument.
     */
    override fun showLoading() = showLoading(null)

    override fun setupViews() {
        recyclerView?.addItemDecoration(RvItemDecoration(right = 10.dp))
        // Only `AssociatedCostWorkOrder` rows get a binder here, which matches the type filter
        // used when collecting selections.
        adapter.register(AssociatedCostWorkOrder::class.java, AssociatedWorkOrderBinder())
    }

    /**
     * Returns null when `getList` yields null, otherwise the response's `result` for that page.
     */
    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        return viewModel.getList(page)?.result
    }

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityAssociatedCostWorkOrderListBinding.bind(bindingRootView)

        setToolbarVisible(true)
        titleView?.text = "选择工单费用"

        // A missing extra gives an empty list rather than null for the view model.
        val costItems = intent.getSerializableExtra("CostItemList") as AssociatedWorkOrderCostListExtra?
        viewModel.costItems = costItems?.list ?: emptyList()
        addToRightContainer(buildToolbarRightText(this, "确定") {
            // Only rows that are `AssociatedCostWorkOrder` and have `select` true are kept.
            val selectedOrder = adapter.items.filterIsInstance<AssociatedCostWorkOrder>()
                .filter { it.select }
            showLoading()
            val model = viewModel
            // Ids are comma-joined, and a null id becomes an empty segment: ids "a", null, "b"
            // give "a,,b". With no selection the string is empty and is still sent.
            val ids = selectedOrder.joinToString(",") { it.id.orEmpty() }
            // The builder runs once this activity observes it while active, and emits the single
            // `getCostList` response to the observer.
            liveData {
                emit(model.getCostList(ids))
            }.observe(
                this, CostListResultObserver(
                    this
                )
            )
        })

        // 筛选弹窗
        val filterPopup = CommonMoreFilterPopup(this).apply {
            val list = arrayListOf<DCData>().apply {
                // `multi_choice` on `status` lets several repair statuses be picked at once, each
                // shown by its text with its status code as the value.
                add(DCData(
                    type = "multi_choice",
                    fieldName = "status",
                    title = "工单状态",
                    choiceData = DCChoiceData(
                        choiceList = listOf(
                            DCChoiceItemData(RepairStatus.COMPLETED.text, RepairStatus.COMPLETED.status),
                            DCChoiceItemData(RepairStatus.CANCELLED.text, RepairStatus.CANCELLED.status),
                            DCChoiceItemData(RepairStatus.PROCESSING.text, RepairStatus.PROCESSING.status),
                            DCChoiceItemData(RepairStatus.TO_BE_CONFIRMED.text, RepairStatus.TO_BE_CONFIRMED.status),
                            DCChoiceItemData(RepairStatus.RETURNED.text, RepairStatus.RETURNED.status),
                        )
                    )
                ))
                // Same multi-choice shape for `disposeType`, offering only the remote and on-site
                // processing types.
                add(DCData(
                    type = "multi_choice",
                    fieldName = "disposeType",
                    title = "处理方式",
                    choiceData = DCChoiceData(
                        choiceList = listOf(
                            DCChoiceItemData(ProcessingType.REMOTE_PROCESSING.text, ProcessingType.REMOTE_PROCESSING.type),
                            DCChoiceItemData(ProcessingType.ON_SITE_PROCESSING.text, ProcessingType.ON_SITE_PROCESSING.type)
                        )
                    )
                ))
                // The time range is split into the `startTime` and `endTime` fields, picked at
                // year-month-day precision.
                add(CommonMoreFilterPopup.createTimeField("创建时间", "startTime", "endTime", PickerMode.YMD, true))
            }
            setViewDataList(list)
            // The popup's chosen conditions are passed to a handler that holds a reference to this
            // activity.
            callback = SelectedCondListHandler(this@AssociatedCostWorkOrderListActivity)
        }

        bind.filterLayout.setOnClickListener(FilterButtonClickListener(filterPopup))

        // The keyword is stored in the view model before the refresh is triggered.
        bind.searchText.setSearchAction {
            viewModel.keyWord = it
            showLoading()
            setRefreshing(true)
        }

        // Switches `multiTypeLayout` to the child at index 1.
        multiTypeLayout?.showChildAt(1)

        // Starts the first load after `costItems` and the filters are in place.
        setRefreshing(true)
    }

    companion object {
        const val defaultPage = 0
    }
}
