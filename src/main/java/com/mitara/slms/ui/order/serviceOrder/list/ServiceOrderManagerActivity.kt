/*
 * Shows a paged, filterable list of service orders. Each control (the two search boxes, the scene
 * tags, the person-in-charge choice, the sort order and the extra conditions) writes its choice
 * into the view model and then calls setRefreshing(true). The base refresh activity then reloads
 * pages through loadPage, which asks the view model for that page. The view model therefore holds
 * all shared query state, and each handler must set its field before triggering the refresh so the
 * reload sees the new value. The person-in-charge and sort choices start from values the view
 * model already holds, and a bus event with code 1 forces a reload.
 */
package com.mitara.slms.ui.order.serviceOrder.list

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import com.mitara.base.ext.dp
import com.mitara.base.ext.showPopup
import com.mitara.base.ext.busKey as tag
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import com.mitara.base.ext.showAttachPopup
import app.picture.loader.PullFilterOptions
import app.image2.show
import app.servicetype.category.ServiceTypeCategory
import app.order.cost.listener.ServiceOrderItemBinder
import app.order.cost.listener.KeywordSyncWatcher
import app.order.cost.listener.SecondaryKeywordSyncWatcher
import app.order.cost.listener.SceneCheckboxResetListener
import app.order.cost.listener.SortPopupDismissListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.order.service.model.OrderSortOrder
import com.lxj.xpopup.enums.PopupType
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.bean.ServiceOrder
import com.mitara.slms.databinding.ActivityServiceOrderManagerBinding
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.popup.scene.SelectScenePop
import com.mitara.slms.popup.serviceType.SelectServiceTypePopupView
import app.order.cost.listener.ServiceTypeSelectedHandler
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 服务单 页面
 */
class ServiceOrderManagerActivity : BaseSmartRefreshActivity<ServiceOrder>() {

    companion object {
        /**
         * Passed to scrollToPosition, so the scroll-top button jumps to the first list item.
         */
        const val DEFAULT_POSITION = 0
    }

    lateinit var bind: ActivityServiceOrderManagerBinding

    /**
     * ViewModelLazy resolves the view model from this activity's viewModelStore on first access of
     * viewModel, so every read returns the same instance.
     */
    private val viewModelLazy = ViewModelLazy(ServiceOrderManagerViewModel::class, {viewModelStore}, {defaultViewModelProviderFactory})
    val viewModel: ServiceOrderManagerViewModel
        get() = viewModelLazy.value


    override fun getContentLayoutId() = R.layout.activity_service_order_manager

