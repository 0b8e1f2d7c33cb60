/*
 * Runs the work order list screen. It hooks two search fields, a scene picker, a person-in-charge
 * picker, a sort picker and a more-filters popup to handler objects, each given this activity,
 * then starts the first refresh. Each page is fetched in loadPage on the IO dispatcher through
 * GetListCoroutine, using the shared viewModel and the requested page number. setData copies the
 * viewModel's processConfig into the single item binder before the base class shows the rows. A
 * LiveBus observer keyed by this activity reloads the list when an EventData with code 1 arrives.
 */
package com.mitara.slms.ui.order.workOrder.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.bean.WorkOrderBean
import com.mitara.slms.databinding.ActivityWorkOrderManagerBinding
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.popup.scene.SelectScenePop
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.workorder.list.data.GetListCoroutine
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.busKey
import app.picture.loader.PullFilterOptions
import app.servicetype.category.ServiceTypeCategory
import app.order.service.model.OrderSortOrder
import app.workorder.list.data.FilterCheckBoxClickListener
import app.workorder.list.data.SearchTextSyncCallback as FilterClearCallback
import app.workorder.list.data.FilterSearchWatcher
import app.workorder.list.data.KeywordFilterCallback
import app.workorder.list.data.KeywordSearchCallback
import app.workorder.list.data.PersonInChargeChooseCallback
import app.workorder.list.data.PersonInChargeDismissListener
import app.workorder.list.data.PullChooseClickListener
import app.workorder.list.data.SceneClickListener
import app.workorder.list.data.SceneDismissListener
import app.workorder.list.data.SceneSelectHandler
import app.workorder.list.data.SortChoiceHandler
import app.workorder.list.data.SortClickListener
import app.workorder.list.data.SortDismissListener
import app.workorder.list.data.WorkOrderFilterCallback
import app.workorder.list.data.WorkOrderItemBinder
import app.workorder.list.data.WorkOrderListLoadCallback
import app.workorder.list.data.WorkOrderSearchWatcher

/**
 * Uses Any as the row type, and showLoading registers WorkOrderBean rows with the adapter.
 */
