/*
 * Shows a paged, refreshable list of RenriLiaBean items that is filtered by the view model's
 * equipment id, customer app id and keyword. initData binds the layout, hands this activity to the
 * search and filter handler objects, and then calls setRefreshing(true) to start the first load.
 * Each load goes through loadPage, which reads the view model's filter values at the moment it is
 * called. A bus event with code 1 posted under this activity's tag triggers another refresh.
 */
package com.mitara.slms.ui.renriLia.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.mitara.base.ext.dp
import com.mitara.base.ext.startActivity
import com.mitara.base.ext.busKey as tagOf
import app.livebus.LiveBus
import app.renrilia.list.handler.CustomerEquipmentResultLambda
import app.renrilia.list.handler.FilterDialogClickListener
import app.renrilia.list.handler.FilterSearchSyncLambda
import app.renrilia.list.handler.KeywordLambda
import app.renrilia.list.handler.KeywordReloadAction
import app.renrilia.list.handler.PrimarySearchWatcher
import app.renrilia.list.handler.SearchTextSyncLambda
import app.renrilia.list.handler.SecondarySearchWatcher
import app.renrilia.list.item.VideoGroupItemDelegate
import app.image2.show
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.RenriLiaBean
import com.mitara.slms.databinding.ActivityRenriLiaListBinding
import com.mitara.slms.ui.renriLia.add.AddRenriLiaActivity
import com.mitara.slms.ui.renriLia.pop.RenriLiaListFilterDialog
import com.mitara.slms.ui.renriLia.vm.RenriLiaListViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class RenriLiaListActivity : BaseSmartRefreshActivity<Any>() {

    /*监控视频列表页*/
    companion object {
        const val FIRST_PAGE = 0
    }

    override fun getContentLayoutId() = R.layout.activity_video_surveillance_list
    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bind: ActivityRenriLiaListBinding
    val viewModel: RenriLiaListViewModel by viewModels()

    /**
     * Lets the handler objects built with this activity reach the views; it is valid only after
     * initData has run.
     */
    fun requireBinding() = bind

    override suspend fun loadPage(
        page: Int, exceptionHandler: CoroutineExceptionHandler
    ): Any? {
        // Filter values are read on every call, so a handler that changes keyword or ids and then
        // refreshes gets results for the new values.
        val fetchParams = viewModel.filterState.getList(
            page, viewModel.equipmentId,
            viewModel.customerAppId,
            viewModel.keyword
        )
        // Yields null when the response has no data.
        return fetchParams.data?.result
    }

    override fun showLoading() {
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                dp(16), dp(10), dp(16), 0
            )
        )
        // Rows of type RenriLiaBean are drawn by VideoGroupItemDelegate.
        adapter.register(RenriLiaBean::class.java, VideoGroupItemDelegate())
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must come first, because every following line uses bind.
        bind = ActivityRenriLiaListBinding.bind(bindingRootView)
        bind.titleText.setOnClickListener {
            //返回上级
            finish()
        }
        bind.ivAdd.setOnClickListener {
            startActivity(AddRenriLiaActivity::class)
        }
        bind.ivAdd.show(viewModel.canAdd)
        bind.secondImage.setOnClickListener {
            //置顶
            recyclerView?.scrollToPosition(0)
        }
        bind.secondSearchText.setUserTextWatcher(PrimarySearchWatcher(this))
        bind.searchText.setUserTextWatcher(SecondarySearchWatcher(this))
        bind.searchText.setClearAction(SearchTextSyncLambda(this))
        bind.secondSearchText.setClearAction(FilterSearchSyncLambda(this))
        bind.searchText.setSearchAction(KeywordLambda(this))
        bind.secondSearchText.setSearchAction(KeywordReloadAction(this))
        //筛选提示框
        val renriLiaListFilterDialog = RenriLiaListFilterDialog(this)
        renriLiaListFilterDialog.setCallback(CustomerEquipmentResultLambda(this))
        bind.thirdImage.setOnClickListener(FilterDialogClickListener(renriLiaListFilterDialog))
        // Switches multiTypeLayout to its second child; nothing happens if it is null.
        multiTypeLayout?.showChildAt(1)

        // Runs after all listeners are set, so the first load starts with the handlers already in
        // place.
        setRefreshing(true)

        //收到事件后刷新列表
        val tag = tagOf()
        // A fresh MutableLiveData replaces any entry already stored under this activity's tag, so
        // events are delivered to this instance's observer.
        // Only an EventData with code 1 triggers a reload; every other value posted under this tag
        // is ignored. The observer is tied to this activity's lifecycle.
        (LiveBus.of(tag) as app.livebus.observer.TagEventSource).observe(this) { t ->
            if (t is EventData && t.code == 1) {
                // Reloads the list with the current filters.
                setRefreshing(true)
            }
        }
    }
}
