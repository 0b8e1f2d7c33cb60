/*
 * Lets the user submit a remark to urge an approval. The toolbar's 提交 button shows loading, reads
 * the remark from bind.et and sends it with the approval id held in UrgeApprovalViewModel, then
 * passes the result to UrgeResultObserver. The approval id comes from the approvalId intent extra,
 * and a counter under the field shows how many characters have been typed.
 */
package com.mitara.slms.ui.approval.operate.urge

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import com.mitara.base.ext.requestLiveData
import app.approval.operate.urge.UrgeResultObserver
import app.ui.input.SimpleTextWatcher
import app.image2.buildToolbarRightText
import com.mitara.base.ext.appendColor as appendColored
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityUrgeApprovalBinding

class UrgeApprovalActivity : BaseActivity() {

    private val layoutId = R.layout.activity_urge_approval

    /**
     * Assigned from bindingRootView at the start of initData, so any access before that throws.
     */
    private lateinit var bind: ActivityUrgeApprovalBinding

    private val viewModel by viewModels<UrgeApprovalViewModel>()

    override fun getContentLayoutId(): Int {
        return layoutId
    }

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityUrgeApprovalBinding.bind(bindingRootView)
        toolbarVisible = true
        titleView?.text = "催办"
        addToRightContainer(
            buildToolbarRightText(this, "提交") { _ ->
                showLoading()
                val value = viewModel
                val remark = bind.et.text.toString()
                requestLiveData { value.repository.urge(value.approvalId, remark) }
                    .observe(this@UrgeApprovalActivity, UrgeResultObserver(this@UrgeApprovalActivity))
            }
        )
        bind.et.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // The counter is rebuilt on every change. For example, 12 characters gives
                // (12/100), with only the count in font1492. Before the first edit the view shows
                // its layout text.
                bind.tvCount.text = SpannableStringBuilder()
                    .appendColored("(", R.color.font1434)
                    .appendColored("${bind.et.text.length}", R.color.font1492)
                    .appendColored("/", R.color.font1434)
                    .appendColored("100", R.color.font1434)
                    .appendColored(")", R.color.font1434)
            }
        })

        viewModel.approvalId = intent.getStringExtra("approvalId")
    }
}
