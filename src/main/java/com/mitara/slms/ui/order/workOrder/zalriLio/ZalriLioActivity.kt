/*
 * Shows a server-built form for a work order and submits it. initData copies the intent ids into
 * the view model, shows the loading child and calls loadInfo. A successful dcData rebuilds the
 * form and file views, and a failed one shows a toast. A successful submit refreshes several lists
 * and approvals, opens the copy detail and closes the screen.
 */
package com.mitara.slms.ui.order.workOrder.zalriLio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityZalriLioBinding
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity
import approval.nav.notifyListChanged as notifyApprovalChanged
import approval.nav.startCopyDetail
import app.network.style.DcStyle
import com.mitara.base.ext.postEvent as notifyListChanged
import com.mitara.base.ext.toast

class ZalriLioActivity : BaseActivity(){

    private lateinit var bind: ActivityZalriLioBinding
    private val viewModel by viewModels<ZalriLioViewModel>()

    override fun getContentLayoutId(): Int = R.layout.activity_make_up_card

    override fun hasMultiTypeLayout(): Boolean = true

    override fun initData(bundle: Bundle?) {
        toolbarVisible = true
        titleView?.text = "补卡申请"
        bind = ActivityZalriLioBinding.bind(bindingRootView)

        viewModel.workOrderId = intent.getStringExtra("workOrderId")
        viewModel.approvalId = intent.getStringExtra("ApprovalId")

        viewModel.dcData.observe(this) { dcData ->
            if (!dcData.isSuccessful) {
                toast(dcData.msg)
                // Child 3 of the multi-type layout serves as the failure view here, and child 0
                // holds the form.
                multiTypeLayout?.showChildAt(3)
            } else {
                multiTypeLayout?.showChildAt(0)

                // Cleared first so each emission builds the form in an empty container.
                bind.controllerView.removeAllViews()
                bind.controllerView.dcLayout(DcStyle.FORM)
                    .setViewItems(dcData.data)
                    .build()

                bind.imageVideoView.setFileList(viewModel.fileList)

            }
        }

        // Switched before loadInfo so the screen shows child 1 until dcData emits.
        multiTypeLayout?.showChildAt(1)
        viewModel.loadInfo()

        bind.submitButton.setOnClickListener {
            // Nothing happens when the form reports not ready, and an empty required field also
            // stops submission before the loading dialog appears.
            if (bind.controllerView.isNoReadyOrNot()) {
                if (bind.controllerView.isRequiredEmpty()) return@setOnClickListener
                showLoading()
                viewModel.submit(bind.controllerView.getCommonAllParams(), bind.imageVideoView.getFileList()).observe(this) { spr ->
                    dismissLoading()
                    if (!spr.isSuccessful) toast(spr.msg) else {
                        // Each list class gets its own event code, for example 1 for the manager
                        // list and 3 for after-sales.
                        WorkOrderManagerActivity::class.notifyListChanged(1)
                        AfterSalesActivity::class.notifyListChanged(3)
                        MeWorkOrderFragment::class.notifyListChanged(2)
                        WorkOrderDetailActivity::class.notifyListChanged(2)
                        startCopyDetail()
                        notifyApprovalChanged()
                        finish()
                    }
                }
            }
        }

    }


    companion object {
        /**
         * Always passes a null ApprovalId, so screens opened this way submit with workOrderId
         * rather than an approval id.
         */
        fun createIntent(context: Context, workOrderId: String? = null) = Intent(context, ZalriLioActivity::class.java).putExtra("workOrderId", workOrderId).putExtra("ApprovalId", null as String?)
    }
}
