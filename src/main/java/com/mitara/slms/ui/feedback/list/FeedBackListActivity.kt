/*
 * Shows a paged list of feedback entries with status, type and time filters on top of a
 * refreshable base activity. initData builds the binding, wires the search fields, filter popups
 * and a time-picker result contract to helper objects that receive this activity, and then starts
 * the first refresh. loadPage fetches each page through the view model, and showResult then
 * refreshes the type popup. The view model holds the filter state and the detail permission, and
 * helpers reach it through filterState and the binding through bindingOf. bind and mTypePop are
 * lateinit and set in initData, so nothing may read them before it runs.
 */
package com.mitara.slms.ui.feedback.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.base.bean.PagingResponse
import com.mitara.slms.R
import com.mitara.slms.bean.FeedbackListData
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.databinding.ActivityFeedbackListBinding
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.ui.feedback.details.FeedBackDetailsActivity
import com.mitara.slms.view.recyclerView.RvItemDecoration
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.busKey as eventTag
import com.mitara.base.ext.setOnSingleClickListener
import app.image2.show as showView
import com.mitara.base.ext.toast
import app.feedback.adapter.FeedbackItemDelegate
import app.feedback.list.filter.StatusPopupListener
import app.feedback.list.filter.StatusQuerySyncLambda
import app.feedback.list.filter.StatusSearchWatcher
import app.feedback.list.filter.StatusSelectLambda
import app.feedback.list.filter.TimePickClickLambda
import app.feedback.list.filter.TimePopupClickLambda
import app.feedback.list.filter.TimeResultCallback
import app.feedback.list.filter.TypePopupClickLambda
import app.feedback.list.filter.TypePopupListener
import app.feedback.list.filter.TypeQueryLambda
import app.feedback.list.filter.TypeQuerySyncLambda
import app.feedback.list.filter.TypeSearchWatcher
import app.feedback.list.filter.TypeSelectLambda
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource as BusObservers
import kotlinx.coroutines.CoroutineExceptionHandler

class FeedBackListActivity : BaseSmartRefreshActivity<Any?>(){

    /**
     * 意见反馈列表
     */
    private val viewModel by viewModels<FeedBackListViewModel>()

    private lateinit var bind: ActivityFeedbackListBinding

    /**
     * Set in initData; showResult replaces its items, so a page result must not arrive before
     * initData has run.
     */
    internal lateinit var mTypePop: PullChoosePop

    var date1: Long = 0

    var returnType = 1

    companion object {
        /**
         * Lets helper objects reach the private binding, which is only valid once initData has
         * assigned it.
         */
        fun bindingOf(activity: FeedBackListActivity) = activity.bind
    }

    /**
     * Gives the helper objects access to the view model that holds the filter state.
     */
    fun filterState() = viewModel

    /**
     * Opens the detail screen with the item id under "id_extra" only when the view model allows
     * it; otherwise a toast is shown and nothing is opened.
     */
    private val itemClick: (View, FeedbackListData, Int) -> Unit = { _, item, _ ->
        if(viewModel.canViewDetail) {
            val intent = Intent(this, FeedBackDetailsActivity::class.java)
            intent.putExtra("id_extra", item.id)
            startActivity(intent)
        }else {
            toast("无权限查看")
        }
    }

    /**-------- override function ----------*/
    override fun getContentLayoutId(): Int {
        return R.layout.activity_feedback_list
    }

    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        // Returns null when the view model call yields null, otherwise that response's result.
        return viewModel.getFeedbackDataList(page)?.result
    }

    override fun showLoading() {
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                left = 16.dp2px(),
                top = 10.dp2px(),
                right = 16.dp2px()
            )
        )

        // Rows of type FeedbackListData are drawn by FeedbackItemDelegate, and their clicks go to
        // itemClick.
        adapter.register(FeedbackListData::class.java, FeedbackItemDelegate(itemClick))
    }

    override fun showResult(response: PagingResponse<List<Any?>?>) {
        // The base class handles the page first, and the type popup is refreshed after it.
        super.showResult(response)
        // Type items are replaced with viewModel.typeChoices after every page result, not only
        // the first.
        mTypePop.setItems(viewModel.typeChoices)
        // The type checkbox is hidden in initData and only shown once a page result has arrived.
        bind.secondCheckBox.showView(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must come first, because every later step uses bind.
        bind = ActivityFeedbackListBinding.bind(bindingRootView)

        bind.firstDivider.setOnClickListener{finish()}

        bind.secondDivider.setOnClickListener {
            recyclerView?.scrollToPosition(0)
        }

        // Each search field gets a text watcher, a clear action and a search action, all built
        // around this activity.
        bind.firstSearchText.setUserTextWatcher(StatusSearchWatcher(this))
        bind.secondSearchText.setUserTextWatcher(TypeSearchWatcher(this))

        bind.firstSearchText.setClearAction(TypeQuerySyncLambda(this))
        bind.secondSearchText.setClearAction(StatusQuerySyncLambda(this))

        bind.firstSearchText.setSearchAction(TypeQueryLambda(this))
        bind.secondSearchText.setSearchAction(TypeQueryLambda(this))

        //选择时间
        val result = registerForActivityResult(SelectTimeActivity.resultContractFor(), TimeResultCallback(this))

        // The launcher registered above is passed to TimePickClickLambda, and its results go to
        // TimeResultCallback.
        bind.titleText.setOnSingleClickListener(block = TimePickClickLambda(this, result))

        // The "all statuses" entry carries null as its value, while the other entries carry the
        // status codes 1 to 3.
        val chooseArray = arrayOf(
            PullChoose("全部状态", null),
            PullChoose("待处理", 1),
            PullChoose("处理中", 2),
            PullChoose("已完成", 3)
        )

        val chooseList: MutableList<PullChoose> = mutableListOf(*chooseArray)

        // The first entry starts selected, so the popup opens with "all statuses" marked.
        chooseList[0].select = true

        val statusPopView = PullChoosePop(this).apply {
            showLine = false
            setItems(chooseList)
            setOnChooseListener(StatusSelectLambda(this@FeedBackListActivity))
        }

        bind.firstCheckBox.setOnSingleClickListener(block = TimePopupClickLambda(statusPopView, StatusPopupListener(this)))

        val allTypes: MutableList<PullChoose> = mutableListOf()
        // The code below reads index 0, so defaultChoices must hold at least one entry or initData
        // throws.
        allTypes.addAll(viewModel.defaultChoices)

        //默认选中
        bind.secondCheckBox.text = allTypes[0].text
        allTypes[0].select = true

        mTypePop = PullChoosePop(this).apply {
            showLine = false
            setItems(allTypes)
            setOnChooseListener(TypeSelectLambda(this@FeedBackListActivity))
        }

        //选择反馈类型
        bind.secondCheckBox.showView(false)
        bind.secondCheckBox.setOnSingleClickListener(block = TypePopupClickLambda(this, TypePopupListener(this)))

        //接收
        val tag = eventTag()
        // Only an EventData with code 1 triggers a reload, which shows child 1 and refreshes; any
        // other event is ignored.
        val observer = Observer<Any?> {
            if (it is EventData && it.code == 1) {
                multiTypeLayout?.showChildAt(1)
                setRefreshing(true)
            }
        }
        (LiveBus.of(tag) as BusObservers).observe(this, observer)

        // The first load takes the same path as the bus event: show child 1, then refresh.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }
}
