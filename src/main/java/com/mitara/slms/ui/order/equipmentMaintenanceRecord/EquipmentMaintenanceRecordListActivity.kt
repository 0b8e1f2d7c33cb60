/*
 * Shows a pull-to-refresh list of equipment maintenance records, page by page, with each item
 * drawn by EquipmentRecordBinder. The view model holds the query state: equipment IDs from the
 * launching intent, the search keyword and the filter map. A search or a filter-popup confirmation
 * writes into that state, shows the loading child and starts a refresh, and the loadPage hook
 * fetches each page through the view model. The single refresh at the end of initData loads the
 * first page.
 */
package com.mitara.slms.ui.order.equipmentMaintenanceRecord

import android.os.Bundle
import androidx.activity.viewModels
import app.order.processing.record.EquipmentRecordBinder
import app.time.picker.PickerMode
import com.mitara.base.ext.dp
import com.mitara.base.ext.showPopup
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentMaintenanceRecord
import com.mitara.slms.databinding.ActivityEquipmentMaintenanceRecordListBinding
import com.mitara.slms.popup.filter.CommonMoreFilterPopup
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Description:设备维护记录列表界面
 *
 */
class EquipmentMaintenanceRecordListActivity : BaseSmartRefreshActivity<EquipmentMaintenanceRecord>() {
    private lateinit var binding: ActivityEquipmentMaintenanceRecordListBinding
    private val viewModel: EquipmentMaintenanceRecordListViewModel by viewModels()

    override fun setupViews() {
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                left = 16.dp,
                top = 10.dp,
                right = 16.dp
            )
        )
        adapter.register(EquipmentMaintenanceRecord::class.java, EquipmentRecordBinder())
    }

    override fun showLoading() {
        // Shows child index 1 of multiTypeLayout2, the same index initData shows before its first
        // refresh, and does nothing when the layout is null.
        multiTypeLayout2?.showChildAt(1)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_equipment_maintenance_record_list
    }

    override suspend fun loadPage(
        page: Int,
        exceptionHandler: CoroutineExceptionHandler,
    ): List<EquipmentMaintenanceRecord>? {
        // The exception handler is not passed on; only the page number reaches the view model.
        return viewModel.getList(page)
    }

    override fun initData(savedInstanceState: Bundle?) {

        setToolbarVisible(true)
        titleView?.text = "设备维护记录"

        // The binding must be set here, before the search box and filter checkbox below are wired.
        binding = ActivityEquipmentMaintenanceRecordListBinding.bind(bindingRootView)

        // This is null when the intent has no "equipmentIds" extra, and getList then sends an
        // empty list.
        viewModel.equipmentIds = intent.getStringArrayListExtra("equipmentIds")

        // 搜索框
        binding.searchText.setSearchAction {
            viewModel.keyword = it
            showLoading()
            setRefreshing(true)
        }

        // 筛选框
        val popup = CommonMoreFilterPopup(this).apply {
            setViewDataList(listOf(
                CommonMoreFilterPopup.createTimeField(
                    "完成时间",
                    "finish_start_time",
                    "finish_end_time",
                    PickerMode.YMD,
                    true,
                )
            ))
            callback = {
                viewModel.filterParams.clear()
                for (cond in it) {
                    // A condition without a field name is stored under the empty key, and a later
                    // condition with the same name replaces the earlier value.
                    viewModel.filterParams[cond.field_name ?: ""] = cond.value
                }
                showLoading()
                setRefreshing(true)
                binding.checkBox.isChecked = viewModel.filterParams.isNotEmpty()
            }
        }
        binding.checkBox.setOnClickListener {
            // The checked state is inverted before the popup opens, so the box's final state comes
            // from the filter callback and not from the click.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            popup.showPopup()
        }

        multiTypeLayout2?.showChildAt(1)
        setRefreshing(true)
    }
}
