/*
 * Shows a screen for filling in or editing an assistance request. It reads a work order id and an
 * approval id from the intent, loads any existing request through LorroTraViewModel, and fills the
 * reason field and user list from it. On submit it checks the reason and the user list, then sends
 * both through the view model. It closes the screen once the response is successful. newIntent
 * builds the intent whose extras initData reads.
 */
package com.mitara.slms.ui.order.workOrder.lorroTra

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.singleClick as debouncedClick
import com.mitara.base.ext.showToast
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityLorroTraBinding

/**
 * 申请援助
 */
class LorroTraActivity : BaseActivity() {

    lateinit var bind: ActivityLorroTraBinding

    private val viewModel: LorroTraViewModel by viewModels()

    override fun getContentLayoutId(): Int = R.layout.activity_apply_for_assistance

    override fun hasMultiTypeLayout(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        toolbarVisible = true
        titleView?.text = "申请援助"

        // The binding wraps the root view supplied by the base class, and it must be set before
        // any use of the lateinit bind field.
        bind = ActivityLorroTraBinding.bind(bindingRootView)

        // Both ids stay null when the extras are absent, and the view model treats a null or empty
        // approvalId as a new request rather than an edit.
        viewModel.workOrderId = intent.getStringExtra("workOrderId")
        viewModel.approvalId = intent.getStringExtra("approvalId")

        //获取申请内容
        multiTypeLayout?.showChildAt(1)

        viewModel.getApprovalDetail()
            .observe(this, Observer {
                if (!it.isSuccessful) {
                    multiTypeLayout?.showChildAt(3)
                    showToast(it.msg)
                    return@Observer
                }
                multiTypeLayout?.showChildAt(0)
                bind.inputText.setText(it.data?.reason)

                val list = it.data?.aidPlans ?: emptyList()
                // No saved plans gives one blank row, and otherwise each plan gets its own row.
                if (list.isEmpty()) {
                    bind.userList.addUserChild()
                    return@Observer
                }

                list.forEach {
                    bind.userList.addUserChild(false, it)
                }

            })

        //提交申请
        bind.shapeTextView.debouncedClick {
            val inputReason = bind.inputText.text

            // Text of only spaces passes, since only null or empty text is rejected.
            if (inputReason.isNullOrEmpty()) {
                bind.inputText.showWarning("请填写申请援助的原因")
                return@debouncedClick
            }

            if (bind.userList.hasMissingFields(true)) {
                return@debouncedClick
            }

            showLoading()
            viewModel.submit(bind.inputText.text, bind.userList.params)
                .observe(this, Observer { response ->
                    dismissLoading()
                    if (response.isSuccessful) {
                        finish()
                    } else {
                        showToast(response.msg)
                    }
                })
        }
    }

    companion object {
        fun newIntent(context: Context, workOrderId: String? = null, approvalId: String? = null):Intent
            = Intent(context, LorroTraActivity::class.java).apply {
                putExtra("workOrderId", workOrderId)
                putExtra("approvalId", approvalId)
        }
    }
}
