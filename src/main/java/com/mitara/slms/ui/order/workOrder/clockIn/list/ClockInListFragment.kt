/*
 * Shows a paged list of clock-in beans, getting a location fix before each refresh so the view
 * model can send coordinates with every page request. setRefreshing stores the coordinates, then
 * runs the base refresh, which calls loadPage. Both setData and addData insert a String tip before
 * the first bean with distance over 1000, and outOfRange stops a second tip from being added.
 */
package com.mitara.slms.ui.order.workOrder.clockIn.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mitara.base.ext.dp
import app.base.library.common.util.ext.shouldSkipLocation
import app.location.LocationCallbackThird
import app.location.LocationHelper
import clockin.adapter.ClockInItemBinder
import clockin.adapter.ClockInRangeTipBinder
import com.baidu.location.BDLocation
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ClockInBean
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class ClockInListFragment : BaseSmartRefreshListFragment<Any>() {
    private val viewModel: ClockInListViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            viewModel.type = it.getInt("arg_type")
        }
    }

    /**
     * True once the current list holds a tip. setData resets it, and addData reads it.
     */
    private var outOfRange = false

    override fun getLayoutId(): Int = R.layout.module_base_layout_refresh_recyclerview

    override fun lazyLoad() {
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun setData(data: List<Any>?) {
        outOfRange = false
        // The tip goes just before the first bean farther than 1000
        var index = -1
        data?.forEachIndexed { i, item ->
            item as ClockInBean
            // Keeps the first match. For example, far beans at positions 2 and 3 give index 2, so
            // the tip lands before the bean at position 2. A far bean at position 0 gives 0,
            // so the tip heads the list.
            if (item.distance > 1000 && index < 0) index = i
        }
        if (index >= 0) {
            outOfRange = true
            val list = ArrayList<Any>()
            list.addAll(data.orEmpty())
            // The insert pushes the bean at index and every later item down one place. For
            // example, with index 2 the bean that was at 2 moves to 3.
            list.add(index, "超出打卡范围")
            adapter.clearItems()
            adapter.addItems(list)
            adapter.notifyDataSetChanged()
            recyclerView?.scrollToPosition(0)
            return
        }
        super.setData(data)
    }

    override fun addData(data: List<Any>?) {
        // The tip is inserted only once per list
        if (!outOfRange) {
            var index = -1
            data?.forEachIndexed { i, item ->
                item as ClockInBean
                if (item.distance > 1000 && index < 0) index = i
            }
            // index counts from the start of this page, not the whole list, because appendItems
            // adds the tipped page after the items already shown.
            if (index >= 0) {
                outOfRange = true
                val list = ArrayList<Any>()
                list.addAll(data.orEmpty())
                list.add(index, "超出打卡范围")
                adapter.appendItems(list)
                return
            }
        }
        super.addData(data)
    }

    override fun showLoading() {
        recyclerView?.addItemDecoration(RvItemDecoration(left = 16.dp, right = 16.dp, bottom = 9.dp))
        // Registering String lets the tip entry render with its own binder, while beans use
        // ClockInItemBinder.
        adapter.register(String::class.java, ClockInRangeTipBinder())
        adapter.register(ClockInBean::class.java, ClockInItemBinder())
    }

    /**
     * Read on every page load and passed as the query, null by default.
     */
    var queryProvider: () -> String? = { null }

    override fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            // needsLocation stays false while a fix is pending, so onResume does not start a
            // second refresh in the meantime.
            needsLocation = false
            // A denied or failed location request closes the host activity.
            val denied: (Throwable) -> Unit = {
                requireActivity().finish()
            }
            val block: (BDLocation) -> Unit = { loc ->
                needsLocation = true
                dismissPopupView()
                viewModel.latitude = loc.latitude
                viewModel.longitude = loc.longitude
                super@ClockInListFragment.setRefreshing(isRefreshing)
            }
            // Request a single location fix before refreshing
            if (!shouldSkipLocation(requireContext())) {
                val builder = LocationHelper.LocationConfig()
                builder.scanSpan = 0
                builder.startFromFragment(this, LocationCallbackThird(block, denied))
            } else {
                // When location is skipped, the refresh uses whatever coordinates the view model
                // already holds, which start at 0.0.
                needsLocation = true
                dismissPopupView()
                super.setRefreshing(isRefreshing)
            }
        } else {
            super.setRefreshing(isRefreshing)
        }
    }

    override suspend fun loadPage(
        page: Int,
        handler: CoroutineExceptionHandler
    ): List<Any>? = viewModel.getClockInList(page, queryProvider())?.result

    var needsLocation = true

    override fun onResume() {
        // Reloads each time the fragment comes back after its first load, with a popup that stays
        // up until a location path dismisses it.
        if (!isFirstLoad && needsLocation) {
            showPopupView()
            setRefreshing(true)
        }
        super.onResume()
    }
}
