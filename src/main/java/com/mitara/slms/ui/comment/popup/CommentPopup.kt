/*
 * A bottom popup for writing a comment on one target. It keeps the comment type, target id,
 * comment id and origin, and each setter copies its value into a CommentRepository so later saves
 * use the same values. onCreate binds the layout and wires four views to
 * CommentPopupClickListener, which acts on an integer action code. Sending saves through the
 * repository in a coroutine, then clears the input, dismisses the popup and runs the refresh
 * callback. The other actions either open CommentActivity with the current input (with or without
 * picked files) or insert mentions chosen in a people picker.
 */
package com.mitara.slms.ui.comment.popup

import android.content.Context
import android.view.View
import com.mitara.base.ext.findFragmentActivity as getFragmentActivity
import com.mitara.base.ext.hideSoftInput as hideKeyboard
import com.mitara.base.ext.launch
import app.core.base.util.ext.common.openPeoplePicker
import app.core.base.util.ext.common.pickFiles
import com.mitara.base.ext.showToast
import app.scope.coroutine.viewScope
import app.update.api.FileUploadRepository
import app.customform.list.popup.callback.CommentOriginType
import comment.repository.CommentRepository
import com.mitara.base.popup.BaseBottomPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.PopupCommentWorkOrderBinding
import com.mitara.slms.popup.people.SelectPeoplePop
import com.mitara.slms.ui.comment.CommentActivity

class CommentPopup(context: Context) : BaseBottomPopupView(context) {
    /**
     * Defaults to WORK_ORDER, which is the only type that shows the visibility checkbox.
     */
    private var commentType = CommentOriginType.WORK_ORDER
    private var targetId: String? = null
    private var commentId: String? = null
    /**
     * Defaults to a no-op and is invoked only after a send through action 1 has finished
     * saveComment.
     */
    internal var refreshCommentListCallback: () -> Unit = {}
    internal val commentStore = CommentRepository()
    internal val commentRequester = FileUploadRepository()
    private var commentOrigin = CommentOrigin()
    lateinit var binding: PopupCommentWorkOrderBinding

    companion object {
        const val ZERO_INDEX = 0b000
    }

    /**
     * Each setter writes both the local field and the repository's copy; assigning the repository
     * field directly would leave this popup's getters out of step with it.
     */
    fun setType(value: CommentOriginType) {
        commentType = value
        commentStore.commentType = value
    }

    fun getType(): CommentOriginType {
        return commentType
    }

    fun setTargetId(targetId: String?) {
        this.targetId = targetId
        commentStore.targetId = targetId
    }

    fun setCommentId(commentId: String?) {
        this.commentId = commentId
        commentStore.commentId = commentId
    }

    fun getCommentId(): String? {
        return commentId
    }

    fun getTargetId(): String? {
        return targetId
    }

    fun setCommentOrigin(value: CommentOrigin) {
        commentOrigin = value
        commentStore.commentOrigin = value
    }

    fun getCommentOrigin(): CommentOrigin {
        return commentOrigin
    }

    fun setOnRefreshCommentListCallback(onRefreshCommentList: () -> Unit) {
        refreshCommentListCallback = onRefreshCommentList
    }

    override fun enableDrag(): Boolean {
        return false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment_work_order
    }

    override fun onCreate() {
        // binding is lateinit, so clearInput, submitComment and the picker callback throw if they
        // run before this line.
        binding = PopupCommentWorkOrderBinding.bind(bindingRootView)
        initView()
    }

    private fun initView() {
        // Typing a mention opens the picker with isClickSet false, while the mention button passes
        // true; the flag is only forwarded to insertMentions.
        binding.viewCommentInput.onMentionTyped = {
            showPeoplePicker(false)
        }
        binding.imageView.setOnClickListener(CommentPopupClickListener(0, this))
        binding.firstTextView.setOnClickListener(CommentPopupClickListener(1, this))
        binding.secondTextView.setOnClickListener(CommentPopupClickListener(2, this))
        binding.thirdTextView.setOnClickListener(CommentPopupClickListener(3, this))
        // commentType is read only here, so setType must run before onCreate to change the
        // checkbox visibility.
        binding.cbVisible.visibility =
            if (commentType == CommentOriginType.WORK_ORDER) View.VISIBLE else View.GONE
    }

    fun clearInput() {
        binding.viewCommentInput.text?.clear()
        binding.cbVisible.isChecked = false
    }

    fun showPeoplePicker(isClickSet: Boolean) {
        hideKeyboard()
        context.openPeoplePicker(targetFocusable = false,
            setTitle = "请选择要@的人",
            unRestricted = SelectPeoplePop.Limit.EXCEPT_ME,
            onComplete = {
                if (it.isEmpty()) return@openPeoplePicker
                binding.viewCommentInput.insertMentions(it, isClickSet)
            })
    }

    /**
     * Hands the current text, mentions and checkbox state to CommentActivity instead of saving
     * here; files is null from the image view and the picked list from action 2.
     */
    fun submitComment(files: List<FileBean>?) {
        context.startActivity(
            CommentActivity.createIntent(
                context,
                commentType,
                commentOrigin,
                targetId,
                customerVisible = binding.cbVisible.isChecked,
                files = files,
                contentList = binding.viewCommentInput.getComments(),
            ),
        )
        // Clearing must follow createIntent, which reads the input; clearing first would send
        // empty content.
        clearInput()
        dismiss()
    }

    /**
     * Click handler for the popup's views; [action] tells which view was clicked:
     * 0 opens the full comment page, 1 sends the comment, 2 picks files, 3 mentions people.
     */
    class CommentPopupClickListener internal constructor(
        private val action: Int,
        private val popup: CommentPopup,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> popup.submitComment(files = null)
                1 -> {
                    // Empty text shows a toast and returns while the popup stays open.
                    if (popup.binding.viewCommentInput.text.isNullOrEmpty()) {
                        showToast("请输入评论内容")
                        return
                    }
                    popup.hideKeyboard()
                    // Keeps only non-empty user ids, so parts with ids "a", null and "" give
                    // ["a"].
                    val mentions = popup.binding.viewCommentInput.getComments().mapNotNull {
                        val userId = it.userId
                        userId?.takeIf { it.isNotEmpty() }
                    }
                    val sign = popup.binding.cbVisible.isChecked
                    val comments = popup.binding.viewCommentInput.getComments()
                    popup.viewScope.launch(executionContext = popup.context) {
                        popup.commentStore.saveComment(mentions.toMutableList(), comments, sign, null)
                        // Clearing, dismissing and refreshing run only after saveComment returns
                        // inside the coroutine.
                        popup.clearInput()
                        popup.dismiss()
                        popup.refreshCommentListCallback.invoke()
                    }
                }
                2 -> {
                    popup.hideKeyboard()
                    // If the context has no FragmentActivity, nothing happens; otherwise up to 10
                    // picked files go straight to submitComment.
                    popup.context.getFragmentActivity()?.pickFiles(
                        needZip = true,
                        maxFiles = 10
                    ) { files ->
                        popup.submitComment(files)
                    }
                }
                3 -> popup.showPeoplePicker(true)
            }
        }
    }
}
