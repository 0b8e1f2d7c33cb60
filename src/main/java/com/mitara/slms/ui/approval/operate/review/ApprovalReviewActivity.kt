/*
 * Collects a reviewer's opinion text, a visibility switch and attached files for an approval
 * decision, then submits them. createIntent packs the approval id, pass flag, remark requirement
 * and optional aid personnel into an ApprovalOperateBody sent as the "body" extra. initData reads
 * that body back into the view model, whose operateBody is the shared state that the toolbar
 * submit action fills and sends. On start the screen loads the comment-visibility settings,
 * showing layout child 1 until the reply arrives, then child 0 on success or child 3 on failure.
 */
package com.mitara.slms.ui.approval.operate.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import app.ui.input.SimpleTextWatcher
import app.image2.buildToolbarRightText as createTextView
import app.approval.review.impl.ReviewApproveObserver
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.AidPersonnelBody
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.LorroTraUserParams
import com.mitara.slms.bean.ApprovalCommentsAreVisible
import com.mitara.slms.bean.ApprovalOperateBody
import com.mitara.slms.databinding.ActivityApprovalReviewBinding

class ApprovalReviewActivity : BaseActivity() {
    /**
     * Created lazily and scoped to this activity; it holds the operateBody that the submit click
     * fills in.
     */
    val viewModel: ApprovalReviewViewModel by viewModels()
    private lateinit var binding: ActivityApprovalReviewBinding

    @LayoutRes
    override fun getContentLayoutId(): Int {
        return R.layout.activity_approval_review
    }

    override fun initData(savedInstanceState: Bundle?) {
        // binding is lateinit, so this must run before any listener below touches it.
        binding = ActivityApprovalReviewBinding.bind(bindingRootView)
        // A missing extra falls back to a default body, so pass and remarkFlag take that body's
        // defaults.
        viewModel.operateBody = intent.getSerializableExtra("body")
                as ApprovalOperateBody? ?: ApprovalOperateBody()
        // The toolbar title is picked by the pass flag: the first string when true, the second
        // when false.
        val title = if (viewModel.operateBody.pass) {
            "通过"
        } else {
            "不通过"
        }
        toolbarVisible = true
        titleView?.text = title
        addToRightContainer(createTextView(this, "提交") {
            // An empty opinion blocks submission only when remarkFlag is set; otherwise an empty
            // reason is sent.
            if (viewModel.operateBody.remarkFlag &&
                binding.et.text.isNullOrEmpty()
            ) {
                showToast("请输入审批意见")
                return@createTextView
            }
            showLoading()
            // The UI values are copied into the shared body just before the request, and each tap
            // makes a new LiveData with its own observer.
            viewModel.operateBody.reason = binding.et.text.toString()
            viewModel.operateBody.reasonView = binding.switchView.isOpened
            viewModel.operateBody.files  = binding.fileChoiceView.fileList
            viewModel.asyncSubmitReviewApprove().observe(this, ReviewApproveObserver(this))
        })
        val colorSource = resources.getColor(R.color.colorTextGray)
        val countColor = resources.getColor(R.color.color999999)
        // Runs on every edit, so typing 12 characters shows "(12/200)".
        binding.et.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // "(count/200)" with the count in its own color
                binding.tvCount.text = buildSpannedString {
                    color(colorSource) { append("(") }
                    color(countColor) { append(binding.et.text.length.toString()) }
                    color(colorSource) { append("/") }
                    color(colorSource) { append("200") }
                    color(colorSource) { append(")") }
                }
            }
        })
        // layout state while the request runs
        multiTypeLayout?.showChildAt(1)
        viewModel.asyncGetApprovalCommentsAreVisible().observe(
            this,
            object : Observer<ApiResponse<ApprovalCommentsAreVisible?>> {
                override fun onChanged(response: ApiResponse<ApprovalCommentsAreVisible?>) {
                    // Loading is dismissed on both success and failure.
                    dismissLoading()
                    if (response.isSuccessful) {
                        // layout state on success
                        multiTypeLayout?.showChildAt(0)
                        // A null data object leaves the switch off.
                        binding.switchView.isOpened = response.data?.lastReasonView ?: false
                    } else {
                        // layout state on failure
                        multiTypeLayout?.showChildAt(3)
                    }
                }
            })
    }

    override fun hasMultiTypeLayout(): Boolean {
        return true
    }

    companion object {
        /**
         * Lets Java callers use ApprovalReviewActivity.createIntent without the Companion
         * reference.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            id: String?,
            pass: Boolean,
            remarkFlag: Boolean,
            aidPersonnels: List<LorroTraUserParams>?
        ): Intent {
            val body = ApprovalOperateBody().apply {
                approvalId = id
                this.pass = pass
                this.remarkFlag = remarkFlag
                // aid stays unset for a null or empty list; otherwise two users give two
                // AidPersonnelBody entries, each carrying id, uid, startTime and finishTime.
                if (!aidPersonnels.isNullOrEmpty()) {
                    aid = aidPersonnels.map {
                        AidPersonnelBody(it.id, it.uid, it.startTime, it.finishTime)
                    }
                }
            }
            return Intent(context, ApprovalReviewActivity::class.java)
                .putExtra("body", body)
        }
    }
}
