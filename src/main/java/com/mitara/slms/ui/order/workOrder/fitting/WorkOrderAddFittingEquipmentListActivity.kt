/*
 * Lists the equipment of one work order and lets the user open AddFittingActivity for a chosen
 * item. initData stores workOrderId on the view model and starts a refresh. loadPage then fetches
 * the whole list through the view model and ignores the page number. showLoading registers the
 * item decoration and the EquipmentBean row adapter. A tapped row is passed to AddFittingActivity
 * by its id through an ActivityForResultDialog, and the result goes to AddFittingResultCallback
 * along with this activity and the item.
 */
package com.mitara.slms.ui.order.workOrder.fitting

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.findFragmentActivity as findActivity
import app.workorder.fitting.adapter.AddFittingResultCallback
import app.workorder.fitting.adapter.FittingEquipmentAdapter
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.serviceOrder.fitting.AddFittingActivity
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class WorkOrderAddFittingEquipmentListActivity: BaseSmartRefreshActivity<Any>() {
    private val mViewModel: WorkOrderAddFittingEquipmentListViewModel by viewModels()
    val viewModel get() = mViewModel
    val activity get() = this

    override suspend fun loadPage(
        page: Int,
        bar: CoroutineExceptionHandler
    ): Any? {
        // Sends the same request for every page value and leaves the exception handler bar unused;
        // the base class receives whatever result holds.
        return mViewModel.getWorkOrderEquipmentList().result
    }

    override fun showLoading() {
        recyclerView?.addItemDecoration(RvItemDecoration(bottom = 15.dp2px()))
        adapter.register(EquipmentBean::class.java, FittingEquipmentAdapter() { item ->
            // 开启添加配件页面
            val intent = AddFittingActivity.createIntent(this,item.id)
            val activity = findActivity()
            // If no activity is found, no dialog is shown and the tap has no effect.
            activity?.let { activity ->
                ActivityForResultDialog().apply {
                    requestCode = 112
                    setTargetIntent(intent)
                    setResultCallback(AddFittingResultCallback(this@WorkOrderAddFittingEquipmentListActivity,item))
                }.show(activity.supportFragmentManager, null)
            }

        })
    }

    override fun getContentLayoutId() = R.layout.abs_library_recycle_view

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarVisible(true)
        titleView?.text = "选择设备"
        // workOrderId is stored on the ViewModel before setRefreshing(true) below.
        mViewModel.workOrderId = intent.getStringExtra("workOrderId")
        // Switches the multi-type layout to its child at index 1 before loading starts.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    fun isAutoLoad(): Boolean {
        return false
    }

    companion object {
        private const val FIRST_PAGE = 0
    }
}
