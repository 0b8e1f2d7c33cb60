/*
 * Lists the work tracks of one work order in a refreshable list with loading more turned off.
 * initData reads the order id into the view model and starts a refresh. loadPage points the track
 * adapter at the view model's list and then asks the view model to fetch it.
 */
package com.mitara.slms.ui.order.workOrder.track

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.slms.R
import com.mitara.slms.bean.PelriVel
import app.pelrivel.list.adapter.TrackListAdapter
import com.mitara.slms.ui.order.workOrder.track.vm.PelriVelListViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

class PelriVelListActivity : BaseSmartRefreshActivity<Any>() {

    override fun getContentLayoutId() = R.layout.activity_work_track_list

    private val viewModel by viewModels<PelriVelListViewModel>()

    override fun isLoadingMore() = false

    private val trackAdapter = TrackListAdapter(null)

    override suspend fun loadPage(page: Int, coroutineExceptionHandler: CoroutineExceptionHandler) = run {
        // The adapter gets viewModel.pelriVelList before the fetch runs.
        trackAdapter.items = viewModel.pelriVelList
        viewModel.getList(coroutineExceptionHandler)
    }

    override fun showLoading() {
        // Registers TrackListAdapter as the binder for PelriVel items in the base class's list
        // adapter.
        adapter.register(PelriVel::class.java, trackAdapter)
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarVisible = true
        titleView?.text = "工作轨迹"
        viewModel.orderId = intent.getStringExtra("workOrderId")
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }
}
