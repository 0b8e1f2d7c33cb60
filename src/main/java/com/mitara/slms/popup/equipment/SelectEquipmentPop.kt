/*
 * Shows a drawer popup for picking equipment from a paged list, narrowed by search text, model,
 * warranty status, purchase year and extra conditions from a further filter popup. All filter
 * values live in one SelectEquipmentRepository, which loadPage asks for each page. Every filter
 * change writes to that state, then calls resetPaging and setRefreshing(true) so the list reloads
 * from the first page. The associate setters must run before initContentView, which copies their
 * values into the filter state once.
 */
package com.mitara.slms.popup.equipment

import android.content.Context
import android.view.LayoutInflater
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.showBottomListPop
import com.mitara.base.ext.showDatePicker
import com.mitara.base.ext.showPopup
import com.mitara.base.ext.showSelectModelPop
import com.drakeet.multitype.ItemViewBinder as ItemBinder
import app.image2.show
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder
import popup.equipment.select.adapter.EquipmentItemBinder
import popup.equipment.select.repository.SelectEquipmentRepository
import app.time.picker.PickerMode
import com.mitara.slms.R
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ViewSelectEquipmentFilterBinding
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.equipment.dc.DCCommonEquipmentController
import com.mitara.slms.view.recyclerView.RvItemDecoration
import java.util.Calendar
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler

