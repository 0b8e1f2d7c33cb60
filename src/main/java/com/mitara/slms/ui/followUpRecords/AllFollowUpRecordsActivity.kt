/*
 * Shows a paged list of follow-up records with keyword search, a filter popup and an add button.
 * initData binds the layout, wires both search fields and the filter popup to handler objects that
 * receive this activity, then starts a refresh and subscribes to bus events keyed to this
 * activity. showLoading registers the row binder, and loadPage turns the view model's keyword and
 * conditions into request parameters for each page. An event with code 3 triggers another refresh.
 */
package com.mitara.slms.ui.followUpRecords

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitara.base.ext.dp
import com.mitara.base.ext.busKey as tagOf
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.followup.list.handlers.ClearTextWatcher
import app.followup.list.handlers.FilterListCallback
import app.followup.list.handlers.FilterPopClickListener
import app.followup.list.handlers.ResetSearchCallback
import app.followup.list.handlers.SearchInputCallback
import app.followup.list.handlers.SearchKeywordCallback
import app.followup.list.handlers.SearchTextWatcher
import app.followup.adapter.FollowUpRecordsAdapter
import app.user.session.UserInfoStore
import app.image2.show
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.databinding.ActivityAllFollowUpRecordsBinding
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.followUpRecords.vm.AllFollowUpRecordsViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 全部跟进记录
 */
class AllFollowUpRecordsActivity : BaseSmartRefreshActivity<Any>() {
    /**
     * Assigned in initData; as with any lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityAllFollowUpRecordsBinding
    override fun getContentLayoutId() = R.layout.activity_all_follow_up_records
    val viewModel: AllFollowUpRecordsViewModel by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        // Binds to the base class's existing root view instead of inflating one, so the layout
        // from getContentLayoutId must contain this binding's views.
        vb = ActivityAllFollowUpRecordsBinding.bind(bindingRootView)

        vb.textView.setOnClickListener { finish() }
        // The add button appears when either add permission is granted.
        vb.ivAdd.show(viewModel.canAdd || viewModel.userPermissionInfo.customer_management_business_follow_record_add)
        vb.ivAdd.setOnClickListener {
            // All five arguments are null, so no customer, business or record is handed to the new
            // screen.
            startActivity(
                NewAllFollowUpRecordsActivity.createIntent(this, null, null, null, null, null)
            )
        }

        // Both fields submit through SearchKeywordCallback, but they use different text watchers
        // and clear actions.
        vb.searchText.setUserTextWatcher(SearchTextWatcher(vb.searchText, this))
        vb.searchText.setSearchAction(SearchKeywordCallback(this))
        vb.secondSearchText.setUserTextWatcher(ClearTextWatcher(vb.secondSearchText, this))
        vb.secondSearchText.setSearchAction(SearchKeywordCallback(this))
        vb.searchText.setClearAction(SearchInputCallback(this))
        vb.secondSearchText.setClearAction(ResetSearchCallback(this))
        // Built once and shared by every tap of the filter icon; the qualified this gives the
        // callback the activity, not the popup.
        val moreFilter = MoreFilterPop(this).apply {
            type = MoreFilterPop.FilterType.FollowUpRecord
            showTitle = false
            callback = FilterListCallback(this@AllFollowUpRecordsActivity)
        }
        vb.secondImageView.setOnClickListener(FilterPopClickListener(moreFilter))

        // The safe call skips this when multiTypeLayout2 is null.
        multiTypeLayout2?.showChildAt(1)
        // Starting a refresh here loads the first page through loadPage.
        setRefreshing(true)
        // Only posts sent to the source for this tag reach the observer below.
        val tag = tagOf(this)
        val observer = Observer<Any?> {
            // event code 3 reloads the list
            if (it is EventData && it.code == 3) {
                setRefreshing(true)
            }
        }
        // A fresh LiveData is stored under this activity's tag on every initData call, replacing
        // any earlier entry; it delivers events only while the activity is started.
        (LiveBus.of(tag) as TagEventSource).observe(this, observer)
    }

    override fun showLoading() {
        recyclerView?.addItemDecoration(RvItemDecoration(top = dp(10)))
        // The two comment flags are read from the view model once, at registration. A row click
        // opens the record screen with that record and its customer and opportunity fields.
        adapter.register(FollowUpRecords::class.java, FollowUpRecordsAdapter(viewModel.canComment, viewModel.canBusinessFollowUpComment) { item, _ ->
            startActivity(NewAllFollowUpRecordsActivity.createIntent(this, customerName = item.customerId, customerId = item.customerIdId, businessId = item.opportunityIdId, businessName = item.opportunityId, records = item))
        })
    }

    /**
     * Returns null when getList yields no page, otherwise that page's result.
     */
    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        // 30 rows per page, searchRelationship 1 and both customer and business-opportunity
        // sources are fixed. Keyword and conditions are read from the view model at call time, so
        // they must be set before a refresh starts.
        val params = hashMapOf<String, Any?>(
            "q_name" to viewModel.searchKeyword,
            "token" to UserInfoStore.getToken(),
            "searchRelationship" to 1,
            "page_num" to page,
            "page_size" to 30,
            "conditions" to viewModel.conditions,
            "followSources" to listOf("customer", "business_opportunity")
        )
        val data: ListPageData<FollowUpRecords>? = viewModel.statusRequester.getList(params)
        return data?.result
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
