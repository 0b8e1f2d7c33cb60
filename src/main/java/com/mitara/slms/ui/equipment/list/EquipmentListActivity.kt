/*
 * Shows a refreshable, paged list of equipment, with search fields, filter popups and a shortcut
 * to add equipment. The refresh base class asks loadPage for each page, and loadPage passes the
 * request on to the view model. showLoading adds spacing to the list and registers the row
 * delegate for EquipmentBean. initData binds the views, wires every control to a helper that
 * receives this activity, subscribes to the event bus and starts the first refresh.
 */
package com.mitara.slms.ui.equipment.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.equipment.list.EquipmentItemDelegate
import app.equipment.list.EquipmentListUpdater
import app.equipment.list.EquipmentSearchTextWatcher
import app.equipment.list.KeywordFilterHandler
import app.equipment.list.LabelTextToSearch
import app.equipment.list.ScenePickedHandler
import app.equipment.list.ScenePopupClickListener
import app.equipment.list.ScenePopupCloseListener
import app.equipment.list.SearchTextToLabel
import app.equipment.list.SearchTextWatcher
import app.equipment.list.CheckboxSelectorClickListener
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.busKey as eventTag
import app.image2.show
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.servicetype.category.ServiceTypeCategory
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ActivityEquipmentListBinding
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.popup.scene.SelectScenePop
import com.mitara.slms.ui.equipment.add.AddEquipmentActivity
import com.mitara.slms.ui.equipment.dc.DCCommonEquipmentController
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class EquipmentListActivity: BaseSmartRefreshActivity<Any>() {

    /**
     * Assigned only in initData, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEquipmentListBinding
    /**
     * The viewModels delegate creates the view model on first access and keeps it across
     * configuration changes.
     */
    val viewModel by viewModels<EquipmentListViewModel>()

    /**
     * Both accessors return the same lateinit binding, so both carry the same before-initData
     * restriction.
     */
    fun getBinding() = binding
    fun requireBinding() = binding

    override fun getContentLayoutId(): Int {
        return R.layout.activity_equipment_list
    }

    /**
     * The page number goes to the view model unchanged; a null response yields null, not an
     * exception.
     */
    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        return viewModel.getEquipmentList(page)?.result
    }

    override fun showLoading() {
        // Spacing is in dp converted to pixels, and no left inset is set; nothing happens when
        // recyclerView is null.
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                bottom = 16.dp2px(),
                top = 10.dp2px(),
                right = 10.dp2px()
            )
        )

        // Rows whose item is an EquipmentBean are drawn by EquipmentItemDelegate.
        adapter.register(
            EquipmentBean::class.java,
            EquipmentItemDelegate()
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Binds to the view the base class already inflated from getContentLayoutId rather than
        // inflating a second one.
        binding = ActivityEquipmentListBinding.bind(bindingRootView)
        with(binding) {
            titleText.setOnClickListener {
                finish()
            }

            ivAdd.show(viewModel.canAddEquipment)
            ivAdd.setOnClickListener {
                startActivity(AddEquipmentActivity.createIntent(this@EquipmentListActivity))
            }

            secondImage.setOnClickListener {
                recyclerView?.scrollToPosition(0)
            }

            // Each of the two search fields gets its own watcher and clear action, but both submit
            // through a KeywordFilterHandler.
            firstSearchText.setUserTextWatcher(EquipmentSearchTextWatcher(this@EquipmentListActivity))
            secondSearchText.setUserTextWatcher(SearchTextWatcher(this@EquipmentListActivity))

            firstSearchText.setClearAction(SearchTextToLabel(this@EquipmentListActivity))
            secondSearchText.setClearAction(LabelTextToSearch(this@EquipmentListActivity))

            firstSearchText.setSearchAction(KeywordFilterHandler(this@EquipmentListActivity))
            secondSearchText.setSearchAction(KeywordFilterHandler(this@EquipmentListActivity))

            // The scene popup is built once here and reused on every click, limited to the
            // EQUIPMENT category.
            firstCheckBox.setOnClickListener(
                ScenePopupClickListener(
                    SelectScenePop(this@EquipmentListActivity).apply {
                        setType(ServiceTypeCategory.EQUIPMENT)
                        setOnTagSelectedListener(ScenePickedHandler(activity = this@EquipmentListActivity))
                    },
                    ScenePopupCloseListener(this@EquipmentListActivity)
                )
            )

            // The more-filter popup is also created once, and its results are passed to
            // EquipmentListUpdater.
            secondCheckBox.setOnClickListener(
                CheckboxSelectorClickListener(
                    activity = this@EquipmentListActivity,
                    popupMenu = MoreFilterPop(this@EquipmentListActivity).apply {
                        controller = DCCommonEquipmentController(this@EquipmentListActivity)
                        type = MoreFilterPop.FilterType.Equipment
                        callback = EquipmentListUpdater(this@EquipmentListActivity)
                    }
                )
            )

            // Register a fresh bus channel for this page and reload the list on event code 1
            val tag = this@EquipmentListActivity.eventTag()
            val observer = Observer<Any?> {
                // Any other payload, including null or an EventData with a different code, is
                // ignored.
                if (it is EventData && it.code == 1) {
                    setRefreshing(true)
                }
            }
            // Storing a new MutableLiveData replaces any earlier entry under this tag, so
            // observers attached to the old one stop hearing posts. It must run before the observe
            // call below.
            // Bound to this activity's lifecycle, so the observer is removed when the activity is
            // destroyed.
            (LiveBus.of(tag) as TagEventSource).observe(this@EquipmentListActivity, observer)
        }
        // The safe call skips this step when multiTypeLayout is null, and the refresh below still
        // runs.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }
}
