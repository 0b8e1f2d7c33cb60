/*
 * Shows one service order's detail rows read-only. It passes the intent's serviceOrderId to the
 * view model, observes dataLiveData, then starts the load. Each emission hides the loading dialog,
 * then either rebuilds the browse-style controller from the rows or toasts the message and shows
 * the error child.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.showToast
import app.network.style.DcStyle
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.ui.dc.DCCommonController
import com.mitara.slms.ui.order.serviceOrder.summarize.vm.SummarizeDetailViewModel

class SummarizeDetailActivity : BaseActivity() {
    private val viewModel by viewModels<SummarizeDetailViewModel>()
    private lateinit var controller: DCCommonController
    override fun getContentLayoutId() = R.layout.activity_dc_common

    override fun initData(mSavedInstanceState: Bundle?) {
        setToolbarVisible(true)
        titleView?.text = "归档结案"
        controller = findViewById(R.id.controller)
        viewModel.serviceOrderId = intent.getStringExtra("serviceOrderId")
        viewModel.dataLiveData.observe(this) { bean ->
            dismissLoading()
            if (bean.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                // Clears views from an earlier emission so that a repeated result replaces the
                // rows instead of adding to them.
                controller.removeAllViews()
                controller.dcLayout(DcStyle.BROWSE)
                    .setViewItems(bean.data)
                    .build()
            } else {
                bean.msg.showToast()
                multiTypeLayout?.showChildAt(3)
            }
        }
        // Child 1 stays visible until the observer switches to child 0 on success or child 3 on
        // failure.
        multiTypeLayout?.showChildAt(1)
        viewModel.fetchSummarizeDetail()
    }

    override fun hasMultiTypeLayout(): Boolean = true

}