class SelectEquipmentPop(context: Context) :
    BaseDrawerSelectPopupView<EquipmentBean>(context) {

    /**
     * Becomes a customerName condition in initContentView; setting it later does not change the
     * filter state.
     */
    private var associateCustomerAppId: String? = null
    private var associateWorkOrderId: String? = null

    lateinit var filterViewBinding: ViewSelectEquipmentFilterBinding

    /**
     * Holds every filter value; loadPage reads it for each page, so a change shows only after
     * paging is reset.
     */
    private val filterState = SelectEquipmentRepository()

    init {
        title = "请选择设备"
        searchHint = "请输入设备名、编号、型号"
    }

    override suspend fun loadPage(
        page: Int,
        handler: CoroutineExceptionHandler
    ): Any? {
        // Yields null when the repository returns no response.
        return filterState.getEquipmentList(page)?.result
    }

    override fun initContentView() {
        super.initContentView()
        // Inflated without a parent so that it can be attached to filterContainer on the next
        // lines.
        val inflaterView = LayoutInflater.from(context).inflate(R.layout.view_select_equipment_filter, null)
        filterViewBinding = ViewSelectEquipmentFilterBinding.bind(inflaterView)
        viewBinding.filterContainer.addView(inflaterView)

        recyclerView?.addItemDecoration(RvItemDecoration(bottom = 8.dp2px()))

        // A null id leaves extraCond null, so no customer condition is sent.
        filterState.extraCond = associateCustomerAppId?.let {
            Cond(field_name = "customerName", value = it)
        }
        filterState.workOrderId = associateWorkOrderId

        // Built once per content setup and reused on each filter click. Its callback replaces
        // extraConditions in full, reloads the list, and ticks the filter checkbox only while any
        // condition remains.
        val filterMorePop = MoreFilterPop(context).apply {
            controller = DCCommonEquipmentController(context)
            type = MoreFilterPop.FilterType.DialogEquipment
            showSet = false
            callback = {
                filterState.extraConditions.clear()
                filterState.extraConditions.addAll(it)
                resetPaging()
                setRefreshing(true)
                this@SelectEquipmentPop.viewBinding.checkboxSelectorFilter.isChecked =
                    filterState.extraConditions.isNullOrEmpty().not()
            }
        }
        viewBinding.checkboxSelectorFilter.setOnClickListener {
            // The checked state follows the applied filters, so undo the toggle made by the click
            viewBinding.checkboxSelectorFilter.isChecked =
                viewBinding.checkboxSelectorFilter.isChecked.not()
            filterMorePop.showPopup()
        }

        filterViewBinding.checkboxModel.setOnClickListener {
            // The picker is preselected with the stored model. On return, the chosen model is
            // kept, and an empty result clears the filter.
            val models = filterState.model?.let { listOf(it) }
            // With singleChoice, only the first result is used; an empty result both clears the
            // text and hides the delete icon.
            context.showSelectModelPop(
                singleChoice = true,
                title = "请选择型号",
                selectedItems = models
            ) { result ->
                filterViewBinding.checkboxModel.text = if (result.isNotEmpty()) {
                    filterState.model = result[0]
                    result[0].model_no
                } else {
                    filterState.model = null
                    null
                }
                filterViewBinding.ivDeleteModel.show(result.isNotEmpty())
                resetPaging()
                setRefreshing(true)
            }
        }
        // Clears the model from both the label and the filter state, so the next load has no model
        // condition.
        filterViewBinding.ivDeleteModel.setOnClickListener {
            filterViewBinding.checkboxModel.text = null
            filterState.model = null

            filterViewBinding.ivDeleteModel.show(false)

            resetPaging()
            setRefreshing(true)
        }

        filterViewBinding.checkboxStatus.setOnClickListener {
            // The chosen item's value (1, 2 or 3, in list order) is what reaches the filter state;
            // the label only shows its text.
            context.showBottomListPop(
                items = listOf(
                    BottomPopItem(text = "保内", value = 1),
                    BottomPopItem(text = "保外", value = 2),
                    BottomPopItem(text = "质保不明", value = 3)
                )
            ) { item, _ ->
                filterViewBinding.ivDeleteStatus.show(true)
                filterViewBinding.checkboxStatus.text = item.text
                filterState.setWarrantyStatus(item.value)

                resetPaging()
                setRefreshing(true)
            }
        }
        // Passing null to setWarrantyStatus removes the warranty condition before the reload.
        filterViewBinding.ivDeleteStatus.setOnClickListener {
            filterViewBinding.checkboxStatus.text = null
            filterState.setWarrantyStatus(null)

            filterViewBinding.ivDeleteStatus.show(false)

            resetPaging()
            setRefreshing(true)
        }

        filterViewBinding.checkboxYear.setOnClickListener {
            // The picker works in year-only mode and starts at the current time; the label shows
            // the formatted year, while the full Date goes to setPurchaseTime.
            it.context.showDatePicker(
                PickerMode.Y,
                initialTime = Calendar.getInstance(),
            ) { date, _ ->
                filterViewBinding.checkboxYear.text = date.time.formatDate(PickerMode.Y)
                filterViewBinding.ivDeleteYear.show(true)
                filterState.setPurchaseTime(date.time)

                resetPaging()
                setRefreshing(true)
            }
        }
        // Clears the purchase-year filter and label, then reloads from the first page.
        filterViewBinding.ivDeleteYear.setOnClickListener {
            filterViewBinding.checkboxYear.text = null
            filterState.setPurchaseTime(null)

            filterViewBinding.ivDeleteYear.show(false)

            resetPaging()
            setRefreshing(true)
        }
    }

    /**
     * The selected-item chips label each item by its name and hand deletes to
     * selectedItemDeleteClick.
     */
    override fun createSelectedItemBinder(): ItemBinder<EquipmentBean, *> {
        return object :
            DrawerSelectedItemBinder<EquipmentBean>(
                onItemDeleteClick = selectedItemDeleteClick
            ) {
            override fun getSelectedLabel(item: EquipmentBean): String? {
                return item.name
            }
        }
    }

    override fun createItemBinder(): ItemBinder<EquipmentBean, *> {
        return EquipmentItemBinder(itemSelectedClick)
    }

    /**
     * Items match by id alone, so a selected item still matches its row after the list is reloaded
     * with new objects.
     */
    override fun isSameItem(item: EquipmentBean, selectedItem: EquipmentBean): Boolean {
        return item.id == selectedItem.id
    }

    override fun onSearch(query: String?) {
        // Only stores the query; this method itself neither resets paging nor reloads.
        filterState.qName = query
    }

    override fun getKClass(): KClass<EquipmentBean> {
        return EquipmentBean::class
    }

    /**
     * Has an effect only if called before initContentView runs.
     */
    fun setAssociateCustomerAppId(appId: String?) {
        associateCustomerAppId = appId
    }

    fun setAssociateWorkOrderId(workOrderId: String?) {
        associateWorkOrderId = workOrderId
    }

    companion object {
        const val DEFAULT_INDEX2 = 0
    }
}
