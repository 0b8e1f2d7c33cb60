/*
 * Renders one node of an approval-flow timeline from an ApprovalLog: a status icon, a styled
 * title, a line of names and, for ordinary approval nodes, one row per sub-task with its time,
 * remarks and attachments. bindItem first copies the log's sub-tasks, status and type codes into
 * fields, then the statusIcon getter and the text-building branches read those fields, so they
 * must be set before the icon and texts are computed. Nodes fall into four kinds: the first or
 * initiator node, copy nodes (frontNodeType 2), revoked nodes and all other approval nodes.
 * Generated views go into binding.linearLayout, whose child count decides whether the expand
 * switch is shown; that switch is wired to ApprovalSwitchClickListener with this view and, when
 * visible, hides the header time.
 */
package com.mitara.slms.ui.approval.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mitara.base.ext.color
import app.image2.isShowing
import app.image2.setAbsoluteSize as size
import com.mitara.base.ext.visible
import app.time.picker.PickerMode
import app.ui.approval.detail.ApprovalStatus
import app.ui.approval.detail.ApprovalSwitchClickListener
import com.mitara.base.ext.dp
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.joinWith
import com.mitara.base.ext.resColor
import com.dorvovio.layout._ConstraintLayout
import com.mitara.slms.R
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.databinding.ViewApprovalProcessBinding
import com.mitara.slms.view.file.FileChoiceView

/*
 * 审批详情流程节点View
 */
class ApprovalProcessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child and no
     * addView is needed.
     */
    private val binding: ViewApprovalProcessBinding =
        ViewApprovalProcessBinding.inflate(LayoutInflater.from(context), this, true)

    /** The binding as ApprovalSwitchClickListener reads it. */
    val bind: ViewApprovalProcessBinding get() = binding

    /**主要文本色*/
    private val textColorMain: Int = resColor(R.color.colorTextMain)
    /**次要文本色*/
    private val textColorSecondary: Int = resColor(R.color.colorTextSecondary)
    /**高亮文本色*/
    private val textColorActive: Int = resColor(R.color.colorTextActive)
    /**提示文本色*/
    private val textColorHint: Int = resColor(R.color.colorTextHint)

    /**
     * Node index as passed to bindItem; 0 marks the first node, which gets the ongoing icon and
     * the plain title regardless of status.
     */
    private var position: Int = 0
    /**
     * Holds a copy of the log's sub-tasks, cleared and refilled on every bindItem so counts and
     * rows reflect only the current log.
     */
    private val subTasks: MutableList<ApprovalDetailInfo.ApprovalLog.SubTask> =
        ArrayList<ApprovalDetailInfo.ApprovalLog.SubTask>()
    /**
     * Set in bindItem from the raw status code; any code matching no known status becomes
     * COUNTERSIGN.
     */
    private var nodeStatus: ApprovalStatus = ApprovalStatus.WAITING
    /**
     * 2 selects the copy-node branches throughout bindItem; every other value takes the
     * approval-node branches.
     */
    private var frontNodeType = 1
    /**
     * Only 1, 2 and 3 get a label in the title; 2 and 3 also get the "(审批中)" suffix while the node
     * is ACTIVE.
     */
    private var approveType = 0
    /**
     * 设置标题左侧的流程节点状态图标
     */
    private val statusIcon: Int
        get() {
            // The getter has a side effect: ivIng is hidden first and only re-shown on the
            // approval-node path when the node is ACTIVE, so every earlier return leaves it
            // hidden.
            binding.ivIng.visibility = View.GONE

            // Checked before status, so the first node shows the ongoing icon even if it is
            // revoked or passed.
            if (position == 0) {
                return R.drawable.flow_circle_approve_ongoing
            }

            if (nodeStatus == ApprovalStatus.REVOCATION) {
                return R.drawable.flow_circle_cancel
            }

            // Copy nodes show the ongoing-copy icon only while WAITING, otherwise the sent icon.
            if (frontNodeType == 2)
                return if (nodeStatus == ApprovalStatus.WAITING) R.drawable.flow_circle_send_ongoing_copy else R.drawable.flow_circle_send
            else {
                binding.ivIng.visibility =
                    if (nodeStatus == ApprovalStatus.ACTIVE) View.VISIBLE else View.GONE

                return if (nodeStatus == ApprovalStatus.WAITING) R.drawable.flow_circle_approve_ing else R.drawable.flow_circle_approve
            }
        }

    /**
     * 设置节点
     * @param position 节点的顺序
     * @param log 节点数据
     * @param showLine 是否显示节点间的连接线
     */
    @SuppressLint("SetTextI18n")
    fun bindItem(
        position: Int,
        log: ApprovalDetailInfo.ApprovalLog,
        info: ApprovalDetailInfo?,
        showLine: Boolean
    ) {
        this.subTasks.clear()
        subTasks.addAll(log.subTaskList ?: emptyList())
        this.position = position
        // Each ApprovalStatus is matched by its status code; an unrecognised code falls through to
        // COUNTERSIGN.
        this.nodeStatus =
            if (log.nodeStatus == ApprovalStatus.ACTIVE.status) {
                ApprovalStatus.ACTIVE
            } else if (log.nodeStatus == ApprovalStatus.PASSED.status) {
                ApprovalStatus.PASSED
            } else if (log.nodeStatus == ApprovalStatus.NO_PASSED.status) {
                ApprovalStatus.NO_PASSED
            } else if (log.nodeStatus == ApprovalStatus.WAITING.status) {
                ApprovalStatus.WAITING
            } else if (log.nodeStatus == ApprovalStatus.REVOCATION.status) {
                ApprovalStatus.REVOCATION
            } else if (log.nodeStatus == ApprovalStatus.FORWARD.status) {
                ApprovalStatus.FORWARD
            } else if (log.nodeStatus == ApprovalStatus.BACK.status) {
                ApprovalStatus.BACK
            } else {
                ApprovalStatus.COUNTERSIGN
            }
        this.frontNodeType = log.frontNodeType
        this.approveType = log.approveType

        binding.vLien.visible(showLine)
        // Reading statusIcon here also sets ivIng visibility as a side effect.
        binding.ivStatus.setImageResource(statusIcon)

        // 设置左侧的节点名称
        binding.tvTitle.text =
            if (position == 0 || log.initiatorNode)
                log.frontNodeName.orEmpty().color(textColorMain).size(14)
            else if (frontNodeType == 2) {
                // A waiting copy node shows only the recipient count, using assignee size or "0"
                // when assignee is null.
                if (nodeStatus == ApprovalStatus.WAITING) {
                    SpannableStringBuilder().apply {
                        append(log.frontNodeName.orEmpty().color(textColorMain).size(14))
                        append(
                            "  抄送${log.assignee?.size ?: "0"}人 ".color(textColorMain).size(12)
                        )
                    }
                } else {
                    // Counts read sub-tasks; isAllRead stays true when the list is empty. For
                    // example 3 sub-tasks with 2 read gives ", 2人已读", while 0 sub-tasks gives ",
                    // 全部已读".
                    var count = 0
                    var isAllRead = true
                    subTasks.forEach {
                        if (!it.read) {
                            isAllRead = false
                        } else {
                            count++
                        }
                    }
                    SpannableStringBuilder().apply {
                        append(log.frontNodeName.orEmpty().color(textColorMain).size(14))
                        append(
                            "  已抄送${log.assignee?.size ?: "0"}人 ".color(textColorMain).size(12)
                        )
                        if (isAllRead) {
                            append(
                                ", 全部已读".color(textColorMain).size(12)
                            )
                        } else {
                            append(
                                ", ${count}人已读".color(textColorMain).size(12)
                            )
                        }
                    }

                }
            } else if (nodeStatus == ApprovalStatus.REVOCATION) {
                (log.frontNodeName ?: "已撤销").size(14).color(textColorMain)
            } else {
                SpannableStringBuilder().apply {
                    append(log.frontNodeName.orEmpty().color(textColorMain)).size(14)
                    // The count and sign mode appear only for more than one assignee; with 3
                    // assignees and approveType 2 the title ends in "  3人会签".
                    if (!log.assignee.isNullOrEmpty() && log.assignee!!.size > 1) {
                        append("  ${log.assignee!!.size}人".color(textColorMain).size(12))
                        when (approveType) {
                            1 -> append("依次审批".color(textColorMain).size(12))
                            2 -> append("会签".color(textColorMain).size(12))
                            3 -> append("或签".color(textColorMain).size(12))
                        }
                    }
                    if (nodeStatus == ApprovalStatus.ACTIVE && (approveType == 2 || approveType == 3)) {
                        append("  (审批中)".color(textColorActive).size(12))
                    }
                }
            }

        // This names line is always appended to linearLayout and counts toward the child total
        // checked for the switch below.
        val contentView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setTextColor(ContextCompat.getColor(this.context, R.color.colorTextSecondary))
            textSize = 13f
            setPadding(0, 0, 0, 0)
            binding.linearLayout.addView(this)
        }
        // 设置节点下的审批人
        contentView.text =
            if (position == 0 || log.initiatorNode)
                joinWith(log.assignee, "  ") { this }
            else if (frontNodeType == 2) {
                if (nodeStatus == ApprovalStatus.WAITING) {
                    joinWith(log.assignee, "  ") { this }
                } else {
                    // The "(已读)" tag is added per user only when some users are unread; if all
                    // have read, names appear bare because the title already says everyone read.
                    var isAllRead = true
                    subTasks.forEach {
                        if (!it.read) {
                            isAllRead = false
                        }
                    }
                    joinWith(subTasks, "  ") { userName + if (!isAllRead && read) "(已读)" else "" }
                }
            } else if (nodeStatus == ApprovalStatus.REVOCATION && !log.normalRevoke) {
                joinWith(subTasks, "") { userName }
            } else {
                joinWith(log.assignee, "  ") { this }.color(textColorSecondary)
            }

        // Per-sub-task rows are built only for ordinary approval nodes: not the first, not an
        // initiator, not a copy node and not revoked.
        if (position != 0 && !log.initiatorNode && frontNodeType != 2 && nodeStatus != ApprovalStatus.REVOCATION) {
            subTasks.forEach {
                // Same code-to-status mapping as for the node, applied to each sub-task.
                val status = when (it.status) {
                    ApprovalStatus.ACTIVE.status -> ApprovalStatus.ACTIVE
                    ApprovalStatus.PASSED.status -> ApprovalStatus.PASSED
                    ApprovalStatus.NO_PASSED.status -> ApprovalStatus.NO_PASSED
                    ApprovalStatus.WAITING.status -> ApprovalStatus.WAITING
                    ApprovalStatus.REVOCATION.status -> ApprovalStatus.REVOCATION
                    ApprovalStatus.FORWARD.status -> ApprovalStatus.FORWARD
                    ApprovalStatus.BACK.status -> ApprovalStatus.BACK
                    else -> ApprovalStatus.COUNTERSIGN
                }

                // WAITING and REVOCATION sub-tasks hit the else branch, so their content stays an
                // empty builder and the row shows only time and dot.
                val content = SpannableStringBuilder().apply {
                    when (status) {
                        ApprovalStatus.ACTIVE ->
                            append(it.userName.orEmpty().color(textColorMain))
                                .append("  (审批中)".color(textColorActive))

                        ApprovalStatus.PASSED ->
                            append(it.userName.orEmpty().color(textColorMain))
                                .append("  (已通过)".color(textColorMain))

                        ApprovalStatus.NO_PASSED ->
                            append(it.userName.orEmpty().color(textColorMain))
                                .append("  (不通过)".color(textColorHint))

                        ApprovalStatus.FORWARD ->
                            append(it.userName.orEmpty().color(textColorMain))
                                .append("转交给".color(textColorHint))
                                .append(it.forward.orEmpty().color(textColorMain))

                        ApprovalStatus.BACK ->
                            append(it.userName.orEmpty().color(textColorMain))
                                .append("退回到".color(textColorHint))
                                .append((it.backToNode ?: " : ").split(":").let {
                                    if (it.size > 1) it[1] else ""
                                }.color(textColorMain))

                        ApprovalStatus.COUNTERSIGN ->
                            append(it.userName.orEmpty().color(textColorMain))
                                .append("添加审批人".color(textColorHint))
                                .append(joinWith(it.counterSignUser, "，") {
                                    this
                                }.color(textColorMain))
                        else ->
                            ""
                    }
                }

                // Each row is a constraint layout with the time pinned top-right, a dot at the
                // start centred on the time, and the content filling the space between them.
                binding.linearLayout.addView(_ConstraintLayout(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(0, dp(8), 0, dp(8))
                    val timeView = TextView(context).apply {
                        // Generated ids are required because the dot and content views constrain
                        // themselves to this view's id.
                        id = View.generateViewId()
                        setTextColor(ContextCompat.getColor(this.context, R.color.colorTextSecondary))
                        textSize = 12f
                        text = formatTime(it.time, PickerMode.YMDHM)
                        this.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        addView(this)
                    }
                    val dotView = ImageView(context).apply {
                        id = View.generateViewId()
                        setImageResource(R.drawable.dot)
                        setPadding(0, dp(2), dp(8), 0)
                        this.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            topToTop = timeView.id
                            bottomToBottom = timeView.id
                        }
                        addView(this)
                    }
                    TextView(context).apply {
                        textSize = 13f
                        text = content
                        // MATCH_CONSTRAINT width lets the content wrap between the dot and the
                        // time instead of overlapping the time.
                        this.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            startToEnd = dotView.id
                            endToStart = timeView.id
                            topToTop = timeView.id
                        }
                        addView(this)
                    }
                })

                // Remarks are shown only when non-empty and the sub-task itself is not revoked.
                it.remarks.takeIf {
                    !it.isNullOrEmpty() && status != ApprovalStatus.REVOCATION
                }?.also {
                    binding.linearLayout.addView(TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(dp(8), dp(8), dp(8), dp(8))
                        setTextColor(ContextCompat.getColor(context, R.color.colorTextWarning))
                        textSize = 13f
                        setBackgroundResource(R.drawable.light_orange_corners_4)
                        text = it
                        visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                    })
                }

                // Attachments are shown in a read-only FileChoiceView with the title, delete and
                // add controls hidden.
                it.files.takeIf {
                    !it.isNullOrEmpty()
                }?.also {
                    binding.linearLayout.addView(FileChoiceView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(dp(8), dp(8), dp(8), dp(8))
                        titleVisible = false
                        deleteVisible = false
                        addVisible = false
                        replaceFiles(it)
                    })

                }
            }
        }
        // The switch appears only for non-first, non-initiator nodes whose linearLayout holds more
        // than two children, counting the names line and any rows added above.
        binding.ivSwitch.visible(
            if (position != 0 &&
                !log.initiatorNode &&
                binding.linearLayout.childCount > 2
            ) true else false
        )
        // Starts selected with the up arrow; ApprovalSwitchClickListener gets this view so it can
        // reach the children through bind.
        binding.ivSwitch.isSelected = true
        binding.ivSwitch.setImageResource(R.drawable.angle_up)
        binding.ivSwitch.setOnClickListener(ApprovalSwitchClickListener(this))

        // Takes the first non-zero sub-task time in list order, not the latest; with no such time
        // tvTime keeps its existing text.
        val temp = mutableListOf<Long>()
        subTasks.forEach {
            if (it.time != 0L)
                temp.add(it.time)
        }
        if (temp.isNotEmpty()) {
            binding.tvTime.text = formatTime(temp[0], PickerMode.YMDHM)
        }

        // A visible switch always hides the header time; otherwise first and initiator nodes show
        // it, as do revoked approval nodes, and copy and other nodes hide it.
        if (binding.ivSwitch.isShowing) {
            binding.tvTime.visible(false)
        } else {
            if (position != 0 &&
                !log.initiatorNode
            ) {
                if (frontNodeType == 2) {
                    binding.tvTime.visible(false)
                } else if (nodeStatus == ApprovalStatus.REVOCATION) {
                    binding.tvTime.visible(true)
                } else {
                    binding.tvTime.visible(false)
                }
            } else {
                binding.tvTime.visible(true)
            }
        }
    }
}
