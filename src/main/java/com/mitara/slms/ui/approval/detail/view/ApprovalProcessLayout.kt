/*
 * Renders the approval process log list with a collapse toggle. populateProcessLogs clears the
 * inner linear layout and fills it with either one explanatory text or one ApprovalProcessView per
 * log. The toggle set up in init hides or shows the children present at click time. The toggle
 * starts selected, which means expanded.
 */
package com.mitara.slms.ui.approval.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.mitara.base.ext.dp
import com.mitara.base.ext.configureLayout as getSafeViewStyle
import com.mitara.base.ext.setLayoutSize
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.databinding.LayoutApprovalProcessBinding

class ApprovalProcessLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutApprovalProcessBinding

    init {
        binding = LayoutApprovalProcessBinding.inflate(LayoutInflater.from(context), this, true)
        binding.linearLayout.getSafeViewStyle()
        // Selected means expanded: the selected state shows the collapse label and the unselected
        // state shows the expand label.
        binding.tvSwitch.isSelected = true
        binding.tvSwitch.text = "收起"
        binding.tvSwitch.setOnClickListener {
            binding.tvSwitch.isSelected = !binding.tvSwitch.isSelected
            binding.tvSwitch.text = if (binding.tvSwitch.isSelected) {
                "收起"
            } else {
                "展开"
            }
            // Only children present at click time are changed.
            for (i in 0 until binding.linearLayout.childCount) {
                binding.linearLayout.getChildAt(i).visibility = if (binding.tvSwitch.isSelected) VISIBLE else GONE
            }
        }
    }

    /**
     * Read anew on each access, so it equals the index the next added row will take.
     */
    private val childIndex: Int
        get() = binding.linearLayout.childCount

    fun populateProcessLogs(info: ApprovalDetailInfo) {
        binding.linearLayout.removeAllViews()
        // onlyInitiateFlag takes priority over every other state; status 4 with no logs gets its
        // own notice, and any other case lists the logs.
        if (info.onlyInitiateFlag) {
            binding.linearLayout.addView(TextView(context).apply {
                setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(0, 0, 0, 16.dp)
                text = "该流程未设置审批人，系统自动通过"
            })
        } else if (info.approveStatus == 4 && info.approvalLogs.isNullOrEmpty()) {
            binding.linearLayout.addView(TextView(context).apply {
                setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(0, 0, 0, 16.dp)
                text = "未开启审批流程，审批自动通过"
            })
        } else {
            val logs = info.approvalLogs
            logs?.forEach { approvalLog ->
                val processView = ApprovalProcessView(context)
                // removeAllViews has already reset the count to 0, so indexes run 0, 1, 2 for
                // three logs; the last flag is false only at index 2, which equals logs.size - 1.
                processView.bindItem(childIndex, approvalLog, info, childIndex != logs.size - 1)
                binding.linearLayout.addView(processView)
            }
        }
    }
}