    override fun initData(savedInstanceState: Bundle?) {

        // Must run first, because every listener below reads or writes views through bind.
        bind = ActivityServiceOrderManagerBinding.bind(bindingRootView)


        bind.back.setOnClickListener {
            finish()
        }

        // 先选择服务类型，再进入提交服务单页面
        bind.addServiceOrder.setOnClickListener {
            // The intent is built before a type is picked and handed to ServiceTypeSelectedHandler
            // with this activity, so opening the submit page is left to that handler.
            val intent = SubmitServiceOrderActivity.createIntent(this)
            val selectServiceTypePopupView = SelectServiceTypePopupView(this)
            selectServiceTypePopupView.setOnSelectListener(ServiceTypeSelectedHandler(intent, this))
            selectServiceTypePopupView.showPopup(null, PopupType.Center)
        }

        // canAddSalesServiceBusiness is read once here; later changes to it do not affect the
        // button.
        bind.addServiceOrder.show(viewModel.canAddSalesServiceBusiness)

        bind.scrollTop.setOnClickListener {
            recyclerView?.scrollToPosition(DEFAULT_POSITION)
        }

        // 搜索，两个搜索框内容保持同步
        bind.searchText1.setUserTextWatcher(KeywordSyncWatcher(this))
        bind.searchText2.setUserTextWatcher(SecondaryKeywordSyncWatcher(this))
        // Clearing either box also clears the other, so the two keyword fields agree after a
        // clear.
        bind.searchText1.setClearAction { bind.searchText2.setText("") }
        bind.searchText2.setClearAction { bind.searchText1.setText("") }

        // Each box copies only its own text into viewModel.keyword; the other box's text is not
        // read.
        bind.searchText1.setSearchAction {
            viewModel.keyword = bind.searchText1.text
            setRefreshing(true)
        }
        bind.searchText2.setSearchAction {
            viewModel.keyword = bind.searchText2.text
            setRefreshing(true)
        }

        // 选择 服务单 场景
        val selectScenePop = SelectScenePop(this)
        selectScenePop.setType(ServiceTypeCategory.SERVICE_ORDER)
        // Only the second argument is used; serviceType is replaced on every tag selection before
        // the reload.
        selectScenePop.setOnTagSelectedListener { _, selectService, _ ->
            viewModel.serviceType = selectService
            setRefreshing(true)
        }
        val sceneDismiss = {
            bind.checkBox2.isChecked = false
        }

        bind.checkBox2.setOnClickListener {
            selectScenePop.showAttachPopup(attachView = it, onDismissListener = SceneCheckboxResetListener(this))
        }


        val pullChooses = PullFilterOptions.SCOPE_OPTIONS.toMutableList()

        // 负责人
        // 根据缓存，来显示负责人
        val cachedPersonInCharge = viewModel.getCachedPersonInCharge()
        // The cached value is used as an index, and the size check skips restoring when it is out
        // of range. For example, with three options a cached 3 fails 3 > 3, so nothing is marked
        // and statusFilter keeps its current value.
        if (pullChooses.size > cachedPersonInCharge) {
            val pullChoose = pullChooses[cachedPersonInCharge]
            pullChoose.select = true
            // Option values in this list must be Int, or the cast throws ClassCastException.
            viewModel.statusFilter = pullChoose.value as Int
            bind.checkboxPersonInCharge.text = pullChoose.text
        }


        val selectPersonInChargePop = PullChoosePop(this)
        selectPersonInChargePop.setTitle("选择负责人")
        selectPersonInChargePop.setItems(pullChooses)
        selectPersonInChargePop.setOnChooseListener { _, pullChoose, _ ->
            bind.checkboxPersonInCharge.text = pullChoose.text
            viewModel.statusFilter = pullChoose.value as Int
            setRefreshing(true)
        }
        val personInChargeDismiss = {
            bind.checkboxPersonInCharge.isChecked = false
        }

        bind.checkboxPersonInCharge.setOnClickListener {
            // On dismiss the checkbox is unchecked, so its checked state follows whether the popup
            // is open.
            selectPersonInChargePop.showAttachPopup(attachView = it, onDismissListener = object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) = personInChargeDismiss()
            })
        }


        // 排序
        val sortPullChooses = listOf(
            PullChoose("最新创建", OrderSortOrder.DESC.pm),
            PullChoose("最早创建", OrderSortOrder.ASC.pm)
        ).toMutableList()
        val cachedOrder = viewModel.sortOrder
        // Index 0 holds DESC and index 1 holds ASC, matching the list built above. A sortOrder
        // equal to neither pm value marks no option and leaves the label at its layout text.
        when (cachedOrder) {
            OrderSortOrder.DESC.pm -> {
                bind.checkboxSort.setText(OrderSortOrder.DESC.text)
                sortPullChooses[0].select = true
            }
            OrderSortOrder.ASC.pm -> {
                bind.checkboxSort.setText(OrderSortOrder.ASC.text)
                sortPullChooses[1].select = true
            }
        }
        val pullChoosePop = PullChoosePop(this)
        pullChoosePop.setTitle("排序方式")
        pullChoosePop.setItems(sortPullChooses)
        pullChoosePop.setOnChooseListener { _, pullChoose, _ ->
            viewModel.sortOrder = pullChoose.value as String
            bind.checkboxSort.text = pullChoose.text
            setRefreshing(true)
        }
        val sortDismiss = {
            bind.checkboxSort.isChecked = false
        }

        bind.checkboxSort.setOnClickListener {
            pullChoosePop.showAttachPopup(attachView = it, onDismissListener = SortPopupDismissListener(this))
        }

        // 更多筛选
        val moreFilterPop = MoreFilterPop(this)
        moreFilterPop.setType(MoreFilterPop.FilterType.ServiceOrder)
        moreFilterPop.setCallback { filterBusinessData ->
            viewModel.conditions = filterBusinessData.toMutableList()
            setRefreshing(true)
        }
        bind.checkBox3.setOnClickListener { moreFilterPop.showPopup(it) }

        // 事件总线：收到刷新事件后重新加载
        val busTag = tag
        (LiveBus.of(busTag) as TagEventSource).observe(this) {
            // Only an EventData with code 1 reacts. It switches multiTypeLayout to its child at
            // index 1 and then reloads, the same steps as the initial load below.
            if (it is EventData && it.code == 1) {
                multiTypeLayout?.showChildAt(1)
                setRefreshing(true)
            }
        }


        // Starts the first load once all filters above have been restored into the view model.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    /**
     * The base activity calls this for each page number. It returns the response's result, or null
     * when getServiceOrderList returns null; handler is not used.
     */
    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        return viewModel.getServiceOrderList(page)?.result
    }

    /**
     * Adds a 10 dp bottom spacing decoration and registers the binder that the adapter needs to
     * display ServiceOrder items.
     */
    override fun showLoading() {
        val size = 10.dp
        recyclerView?.addItemDecoration(RvItemDecoration(bottom = size))

        adapter.register(ServiceOrder::class.java, ServiceOrderItemBinder())
    }
}
