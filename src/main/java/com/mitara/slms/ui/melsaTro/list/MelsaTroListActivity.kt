/*
 * Shows a paged list of MelsaTroBean cards with two search fields, three filter popups and money
 * totals above the list. initData wires every view and popup, sets the sale state filter from a
 * cached choice, and then starts the first refresh. The refresh base class asks loadPage for each
 * page, and loadPage forwards the page to the view model. After a successful response, showResult
 * copies the view model's money texts into the header. A LiveBus event with code 1 under this
 * page's tag repeats the same reload steps.
 */
package com.mitara.slms.ui.melsaTro.list

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.melsatro.list.item.MelsaTroBinder
import app.melsatro.list.item.FilterPopClickListener
import app.melsatro.list.item.FilterPopDismissListener
import app.melsatro.list.item.KeywordFilterCallback
import app.melsatro.list.item.KeywordInputCallback
import app.melsatro.list.item.ListLoadCallback
import app.melsatro.list.item.PersonDismissListener
import app.melsatro.list.item.PersonPickClickListener
import app.melsatro.list.item.PersonSelectCallback
import app.melsatro.list.item.PrimarySearchWatcher
import app.melsatro.list.item.SceneDismissListener
import app.melsatro.list.item.ScenePickClickListener
import app.melsatro.list.item.SceneSelectCallback
import app.melsatro.list.item.SearchTextReverseSyncCallback
import app.melsatro.list.item.SearchTextSyncCallback
import app.melsatro.list.item.SecondarySearchWatcher
import com.mitara.base.ext.dp
import com.mitara.base.ext.busKey as tag
import app.image2.show
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.picture.loader.PullFilterOptions
import app.servicetype.category.ServiceTypeCategory
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.base.bean.PagingResponse
import com.mitara.slms.R
import com.mitara.slms.bean.MelsaTroBean
import com.mitara.slms.databinding.ActivityMelsaTroListBinding
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.popup.scene.SelectScenePop
import com.mitara.slms.ui.melsaTro.add.AddMelsaTroActivity
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class MelsaTroListActivity : BaseSmartRefreshActivity<Any?>() {

    /**
     * Scoped to this activity by viewModels(), so filter state such as saleStateFilter lasts as
     * long as the activity and is shared by every callback given the activity.
     */
    internal val viewModel: MelsaTroListViewModel by viewModels()

    override fun getContentLayoutId(): Int =
        R.layout.activity_business_opportunity_list

    /**
     * Assigned first thing in initData, and showResult also reads it, so a result arriving before
     * initData would throw UninitializedPropertyAccessException.
     */
    lateinit var bind: ActivityMelsaTroListBinding

    override fun showLoading() {
        // Runs before the list loads, so that MelsaTroBean items have a binder and the
        // card spacing is in place.
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                top = 10.dp,
                left = 16.dp,
                right = 16.dp
            )
        )
        adapter.register(MelsaTroBean::class.java, MelsaTroBinder())
    }

    /**
     * The page number goes to the view model unchanged, and the exception handler is not used
     * here.
     */
    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        return viewModel.getMelsaTroList(page).result
    }

    // Handles the back (0), add (1) and scroll-to-top (2) buttons
    class ClickListener(private val type: Int, private val target: Any) : View.OnClickListener {
        /**
         * Each branch casts target to MelsaTroListActivity, so a target of another type throws
         * ClassCastException, and a type outside 0 to 2 throws NullPointerException.
         */
        override fun onClick(v: View) {
            when (type) {
                0 -> {
                    (target as MelsaTroListActivity).finish()
                }
                1 -> {
                    (target as MelsaTroListActivity).let {
                        // Opens the add screen on top of this one, and this list stays on the back
                        // stack.
                        it.startActivity(
                            AddMelsaTroActivity.newIntent(it)
                        )
                    }
                }
                2 -> {
                    (target as MelsaTroListActivity).let {
                        // scrollToPosition jumps straight to the first item without a smooth
                        // scroll.
                        it.recyclerView?.scrollToPosition(DEFAULT_POSITION)
                    }
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Every later step in this method, and showResult, reads views through bind, so it must be
        // set before anything else.
        bind = ActivityMelsaTroListBinding.bind(bindingRootView)
        with(bind) {
            // The type codes map as follows: titleText gets 0 (back), countText gets 1 (add) and
            // secondImageView gets 2 (scroll to top).
            titleText.setOnClickListener(ClickListener(0, this@MelsaTroListActivity))
            countText.setOnClickListener(ClickListener(1, this@MelsaTroListActivity))
            secondImageView.setOnClickListener(ClickListener(2, this@MelsaTroListActivity))

            // The add button's display is tied to the canAddBusiness flag read once here and is
            // not updated later.
            countText.show(viewModel.canAddBusiness)

            // Each search field gets its own watcher, clear action and search action, and each one
            // is handed the activity rather than a view.
            searchText.setUserTextWatcher(PrimarySearchWatcher(this@MelsaTroListActivity))
            secondSearchText.setUserTextWatcher(SecondarySearchWatcher(this@MelsaTroListActivity))

            searchText.setClearAction(SearchTextSyncCallback(this@MelsaTroListActivity))
            secondSearchText.setClearAction(SearchTextReverseSyncCallback(this@MelsaTroListActivity))

            searchText.setSearchAction(KeywordInputCallback(this@MelsaTroListActivity))
            secondSearchText.setSearchAction(KeywordFilterCallback(this@MelsaTroListActivity))

            // The popup is not kept in a field and stays reachable only through the listener that
            // secondCheckBox holds.
            SelectScenePop(this@MelsaTroListActivity).apply {
                setType(ServiceTypeCategory.BUSINESS)
                setOnTagSelectedListener(SceneSelectCallback(this@MelsaTroListActivity))

                secondCheckBox.setOnClickListener(
                    ScenePickClickListener(
                        this,
                        SceneDismissListener(this@MelsaTroListActivity)
                    )
                )
            }

            // The copied list goes to the person popup, and the cached index picks which option
            // starts out selected.
            PullFilterOptions.SCOPE_OPTIONS.toMutableList().let { list ->
                val personIndex = viewModel.getCachedPersonIndex()
                // If the cached index is 3 and there are only 3 options, nothing is preselected,
                // and saleStateFilter and the checkBox text keep their earlier values.
                if (list.size > personIndex) {
                    list[viewModel.getCachedPersonIndex()].let {
                        it.select = true
                        // The option value is cast to Int, so an option holding a non-Int value
                        // throws ClassCastException here.
                        viewModel.saleStateFilter = it.value as Int
                        checkBox.text = it.text
                    }
                }

                PullChoosePop(this@MelsaTroListActivity).apply {
                    setTitle("选择负责人")
                    setItems(list)
                    setOnChooseListener(PersonSelectCallback(this@MelsaTroListActivity))
                    checkBox.setOnClickListener(
                        PersonPickClickListener(
                            this,
                            PersonDismissListener(this@MelsaTroListActivity)
                        )
                    )
                }
            }

            // The Business filter type is set before the popup is shown, and the chosen filters
            // are passed back through ListLoadCallback.
            MoreFilterPop(this@MelsaTroListActivity).apply {
                type = MoreFilterPop.FilterType.Business
                callback = ListLoadCallback(this@MelsaTroListActivity)
                thirdCheckBox.setOnClickListener(
                    FilterPopClickListener(
                        this,
                        FilterPopDismissListener(this@MelsaTroListActivity)
                    )
                )
            }

            // Reload the list whenever an event with code 1 is posted under this page's tag
            val tag = this@MelsaTroListActivity.tag
            // A fresh LiveData replaces any entry left under this tag, so a value held by an
            // earlier entry is not replayed to this page.
            // The activity is the lifecycle owner, so events stop being delivered once it is
            // destroyed.
            (LiveBus.of(tag) as TagEventSource).observe(
                this@MelsaTroListActivity,
                (Observer<Any?> { data ->
                    if (data is EventData && data.code == 1) {
                        // These are the same two steps as the first load at the end of initData,
                        // so an event-driven reload looks the same to the user.
                        this@MelsaTroListActivity.multiTypeLayout?.showChildAt(1)
                        this@MelsaTroListActivity.setRefreshing(true)
                    }
                })
            )

            // The first load starts only after every filter is in place, so page one already uses
            // the saleStateFilter taken from the cached person index.
            this@MelsaTroListActivity.multiTypeLayout?.showChildAt(1)
            setRefreshing(true)
        }
    }

    override fun showResult(response: PagingResponse<List<Any?>?>) {
        // The base class handles the list first, and on a failed response the header keeps
        // whatever totals it showed before.
        super.showResult(response)
        if (response.isSuccessful()) {
            with(bind) {
                subtitleText.text = viewModel.effectiveMoneyText
                valueText.text = viewModel.winMoneyText
                loseAmountText.text = viewModel.loseMoneyText
            }
        }
    }

    companion object {
        /**
         * Adapter position of the first item, used by the scroll-to-top button.
         */
        const val DEFAULT_POSITION: Int = 0
    }

}
