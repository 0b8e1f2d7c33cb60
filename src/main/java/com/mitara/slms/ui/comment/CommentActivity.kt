/*
 * Lets the user add, edit or delete one comment on a work order, customer or follow-up record.
 * createIntent packs all of its arguments into a single serializable WorkOrderCommentExtra.
 * initData unpacks that extra into the view model and into the input, switch and file views, then
 * wires up the submit button, the delete button, the mention callback and the counter callback. An
 * empty commentId, held as viewModel.keyword, means a new comment: the title, the exit prompt and
 * the delete row all branch on it. Save and delete both call showLoading before observing the
 * LiveData that the view model returns.
 */
package com.mitara.slms.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.mitara.base.ext.busKey as className
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.postEvent as sendEvent
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showSelectPeoplePop
import com.mitara.base.ext.showToast
import app.image2.buildToolbarRightText
import com.mitara.base.ext.colorText
import app.image2.show
import app.customform.list.popup.callback.CommentListCallback
import app.customform.list.popup.callback.CommentOriginType
import app.customform.list.popup.callback.SaveResultObserver
import app.livebus.LiveBus
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.CommentData
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.bean.FileBean
import com.mitara.slms.bean.WorkOrderCommentExtra
import com.mitara.slms.databinding.ActivityCommentBinding
import com.mitara.slms.popup.people.SelectPeoplePop
import com.mitara.slms.ui.comment.vm.CommentViewModel
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class CommentActivity : BaseActivity() {

    companion object {

        /**
         * Stores the enum's type value rather than the enum itself, and initData maps it back. The
         * file and content lists are copied with toMutableList, so later changes to the caller's
         * lists do not reach the extra.
         */
        fun createIntent(
            context: Context,
            type: CommentOriginType,
            commentOrigin: CommentOrigin,
            targetId: String?,
            commentId: String? = null,
            customerVisible: Boolean = false,
            files: List<FileBean>? = null,
            contentList: List<CommentData>? = null
        ): Intent = Intent(context, CommentActivity::class.java).apply {
            putExtra(
                "WorkOrderCommentExtra",
                WorkOrderCommentExtra().apply {
                    this.type = type.type
                    this.commentOrigin = commentOrigin
                    this.targetId = targetId
                    this.commentId = commentId
                    this.customerVisible = customerVisible
                    this.contentList = contentList?.toMutableList()
                    this.files = files?.toMutableList()
                }
            )
        }
    }

    /**
     * Assigned first thing in initData, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: ActivityCommentBinding

    val viewModel by viewModels<CommentViewModel>()

    override fun getContentLayoutId() = R.layout.activity_comment

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityCommentBinding.bind(bindingRootView)
        // Null when the activity is started without createIntent. Every later read falls back on
        // null, so the screen then opens as a new work-order comment with no content, no files and
        // visibility off.
        val workOrderCommentExtra =
            intent.getSerializableExtra("WorkOrderCommentExtra") as WorkOrderCommentExtra?
        with(viewModel) {
            // Any type value that matches none of the three known ones, null included, is treated
            // as WORK_ORDER.
            sourceType = when (workOrderCommentExtra?.type) {
                CommentOriginType.FOLLOW_RECORD.type -> CommentOriginType.FOLLOW_RECORD
                CommentOriginType.CUSTOMER.type -> CommentOriginType.CUSTOMER
                CommentOriginType.WORK_ORDER.type -> CommentOriginType.WORK_ORDER
                else -> CommentOriginType.WORK_ORDER
            }
            //客户，机会
            origin = workOrderCommentExtra?.commentOrigin ?: CommentOrigin()
            //工单ID
            workOrderId = workOrderCommentExtra?.targetId
            //评论ID
            keyword = workOrderCommentExtra?.commentId

        }
        bind.viewCommentInput.setCommentsAndFocus(
            workOrderCommentExtra?.contentList ?: emptyList()
        )
        bind.switchView.setOpened(workOrderCommentExtra?.customerVisible ?: false)
        bind.viewFileChoice.replaceFiles(workOrderCommentExtra?.files)

        setBackClickListener {
            showExitConfirmDialog()
        }
        // A null or empty keyword gives "添加评论"; a comment id gives "编辑评论".
        val rightTitleText0 = if (viewModel.keyword.isNullOrEmpty()) {
            "添加评论"
        } else {
            "编辑评论"
        }
        setToolbarVisible(true)
        titleView?.text = rightTitleText0

        addToRightContainer(buildToolbarRightText(this, "提交") {
            if (bind.viewCommentInput.text.isNullOrEmpty()) {
                showToast("评论内容不能为空")
                return@buildToolbarRightText
            }
            // A false result stops the submit; the view model is not called until every upload has
            // finished.
            if (!bind.viewFileChoice.checkUploadsFinished(true)) {
                return@buildToolbarRightText
            }
            // Gathers the non-empty userId of each comment segment. Duplicates are kept, so a
            // person mentioned twice is listed twice, and the ?: "" fallback is never reached
            // after the null check.
            val mentionArr = ArrayList<String>()
            bind.viewCommentInput.getComments().forEach {
                if (!it.userId.isNullOrEmpty()) {
                    mentionArr.add(it.userId ?: "")
                }
            }
            // Sent for every source type, even when llVisible is hidden. In that case it keeps the
            // value taken from the extra.
            val initVisible = bind.switchView.isOpened
            val contentList: List<CommentData> = bind.viewCommentInput.getComments()
            showLoading()
            viewModel.saveComment(
                mentionArr,
                contentList,
                initVisible,
                bind.viewFileChoice.fileList
            ).observe(this, SaveResultObserver<Any>(this))
        })
        // The delete row appears only in edit mode.
        bind.deleteLayout.show(!viewModel.keyword.isNullOrEmpty())
        bind.tvDelete.setOnClickListener {
            showLoading()
            // On failure it shows the server message and the screen stays open. On success it
            // posts refresh events and then finishes.
            viewModel.deleteComment().observe(this) {
                dismissLoading()
                if (!it.isSuccessful) {
                    showToast(it.msg)
                } else {
                    showToast("删除成功")
                    // WORK_ORDER sends code 2 to the detail screen. FOLLOW_RECORD sends code 3 to
                    // AllFollowUpRecordsActivity and to two bus keys, the fragment key suffixed
                    // with the customer origin name and with the opportunity origin name, so
                    // instances under either key get it. CUSTOMER posts nothing here.
                    when (viewModel.sourceType) {
                        CommentOriginType.WORK_ORDER -> {
                            WorkOrderDetailActivity::class.sendEvent(2)
                        }

                        CommentOriginType.FOLLOW_RECORD -> {
                            val simpleName = FollowUpRecordsListFragment::class.className()
                            LiveBus.post(
                                "$simpleName${CommentOrigin.Origin.CUSTOMER.originName}",
                                EventData(3, null)
                            )
                            LiveBus.post(
                                "$simpleName${CommentOrigin.Origin.OPPORTUNITY.originName}",
                                EventData(3, null)
                            )
                            AllFollowUpRecordsActivity::class.sendEvent(3)
                        }

                        else -> {}
                    }
                    // Sent for every source type, after the type-specific events.
                    CommentListFragment::class.sendEvent(1)
                    finish()
                }
            }

        }
        // Clears focus and hides the keyboard before the people picker opens. When nothing has
        // focus, a new View stands in so the calls still have a receiver.
        bind.viewCommentInput.onMentionTyped = {
            //停止输入，收起键盘
            val currentView = this.currentFocus ?: View(this)
            currentView.clearFocus()
            // 隐藏键盘
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentView.windowToken, 0)

            showSelectPeoplePop(
                false, "请选择要@的人", SelectPeoplePop.Limit.EXCEPT_ME,
                callback = CommentListCallback(this, false)
            )
        }
        // Redraws the counter as, for example, "(120/3000)" with 120 in blue.
        bind.viewCommentInput.onCountChanged = {
            bind.tvNum.text =
                SpannableStringBuilder("(").append(
                    it.toString().colorText(getResColor(R.color.blue_screen))
                ).append("/3000)")
        }
        // Fills the counter once from the prefilled content, so it is correct before any change
        // callback fires.
        bind.tvNum.text = SpannableStringBuilder("(").append(
            bind.viewCommentInput.commentLength.toString()
                .colorText(getResColor(R.color.blue_screen))
        ).append("/3000)")
        // The customer-visibility switch is shown only for work-order comments.
        bind.llVisible.visibility =
            if (viewModel.sourceType != CommentOriginType.WORK_ORDER) View.GONE else View.VISIBLE
    }

    /**
     * Confirming calls onBackPressed directly, which does not go through onKeyUp, so the prompt
     * does not appear a second time.
     */
    fun showExitConfirmDialog() {
        showConfirmDialog(
            content = if (viewModel.keyword.isNullOrEmpty()) {
                "是否放弃评论"
            } else {
                "是否放弃编辑"
            },
            onConfirm = {
                onBackPressed()
            })
    }

    /**
     * Consumes the back-key release so the system's default back handling does not run; the dialog
     * decides whether to leave.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirmDialog()//弹窗
            return true
        }
        return super.onKeyUp(keyCode, event);
    }
}
