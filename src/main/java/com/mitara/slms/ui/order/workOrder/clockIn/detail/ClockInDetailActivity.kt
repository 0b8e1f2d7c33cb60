/*
 * Shows the clock-in log of one work order. The id comes from the "work_id_param" intent extra and
 * is kept on the view model; a liveData block fetches the log through the view model's repository,
 * and its observer picks which child of the multi-type layout to show.
 */
package com.mitara.slms.ui.order.workOrder.clockIn.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityClockInDetailBinding

class ClockInDetailActivity : BaseActivity() {
    private val layoutRes = R.layout.activity_clock_in_detail

    lateinit var binding: ActivityClockInDetailBinding

    val viewModel by viewModels<ClockInDetailViewModel>()

    override fun getContentLayoutId(): Int {return layoutRes}

    override fun initData(savedInstanceState: Bundle?) {
        toolbarVisible = true
        titleView?.text = "打卡详情"

        binding = ActivityClockInDetailBinding.bind(bindingRootView)

        // Null when the extra is absent, and passed to the repository unchanged.
        viewModel.workId = intent.getStringExtra("work_id_param")

        // Child 1 stays visible until the observer below switches to another child.
        multiTypeLayout?.showChildAt(1)

        val viewModel = viewModel
        // The block starts once the observer is active for this activity's lifecycle and emits a
        // single result.
        liveData {
            emit(viewModel.repository.getCheckInLogList(false, viewModel.workId))
        }.observe(this, Observer {
            if (!it.isSuccessful) {
                multiTypeLayout?.showChildAt(3)
                return@Observer
            }
            // A successful call with null or no entries shows child 2 instead of the list.
            if (it.data.isNullOrEmpty()) multiTypeLayout?.showChildAt(2)
            else {
                multiTypeLayout?.showChildAt(0)
                binding.clockInNodeView.populateList(it.data, 0, false)
            }
        })
    }

    override fun hasMultiTypeLayout(): Boolean {return true}

}
