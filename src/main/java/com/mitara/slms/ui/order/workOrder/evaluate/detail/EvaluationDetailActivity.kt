/*
 * Shows one work order's customer evaluation, read only. The screen passes the order id from its
 * intent to EvaluationDetailViewModel, observes evaluateDetailResult, and then asks the model to
 * load. A successful response becomes a browse-style ServiceReportEvaluationView that holds the
 * returned fields and signature. A failed response only shows its message as a toast.
 */
package com.mitara.slms.ui.order.workOrder.evaluate.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.network.style.DcStyle
import com.mitara.base.activity.BaseActivity
import com.mitara.base.ext.toast
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityEvalutaionDetailBinding
import com.mitara.slms.ui.order.workOrder.serviceReport.view.ServiceReportEvaluationView

/**
 * 客户评价详情：工单的评价内容，只读
 */
class EvaluationDetailActivity : BaseActivity() {
    lateinit var binding: ActivityEvalutaionDetailBinding
    val viewModel by viewModels<EvaluationDetailViewModel>()

    override fun getContentLayoutId(): Int = R.layout.activity_evalutaion_detail

    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivityEvalutaionDetailBinding.bind(bindingRootView)
        setToolbarVisible(true)
        titleView?.text = "客户评价"
        // A missing extra gives an empty id; createIntent puts the extra under this same key.
        viewModel.workOrderId = intent.getStringExtra("workOrderId") ?: ""
        viewModel.evaluateDetailResult.observe(this) { response ->
            if (!response.isSuccessful) {
                toast(response.msg)
                return@observe
            }
            val view = ServiceReportEvaluationView(this)
            view.bind.customizeLayout.dcLayout(DcStyle.BROWSE).setDataItems(response.data?.fields.orEmpty()).build()
            // Null data or an empty signature turns the signature area off.
            view.signatureEnabled = !response.data?.signature.isNullOrEmpty()
            view.bind.signatureView.showSignature(response.data?.signature)
            // Clearing first leaves exactly one evaluation view if a response is delivered again.
            binding.contentLayout.removeAllViews()
            binding.contentLayout.addView(view)
        }
        viewModel.loadEvaluateDetail()
    }

    companion object {
        fun createIntent(context: Context, workOrderId: String): Intent =
            Intent(context, EvaluationDetailActivity::class.java).putExtra("workOrderId", workOrderId)
    }
}
