/*
 * Shows a paged list of custom form records for one module, whose id comes from the launching
 * intent. The activity wires two search fields, a scene picker popup and a more-filters popup to
 * handler objects that each receive the activity itself. A config LiveData from the view model
 * hides or resizes controls and sets the title. Loading starts once at the end of setup, and again
 * whenever a matching event arrives on the bus tag for this activity.
 */
package com.mitara.slms.ui.customForm.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.dp
import com.mitara.base.ext.busKey as tagOf
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource as BusObservers
import app.branelix.customform.list.handlers.FilterCheckboxClickListener
import app.branelix.customform.list.handlers.FilterResultCallback
import app.branelix.customform.list.handlers.FilterSearchWatcher
import app.branelix.customform.list.handlers.KeywordChangedFunction
import app.branelix.customform.list.handlers.ReverseSearchTextFunction
import app.branelix.customform.list.handlers.ScenePopupDismissListener
import app.branelix.customform.list.handlers.SceneSelectHandler
import app.branelix.customform.list.handlers.SearchTextHandler
import app.branelix.customform.list.handlers.SearchTextWatcher
import app.branelix.customform.list.handlers.SelectSceneClickListener
import app.branelix.customform.list.handlers.SyncSearchTextFunction
import app.servicetype.category.ServiceTypeCategory
import com.mitara.slms.R as Colors
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.databinding.ActivityCustomFormListBinding
import com.mitara.slms.popup.scene.SelectScenePop
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
import com.mitara.slms.ui.customForm.detail.CustomFormDetailActivity
import com.mitara.slms.ui.customForm.list.popup.CustomFormMoreFilterPopup
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomFormListActivity : BaseSmartRefreshActivity<CustomForm>() {

    /**
     * Handler classes built in initData receive this activity, and viewModel and bind are internal
     * so those handlers can reach the shared list state and views.
     */
    internal val viewModel by viewModels<CustomFormListViewModel>()

    private val layoutId = R.layout.activity_custom_form_list

    internal lateinit var bind: ActivityCustomFormListBinding

    override suspend fun loadPage(
        page: Int,
        handler: CoroutineExceptionHandler
    ): Any? {
        // Paging is left to the view model; the page number passes through unchanged.
        return viewModel.getList(page)
    }

    override fun showLoading() = showLoading(null)

    override fun setupViews() {
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                left = 16.dp,
                top = 10.dp,
                right = 16.dp
            )
        )
        // On item click, a CustomFormModule is built from the module name, the record id (empty
        // string when null) and the module id. It is then passed to the detail screen. The name is
        // only filled once the config arrives, so an earlier click carries whatever name
        // formModule already held.
        adapter.register(CustomForm::class.java, CustomFormItemView { bean, _ ->
            val module = CustomFormModule(
                viewModel.formModule.name,
                bean.id ?: "",
                viewModel.formModule.id
            )
            val intent = Intent(this@CustomFormListActivity, CustomFormDetailActivity::class.java)
            intent.putExtra("CustomFormModule", module)
            startActivity(intent)
        })
    }

    override fun getContentLayoutId(): Int {
        return layoutId
    }

    override fun initData(savedInstanceState: Bundle?) {
        // bind must be assigned before any other step here, because the handlers and the config
        // observer below all read it.
        bind = ActivityCustomFormListBinding.bind(bindingRootView).apply {
            toolbar.setBackgroundResource(Colors.color.colorPrimary)
            tvBack.setOnClickListener {
                finish()
            }
            flAdd.setOnClickListener {
                startActivity(
                    AddCustomFormActivity.createIntent(
                        this@CustomFormListActivity,
                        viewModel.formModule
                    )
                )
            }
            ivBackTop.setOnClickListener {
                recyclerView?.scrollToPosition(0)
            }
        }

        // A missing extra becomes an empty id. This line must run before the two popups are built,
        // since their form id fields copy this value when they are assigned.
        viewModel.formModule.id = intent.getStringExtra("HomeAppModuleId") ?: ""

        // The blue and white search fields each get a text watcher, a clear action and a search
        // action, all built from this activity.
        bind.estBlue.apply {
            setUserTextWatcher(FilterSearchWatcher(this@CustomFormListActivity))
        }
        bind.estWhite.apply {
            setUserTextWatcher(SearchTextWatcher(this@CustomFormListActivity))
        }
        bind.estBlue.setClearAction(SyncSearchTextFunction(this@CustomFormListActivity))
        bind.estWhite.setClearAction(ReverseSearchTextFunction(this@CustomFormListActivity))
        bind.estBlue.setSearchAction(SearchTextHandler(this@CustomFormListActivity))
        bind.estWhite.setSearchAction(KeywordChangedFunction(this@CustomFormListActivity))

        // The scene popup is limited to the custom form category and scoped to this module's id.
        // Selecting a tag goes to SceneSelectHandler, and its dismissal is handled by the listener
        // given to the scene checkbox.
        val scenePop = SelectScenePop(this@CustomFormListActivity)
        scenePop.setType(ServiceTypeCategory.CUSTOM_FORM)
        scenePop.sceneState.formId = viewModel.formModule.id
        scenePop.setOnTagSelectedListener(SceneSelectHandler(this@CustomFormListActivity))
        val popupDismissListener = ScenePopupDismissListener(this@CustomFormListActivity)
        bind.checkboxScene.setOnClickListener(SelectSceneClickListener(scenePop, popupDismissListener))

        val morePop = CustomFormMoreFilterPopup(this@CustomFormListActivity)
        morePop.filterData.customFormId = viewModel.formModule.id
        morePop.setCallback(FilterResultCallback(this@CustomFormListActivity))

        bind.checkboxSelectorFilter.setOnClickListener(
            FilterCheckboxClickListener(
                this@CustomFormListActivity,
                morePop
            )
        )

        // The config also ends the loading state shown by the base class. Each check compares with
        // false, so a null layout, scene or search section leaves the matching control visible.
        viewModel.config.observe(this) {
            dismissLoading()
            if (it.layout?.scene?.sceneOpen == false) {
                bind.checkboxScene.visibility = View.GONE
                updateSelectLayoutVisibility()
            }
            if (it.layout?.search?.keywordOpen == false) {
                // With keyword search off, the title stays fully opaque in both the start and end
                // constraint sets. The back-to-top button is sized 64dp in the end set and 0 in
                // the start set.
                bind.contentLayout.getConstraintSet(com.taobao.accs.R.id.start).apply {
                    setAlpha(bind.tvTitle.id, 1f)
                }
                bind.contentLayout.getConstraintSet(com.taobao.accs.R.id.end).apply {
                    setAlpha(bind.tvTitle.id, 1f)
                    constrainHeight(bind.ivBackTop.id, 64.dp)
                    constrainWidth(bind.ivBackTop.id, 64.dp)
                }
                bind.contentLayout.getConstraintSet(com.taobao.accs.R.id.start).apply {
                    constrainHeight(bind.ivBackTop.id, 0)
                    constrainWidth(bind.ivBackTop.id, 0)
                }
                bind.estWhite.visibility = View.GONE
                bind.estBlue.visibility = View.GONE
            }
            if (it.layout?.search?.highSearchOpen == false) {
                bind.checkboxSelectorFilter.visibility = View.GONE
                updateSelectLayoutVisibility()
            }
            // A null form name becomes an empty title.
            viewModel.formModule.name = it.formName ?: ""
            bind.tvTitle.text = viewModel.formModule.name
        }

        // 收到 code 为 1 的事件时重新加载列表
        val tag = tagOf(this)
        // Values that are not EventData, or that carry any code other than 1, are ignored.
        val observer = Observer<Any?> {
            if (it is EventData && it.code == 1) {
                multiTypeLayout?.showChildAt(1)
                setRefreshing(true)
            }
        }
        (LiveBus.of(tag) as BusObservers).observe(this, observer)

        // The initial load follows the same two steps as the bus path: show child 1 of the
        // multi-type layout, then start a refresh.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    /**
     * The row holding both checkboxes is hidden only when neither checkbox is VISIBLE. For
     * example, if the scene is off but high search is on, the row stays visible.
     */
    fun updateSelectLayoutVisibility() {
        bind.linearLayoutSelect.visibility =
            if (bind.checkboxScene.visibility == View.VISIBLE || bind.checkboxSelectorFilter.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    companion object {
        const val defaultIndex = 0
    }
}