class WorkOrderManagerActivity : BaseSmartRefreshActivity<Any>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned first thing in initData, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: ActivityWorkOrderManagerBinding
    /**
     * One lazily created binder serves both the adapter registration in showLoading and the
     * processConfig update in setData, so the rows see each new config.
     */
    private val listConfig: WorkOrderItemBinder by lazy {
        WorkOrderItemBinder()
    }
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and keeps the
     * cached person in charge, sortOrder, pageNumber and processConfig.
     */
    val viewModel: WorkOrderManagerViewModel by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityWorkOrderManagerBinding.bind(bindingRootView)
        with(bind) {
            bind.titleText.setOnClickListener { finish() }
            bind.imageView.setOnClickListener {
                recyclerView?.scrollTo(0, 0)
            }
            // The two fields get separate watchers, clear actions and search actions, so edits to
            // each one reach different handlers.
            searchText.setUserTextWatcher(WorkOrderSearchWatcher(this@WorkOrderManagerActivity))
            secondSearchText.setUserTextWatcher(FilterSearchWatcher(this@WorkOrderManagerActivity))
            searchText.setClearAction(
                WorkOrderFilterCallback(this@WorkOrderManagerActivity)
            )
            secondSearchText.setClearAction(
                FilterClearCallback(this@WorkOrderManagerActivity)
            )
            searchText.setSearchAction(KeywordSearchCallback(this@WorkOrderManagerActivity))
            secondSearchText.setSearchAction(
                KeywordFilterCallback(this@WorkOrderManagerActivity)
            )

            //选择场景
            val selectScene = SelectScenePop(this@WorkOrderManagerActivity)
            // The scene popup is set to the work order category before any tag can be picked.
            selectScene.setType(ServiceTypeCategory.WORK_ORDER)
            selectScene.setOnTagSelectedListener(SceneSelectHandler(this@WorkOrderManagerActivity))
            secondCheckBox.setOnClickListener(
                SceneClickListener(
                    selectScene,
                    SceneDismissListener(this@WorkOrderManagerActivity)
                )
            )

            //负责人
            val copyList = PullFilterOptions.SCOPE_OPTIONS.toMutableList()
            // The cached value is used as an index into the options only when it is below the list
            // size. For example, with three options and a cached 1, the second option is
            // preselected; otherwise nothing is marked and the label stays as it is.
            if (copyList.size > viewModel.getCachedPersonInCharge()) {
                val choose = copyList[viewModel.getCachedPersonInCharge()]
                choose.select = true
                // The chosen option's value is cast to Int and stored in pageNumber, and its text
                // becomes the checkbox label.
                viewModel.pageNumber = choose.value as Int
                bind.checkboxPersonInCharge.text = choose.text
            }
            val options = PullChoosePop(this@WorkOrderManagerActivity)
            options.setTitle("选择负责人")
            options.setItems(copyList)
            options.setOnChooseListener(
                PersonInChargeChooseCallback(
                    this@WorkOrderManagerActivity
                )
            )
            bind.checkboxPersonInCharge.setOnClickListener(
                PullChooseClickListener(
                    options,
                    PersonInChargeDismissListener(this@WorkOrderManagerActivity)
                )
            )

            //排序方式
            val sortArray = listOf(
                PullChoose("最新创建", OrderSortOrder.DESC.pm),
                PullChoose("最早创建", OrderSortOrder.ASC.pm)
            )
            val copyItems = sortArray.toMutableList()
            val sortOrder = viewModel.sortOrder
            // The sort order stored in the viewModel picks the preselected item by its position in
            // sortArray. DESC.pm marks index 0 and ASC.pm marks index 1. Any other value marks
            // neither item and keeps the current label.
            if (sortOrder == OrderSortOrder.DESC.pm) {
                bind.checkboxSort.text = OrderSortOrder.DESC.text
                copyItems[0].select = true
            } else if (sortOrder == OrderSortOrder.ASC.pm) {
                bind.checkboxSort.text = OrderSortOrder.ASC.text
                copyItems[1].select = true
            }
            val sortPop = PullChoosePop(this@WorkOrderManagerActivity)
            sortPop.setTitle("排序方式")
            sortPop.setItems(copyItems)
            sortPop.setOnChooseListener(SortChoiceHandler(this@WorkOrderManagerActivity))
            bind.checkboxSort.setOnClickListener(
                SortClickListener(
                    sortPop,
                    SortDismissListener(this@WorkOrderManagerActivity)
                )
            )

            //更多筛选
            val filterPop = MoreFilterPop(this@WorkOrderManagerActivity)
            // The filter popup is put in work order mode, and WorkOrderListLoadCallback handles
            // its results.
            filterPop.setType(MoreFilterPop.FilterType.WorkOrder)
            filterPop.setCallback(WorkOrderListLoadCallback(this@WorkOrderManagerActivity))
            bind.thirdCheckBox.setOnClickListener(
                FilterCheckBoxClickListener(this@WorkOrderManagerActivity, filterPop)
            )

            // Reload the list whenever an event with code 1 is posted under this page's tag
            val tag = this@WorkOrderManagerActivity.busKey()
            val observer = Observer<Any?> {
                // Other payloads and codes are ignored. A match shows child 1 and refreshes, the
                // same pair of steps as the first load below.
                if (it is EventData && it.code == 1) {
                    this@WorkOrderManagerActivity.multiTypeLayout2?.showChildAt(1)
                    setRefreshing(true)
                }
            }
            (LiveBus.of(tag) as TagEventSource).observe(this@WorkOrderManagerActivity, observer)
        }
        // This runs once per initData, after every listener is in place, so the first load starts
        // with the preselected person and sort values.
        multiTypeLayout2?.showChildAt(1)
        setRefreshing(true)
    }

    override fun showLoading() {
        // Gives each row 16dp of left and right spacing and 10dp of top spacing, then lets
        // listConfig draw WorkOrderBean items.
        recyclerView?.addItemDecoration(
            RvItemDecoration(left = 16.dpToPx(), right = 16.dpToPx(), top = 10.dpToPx())
        )
        adapter.register(WorkOrderBean::class.java, listConfig)
    }

    override fun setData(data: List<Any>?) {
        // Runs before super.setData so the rows about to be bound use the latest processConfig
        // from the viewModel.
        listConfig.processConfig = viewModel.processConfig
        super.setData(data)
    }

    override suspend fun loadPage(
        page: Int,
        handler: CoroutineExceptionHandler,
    ): List<Any>? {
        // Runs GetListCoroutine on Dispatchers.IO with the viewModel, the base class's exception
        // handler and the page number. A null response gives null instead of a list.
        val pageData = withContext(Dispatchers.IO, GetListCoroutine(viewModel, handler, page))
        return pageData?.result
    }

    override fun getContentLayoutId(): Int {
        // The base class inflates this layout, and initData binds bindingRootView to it.
        return R.layout.activity_work_order_manager
    }
}
